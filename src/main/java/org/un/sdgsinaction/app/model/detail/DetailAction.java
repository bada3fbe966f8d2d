package org.un.sdgsinaction.app.model.detail;

import org.un.sdgsinaction.app.model.actions.Action;

/**
 * Wraps one Action as a detail row. It is null when built with the no-arg constructor.
 */
public class DetailAction {

    private Action action;

    public DetailAction() {
    }

    public DetailAction(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
