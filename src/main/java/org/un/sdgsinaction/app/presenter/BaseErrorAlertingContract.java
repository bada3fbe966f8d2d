/*
 * Extends the base view with an error display that ActionsFragmentPresenter calls when a request
 * fails.
 */
package org.un.sdgsinaction.app.presenter;

public class BaseErrorAlertingContract {
    public interface View extends BaseContract.View {
        void showErrorIfVisible(String message);
    }
}
