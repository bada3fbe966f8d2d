/*
 * Carries the header of one news detail screen: title, date, category names, the goals it relates
 * to and its partner. Unlike most detail rows it does not extend BaseDetailGoal, so it has no
 * inherited background colour.
 */
package org.un.sdgsinaction.app.model.detail;

import java.util.List;

import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.partner.Partner;

/**
 * The news title row: title, date, categories, goals and partner of one news item.
 */
public class DetailNewsTitle {

    private String title;
    /**
     * Kept as the string it was given; no parsing happens here.
     */
    private String date;
    private List<String> categories;
    private List<Goal> goals;
    private Partner partner;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getCategories() {
        return categories;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through the getter.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<Goal> getGoals() {
        return goals;
    }

    public void setGoals(List<Goal> goals) {
        this.goals = goals;
    }

    public Partner getPartner() {
        return partner;
    }

    public void setPartner(Partner partner) {
        this.partner = partner;
    }
}
