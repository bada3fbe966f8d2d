package org.un.sdgsinaction.app.model.detail;

/**
 * A section title on the background colour inherited from the base class.
 */
public class DetailTitle extends BaseDetailGoal {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
