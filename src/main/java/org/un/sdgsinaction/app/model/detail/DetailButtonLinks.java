/*
 * Describes a link row for a goal: a why-it-matters link, a cartoon link, a tint colour, the goal
 * id and a divider flag. It also inherits an int background colour from BaseDetailGoal. All values
 * are plain fields that stay at their defaults until their setters are called.
 */
package org.un.sdgsinaction.app.model.detail;

public class DetailButtonLinks extends BaseDetailGoal {

    private String whyItMattersLink;
    private String cartoonLink;
    private int tintColour;
    private int goalId;
    private boolean isDivider;


    public int getGoalId() {
        return goalId;
    }

    public void setGoalId(int goalId) {
        this.goalId = goalId;
    }

    public int getTintColour() {
        return tintColour;
    }

    public void setTintColour(int tintColour) {
        this.tintColour = tintColour;
    }

    public String getCartoonLink() {
        return cartoonLink;
    }

    public void setCartoonLink(String cartoonLink) {
        this.cartoonLink = cartoonLink;
    }

    public String getWhyItMattersLink() {
        return whyItMattersLink;
    }

    public void setWhyItMattersLink(String whyItMattersLink) {
        this.whyItMattersLink = whyItMattersLink;
    }

    public boolean isDivider() {
        return isDivider;
    }

    /**
     * The field and the getter share the name isDivider, so this setter assigns the field
     * directly, without this.
     */
    public void setDivider(boolean divider) {
        isDivider = divider;
    }
}
