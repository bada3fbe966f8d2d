package org.un.sdgsinaction.app.model.detail;

/**
 * The "view more" row, drawn in the given colour.
 */
public class DetailViewMore {

    private int colour;

    public int getColour() {
        return colour;
    }

    public void setColour(int colour) {
        this.colour = colour;
    }
}
