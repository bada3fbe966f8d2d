/*
 * Drives the registration steps. The view hands in the names, the email and the password, and each
 * is checked locally. The presenter then sends an email check and a registration request through
 * AuthApiController, and the replies come back over the default EventBus on the main thread.
 * Replies reach the view only between registerEventBus and unregisterEventBus, so the view must
 * register before calling checkEmail or registerUser. The entered values stay in fields so that
 * later steps can read and send them.
 */
package org.un.sdgsinaction.app.presenter;

import android.util.Patterns;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.model.ErrorResponse;
import org.un.sdgsinaction.app.model.auth.CheckEmailRequest;
import org.un.sdgsinaction.app.model.auth.CheckEmailResponse;
import org.un.sdgsinaction.app.model.auth.LoginResponse;
import org.un.sdgsinaction.app.model.auth.RegisterRequest;
import org.un.sdgsinaction.app.rest.controller.AuthApiController;

/**
 * Collects names, email and password step by step. A free email moves the view on to the password
 * step; a successful registration (answered as a LoginResponse) hands the new user to the view.
 * Errors of both calls arrive as ErrorResponse subclasses and are shown as they are.
 */
public class RegisterActivityPresenter implements RegisterActivityContract.Presenter {

    /**
     * Shorter passwords fail: "abcdefg" (7 characters) returns false, while "abcdefgh" (8) returns
     * true.
     */
    private static final int MIN_PASSWORD_LENGTH = 8;

    private RegisterActivityContract.View mView;
    private String mFirstName;
    private String mLastName;
    private String mEmail;
    private String mPassword;

    public RegisterActivityPresenter(RegisterActivityContract.View view) {
        mView = view;
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserNames(String firstName, String lastName) {
        mFirstName = firstName;
        mLastName = lastName;
    }

    @Override
    public boolean setUserEmailAddress(String email) {
        // Stored even when invalid, so getEmailAddress returns what was typed. A null email is
        // stored as null and the method returns false.
        mEmail = email;
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public boolean setUserPassword(String userPassword) {
        // Stored before the check, like the email. A null password returns false.
        mPassword = userPassword;
        return userPassword != null && userPassword.length() >= MIN_PASSWORD_LENGTH;
    }

    @Override
    public void checkEmail() {
        // Progress is shown here and hidden in whichever subscriber the reply reaches.
        mView.showProgress(true);
        CheckEmailRequest request = new CheckEmailRequest();
        request.setEmail(mEmail);
        // Sends whatever mEmail holds, so the view must act on the result of setUserEmailAddress
        // before calling this.
        AuthApiController.checkEmail(request);
    }

    @Override
    public void registerUser() {
        mView.showProgress(true);
        RegisterRequest request = new RegisterRequest();
        request.setFirstName(mFirstName);
        request.setSurname(mLastName);
        request.setEmail(mEmail);
        request.setPassword(mPassword);
        // The three earlier steps must have run first; any field still unset goes out as null.
        AuthApiController.register(request);
    }

    @Override
    public String getEmailAddress() {
        return mEmail;
    }

    @Override
    public String getFirstName() {
        return mFirstName;
    }

    @Override
    public String getLastName() {
        return mLastName;
    }

    /**
     * EventBus delivers every posted CheckEmailResponse to each registered subscriber, not only
     * the reply to this presenter's request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(CheckEmailResponse response) {
        mView.showProgress(false);
        mView.gotoPasswordFragment();
    }

    /**
     * Registration replies with a LoginResponse, so any LoginResponse posted while this presenter
     * is registered also reaches handleRegister.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(LoginResponse response) {
        mView.showProgress(false);
        mView.handleRegister(response.getData().getUser());
    }

    /**
     * Receives every ErrorResponse subclass, because EventBus by default delivers events to
     * subscribers of their supertypes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ErrorResponse response) {
        mView.showProgress(false);
        mView.showError(response.getMessage());
    }
}
