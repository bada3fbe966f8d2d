package org.un.sdgsinaction.app.model.actions;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "data" object of the action list replies: one page of actions and the featured ones.
 */
public class ActionsData {

    @SerializedName("actions")
    private List<Action> actions = new ArrayList<>();
    @SerializedName("featured_actions")
    private List<Action> featuredActions = new ArrayList<>();

    public List<Action> getActions() {
        return actions;
    }

    public List<Action> getFeaturedActions() {
        return featuredActions;
    }
}
