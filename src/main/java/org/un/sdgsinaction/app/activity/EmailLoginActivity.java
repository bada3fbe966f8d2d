/*
 * Runs the email sign-in flow: a login form fragment and, on request, a password reset form added
 * above it in the same container. Each form reports submission through transitionToNextFragment,
 * which records that fragment and passes its fields to the login presenter or the reset presenter.
 * Results come back through the view methods below, which show progress or errors, return to the
 * login form after a reset, or route a signed-in user onward. Both presenters are registered on
 * their event bus from onStart to onStop and unregistered when the activity stops. handleLogin
 * sends a confirmed user to the main screen or onboarding, and an unconfirmed one back to the
 * welcome screen with the session cleared.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityEmailLoginBinding;
import org.un.sdgsinaction.app.fragment.BaseRegisterFormFragment;
import org.un.sdgsinaction.app.fragment.EmailLoginFragment;
import org.un.sdgsinaction.app.fragment.PasswordResetFragment;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.presenter.LoginActivityContract;
import org.un.sdgsinaction.app.presenter.LoginActivityPresenter;
import org.un.sdgsinaction.app.presenter.ResetPasswordActivityContract;
import org.un.sdgsinaction.app.presenter.ResetPasswordActivityPresenter;

public class EmailLoginActivity extends BaseActivity implements LoginActivityContract.View, ResetPasswordActivityContract.View, EmailLoginFragment.ForgotPasswordOnClickListener, BaseRegisterFormFragment.RegisterFragmentNavigationHandler
{
    private LoginActivityPresenter        mLoginPresenter;
    private ResetPasswordActivityPresenter mResetPasswordPresenter;
    /**
     * The fragment most recently shown or submitted. login() reads its fields and goToLogin()
     * removes it, so it must point at the form the user is looking at.
     */
    private BaseRegisterFormFragment       mCurrentFragment;
    public  ActivityEmailLoginBinding              mBinding;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Blank title so the toolbar shows only the up button.
        setTitle("");

        // Initialise dependencies
        Dependencies.INSTANCE.init(this);

        // Obtain the FirebaseAnalytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.SIGN_IN_SCREEN, ScreenNameFirebaseAnalytics.SIGN_IN_SCREEN /* class override */);

        // Both presenters take this activity as their view, so they exist before any fragment can
        // submit.
        mLoginPresenter = new LoginActivityPresenter(this);
        mResetPasswordPresenter = new ResetPasswordActivityPresenter(this);

        // The binding has to exist before the toolbar below is read from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_email_login);
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Only on a fresh start. After recreation the fragment manager restores the fragments
        // itself, and adding the login form again would stack a second copy in the container.
        if (savedInstanceState == null) {
            gotoEmailLoginFragment();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Registered here and unregistered in onStop, so presenter results are delivered only
        // while the activity is started.
        mLoginPresenter.registerEventBus();
        mResetPasswordPresenter.registerEventBus();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mLoginPresenter.unregisterEventBus();
        mResetPasswordPresenter.unregisterEventBus();
    }

    private void gotoEmailLoginFragment()
    {
        // Prefills the form with whatever email address the login presenter already holds.
        mCurrentFragment = EmailLoginFragment.newInstance(mLoginPresenter.getUserEmailAddress());
        // Kept off the back stack, so pressing back on the login form leaves the activity instead
        // of showing an empty container.
        showCurrentFragment(false);
    }

    private void gotoPasswordResetFragment()
    {
        mCurrentFragment = PasswordResetFragment.newInstance();
        // On the back stack, so back pops the reset form and shows the login form again.
        showCurrentFragment(true);
    }

    private void showCurrentFragment(boolean backstack)
    {
        invalidateOptionsMenu();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Uses add rather than replace, so the login fragment stays in the container beneath the
        // reset form.
        ft.add(R.id.fragment_container, mCurrentFragment);
        if (backstack) ft.addToBackStack(mCurrentFragment.getScreenName());

        ft.commit();
    }

    @Override
    public void forgotPasswordClicked()
    {
        gotoPasswordResetFragment();
    }

    private void login()
    {
        // Does nothing unless the current fragment is the login form; transitionToNextFragment
        // sets it just before calling this.
        if (mCurrentFragment instanceof EmailLoginFragment) {
            EmailLoginFragment loginFragment = ((EmailLoginFragment)mCurrentFragment);
            mLoginPresenter.setUserEmailAddress(loginFragment.getEmail());
            mLoginPresenter.setUserPassword(loginFragment.getPassword());
            mLoginPresenter.login();
        }
    }

    private void requestForgottenPassword(String userEmail)
    {
        mResetPasswordPresenter.setUserEmailAddress(userEmail);
        mResetPasswordPresenter.resetPassword();
    }

    @Override
    public void showProgress(boolean show)
    {
        mBinding.progressBarInclude.setVisible(show);
        mBinding.progressBarInclude.progressBar.getIndeterminateDrawable().setColorFilter(
                0xFFFFFFFF,
                PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void showError(String error)
    {
        // A null or empty message falls back to the generic error text, so the dialog never shows
        // an empty body.
        showStyledErrorDialog((error != null && error.length() != 0) ? error : getString(R.string.global_alert_error_generic_para));
    }

    @Override
    public void showMessage(boolean isSocial)
    {
    }

    @Override
    public void goToLogin()
    {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Because the reset form was added over the login form, removing it leaves the login form
        // visible.
        ft.remove(mCurrentFragment);
        ft.commit();
    }

    @Override
    public void handlePasswordReset()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ActionsAlertViewStyle);

        // Both the OK button and any other dismissal lead to goToLogin, so the user always ends up
        // back on the login form.
        builder.setTitle(R.string.login_email_password_reset_btn)
               .setMessage(R.string.login_email_reset_password_para)
               .setPositiveButton(R.string.global_btn_ok, new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int which) {
                        goToLogin();
                   }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        goToLogin();
                    }
                });

        builder.show();
    }

    public void handleLogin(final User user)
    {
        // For a confirmed email, the login is tracked with the user id. If the server says the
        // user has onboarded, the local flag is set to true; it is never cleared here, so a flag
        // already stored on the device also counts. The stored flag then chooses news or
        // onboarding. For an unconfirmed email, a dialog offers to resend the confirmation, and
        // closing it clears the session and returns to the welcome screen.
        if (user.getEmailConfirmed()) {
            Dependencies.INSTANCE.getAnalytics().trackLogin(user.getId());
            if (user.userHasOnboarded()) {
                PreferencesHelper.setOnboarded(this, true);
            }

            if (PreferencesHelper.getOnboarded(this)) {
                goToNews();
            } else {
                goToOnboarding();
            }
        } else {
            showStyledDialog(R.string.signup_email_validation_alert_title,
                             getString(R.string.signup_email_validation_alert_para, user.getFirstName()),
                             R.string.signup_email_validation_alert_resend_btn,
                             R.string.global_btn_ok_got_it,
                             new View.OnClickListener() {
                                 @Override
                                 public void onClick(final View v) {
                                     // Asks the presenter to resend the confirmation; the outcome
                                     // arrives in handleResendConfirmation.
                                     mLoginPresenter.resendConfirmation();
                                 }
                             },
                             new View.OnClickListener() {
                                 @Override
                                 public void onClick(final View v) {
                                     // AUTH_NONE and a null session id leave no stored session.
                                     // A null or empty session id is what the detail screens treat
                                     // as logged out.
                                     PreferencesHelper.setAuthType(EmailLoginActivity.this, PreferencesHelper.AUTH_NONE);
                                     PreferencesHelper.setSessionId(EmailLoginActivity.this, null);
                                     WelcomeActivity.start(EmailLoginActivity.this);
                                     finish();
                                 }
                             },
                             new DialogInterface.OnDismissListener() {
                                 @Override
                                 public void onDismiss(final DialogInterface dialog) {
                                     // Same reset as the OK button, so dismissing the dialog any
                                     // other way also leaves no stored session.
                                     PreferencesHelper.setAuthType(EmailLoginActivity.this, PreferencesHelper.AUTH_NONE);
                                     PreferencesHelper.setSessionId(EmailLoginActivity.this, null);
                                     WelcomeActivity.start(EmailLoginActivity.this);
                                     finish();
                                 }
                             }
            );
        }
    }

    public void handleResendConfirmation()
    {
        // Clears the session the same way as the unconfirmed-email dialog, then confirms the
        // resend with a toast before returning to the welcome screen.
        PreferencesHelper.setAuthType(this, PreferencesHelper.AUTH_NONE);
        PreferencesHelper.setSessionId(this, null);
        Toast.makeText(this, R.string.signup_email_validation_resent_msg, Toast.LENGTH_SHORT).show();
        WelcomeActivity.start(EmailLoginActivity.this);
        finish();
    }

    public void goToNews()
    {
        // Unlike goToOnboarding, this does not finish: MainActivity.start clears the task, so the
        // sign-in activity does not stay on the stack beneath the main screen.
        updateUserProperties("email");
        MainActivity.start(this);
    }

    public void goToOnboarding()
    {
        updateUserProperties("email");
        OnboardingActivity.start(this);
        // Finishes so that back from onboarding does not return to the sign-in form.
        finish();
    }

    @Override
    public void transitionToNextFragment(BaseRegisterFormFragment source)
    {
        // Recorded first so that login() sees the submitting fragment. Any other fragment type is
        // recorded but starts nothing.
        mCurrentFragment = source;
        if (source instanceof EmailLoginFragment) {
            login();
        } else if (source instanceof PasswordResetFragment) {
            String userEmail = ((PasswordResetFragment)source).getEmail();
            requestForgottenPassword(userEmail);
        }
    }

    public static void start(@NonNull final Activity ctx)
    {
        // Plain launch with no extras; the login form gets its email from the presenter.
        Intent intent = new Intent(ctx, EmailLoginActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected String getScreenName() {
        return "Email Login Screen";
    }
}
