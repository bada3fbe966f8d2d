package org.un.sdgsinaction.app.model.detail;

/**
 * The partner's name and logo on the background colour inherited from the base class.
 */
public class DetailPartnerTitle extends BaseDetailGoal {

    private String name;
    private String logoUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
