package org.un.sdgsinaction.app.model.detail;

import java.util.List;

import org.un.sdgsinaction.app.model.news.News;

/**
 * The case studies row. available turns false once the load has failed or found nothing more.
 */
public class DetailCaseStudies extends BaseDetailGoal {

    private List<News> caseStudies;
    private boolean available = true;

    public List<News> getCaseStudies() {
        return caseStudies;
    }

    public void setCaseStudies(List<News> caseStudies) {
        this.caseStudies = caseStudies;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
