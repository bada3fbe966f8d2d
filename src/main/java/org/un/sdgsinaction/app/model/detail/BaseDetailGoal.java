/*
 * Holds one int background colour that other detail models extend in order to share it.
 */
package org.un.sdgsinaction.app.model.detail;

public class BaseDetailGoal {

    private int backgroundColour;

    public int getBackgroundColour() {
        return backgroundColour;
    }

    public void setBackgroundColour(int backgroundColour) {
        this.backgroundColour = backgroundColour;
    }
}
