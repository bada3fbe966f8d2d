package org.un.sdgsinaction.app.model.detail;

import java.util.List;

import org.un.sdgsinaction.app.model.Link;

/**
 * The links row; the inherited background colour also colours the link text.
 */
public class DetailLinks extends BaseDetailGoal {

    private List<Link> links;

    public List<Link> getLinks() {
        return links;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }
}
