/*
 * Sends a password reset for an email given earlier and reports completion to the view.
 * setUserEmailAddress fills one request object, and resetPassword submits it while showing
 * progress. The reply returns as an EventBus event on the main thread, so the presenter must be
 * registered first.
 */
package org.un.sdgsinaction.app.presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.model.auth.ResetPasswordErrorResponse;
import org.un.sdgsinaction.app.model.auth.ResetPasswordRequest;
import org.un.sdgsinaction.app.model.auth.ResetPasswordResponse;
import org.un.sdgsinaction.app.rest.controller.AuthApiController;

public class ResetPasswordActivityPresenter implements ResetPasswordActivityContract.Presenter{
    private ResetPasswordActivityContract.View mView;
    private ResetPasswordRequest mRequest;

    public ResetPasswordActivityPresenter(ResetPasswordActivityContract.View view){
        mView = view;
        mRequest = new ResetPasswordRequest();
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ResetPasswordResponse event) {
        mView.showProgress(false);
        mView.handlePasswordReset();
    }

    /**
     * An error reply ends exactly as success does: progress is hidden and handlePasswordReset is
     * called, with the event's contents unused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ResetPasswordErrorResponse event) {
        mView.showProgress(false);
        mView.handlePasswordReset();
    }

    @Override
    public void setUserEmailAddress(String email){
        mRequest.setEmail(email);
    }

    @Override
    public void resetPassword(){
        mView.showProgress(true);
        AuthApiController.resetPassword(mRequest);
    }
}
