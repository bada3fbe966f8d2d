/*
 * Carries the title row of a goal detail screen: the goal, a tint colour, a featured gallery item,
 * and a title and icon string.
 */
package org.un.sdgsinaction.app.model.detail;

import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.goals.Goal;

/**
 * The goal's title row: the goal, its featured image and its colours.
 */
public class DetailGoalTitle extends BaseDetailGoal {

    private Goal goal;
    private String title;
    private String icon;
    /**
     * Held as an int, whereas Partner keeps its colour as a hex string.
     */
    private int tintColour;
    /**
     * Stays null until a featured item is set, and the getter then returns null.
     */
    private Gallery featuredGalleryItem;

    public Goal getGoal() {
        return goal;
    }

    public void setGoal(Goal goal) {
        this.goal = goal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getTintColour() {
        return tintColour;
    }

    public void setTintColour(int tintColour) {
        this.tintColour = tintColour;
    }

    public Gallery getFeaturedGalleryItem() {
        return featuredGalleryItem;
    }

    public void setFeaturedGalleryItem(Gallery featuredGalleryItem) {
        this.featuredGalleryItem = featuredGalleryItem;
    }
}
