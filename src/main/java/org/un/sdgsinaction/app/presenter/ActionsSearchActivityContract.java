/*
 * Contract for the action search screen: the presenter runs a paged text search or loads one
 * action, and the view receives the accumulated results with a flag saying whether more pages
 * remain.
 */
package org.un.sdgsinaction.app.presenter;

import java.util.List;

import org.un.sdgsinaction.app.model.actions.Action;

public class ActionsSearchActivityContract {
    public interface Presenter extends BaseContract.Presenter {
        void searchActions(boolean isFirst, String query);
        void showAction(int id);
    }

    public interface View extends BaseContract.View {
        void showError(String message);
        void showSearchResults(List<Action> actions, boolean hasNext);
        void getNextPage();
        void showAction(Action action);
    }
}
