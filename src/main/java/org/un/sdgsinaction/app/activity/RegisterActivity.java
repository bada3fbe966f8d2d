/*
 * Runs a three-step sign-up flow (name, then email, then password) that swaps form fragments in
 * one container, while the presenter keeps the values entered so far. Each fragment calls
 * transitionToNextFragment when it is done, and goToNextFragment copies that fragment's input into
 * the presenter before choosing what comes next. The email step does not move on by itself: it
 * asks the presenter to check the address, and the password step is shown through the contract's
 * gotoPasswordFragment. The password step starts registration, and handleRegister then resets the
 * stored login state and sends the user to the welcome screen. Presenter events are only received
 * between onStart and onStop.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityRegisterBinding;
import org.un.sdgsinaction.app.fragment.BaseRegisterFormFragment;
import org.un.sdgsinaction.app.fragment.RegisterEmailFragment;
import org.un.sdgsinaction.app.fragment.RegisterNameFragment;
import org.un.sdgsinaction.app.fragment.RegisterPasswordFragment;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.presenter.RegisterActivityContract;
import org.un.sdgsinaction.app.presenter.RegisterActivityPresenter;

public class RegisterActivity extends BaseActivity implements RegisterActivityContract.View, BaseRegisterFormFragment.RegisterFragmentNavigationHandler {

    /**
     * Holds the names, email and password across steps, so each new fragment is created already
     * filled with what the presenter has stored.
     */
    private RegisterActivityPresenter mPresenter;
    public ActivityRegisterBinding mBinding;

    public Analytics analytics;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate( Bundle savedInstanceState) {

        // This is to remove app name in title bar
        super.onCreate(savedInstanceState);
        setTitle("");
        // Dependencies must be initialised before getAnalytics is called on the next line.
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String screenName = ScreenNameFirebaseAnalytics.SIGN_UP_NAME_SCREEN;
        // The screen reported is the name step, because that is the first fragment shown.
        mFirebaseAnalytics.setCurrentScreen(this, screenName,screenName);
        // Created before the layout and before goToNextFragment(null), which reads the stored
        // first and last names from it.
        mPresenter = new RegisterActivityPresenter(this);
        mBinding = DataBindingUtil
                .setContentView(this,R.layout.activity_register);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // A null fragment means "start", so this shows the name step.
        goToNextFragment(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void register() {
        mPresenter.registerUser();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister call in onStop, so presenter results reach this view only
        // while it is started.
        mPresenter.registerEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unregisterEventBus();
    }

    @Override
    public void showProgress(boolean flag) {
        mBinding.progressBarInclude.progressBar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(boolean flag) {
        // no-op
    }

    @Override
    public void handleRegister(User user) {
        // User is now logged out. Set all related preference values.
        PreferencesHelper.setAuthType(this, PreferencesHelper.AUTH_NONE);
        // With the auth type set to none, the session id cleared and onboarding reset, the app
        // holds no signed-in session after sign-up.
        PreferencesHelper.setSessionId(this, null);
        PreferencesHelper.setOnboarded(this, false);

        // The button click and the dismissal both open the welcome screen and finish, so this
        // activity closes however the dialog is left.
        showStyledDialog(R.string.signup_email_validation_alert_title,
                getString(R.string.signup_email_validation_alert_para , user.getFirstName()),
                0,
                R.string.global_btn_ok_got_it,
                null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WelcomeActivity.start(RegisterActivity.this);
                        finish();
                    }
                },
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        WelcomeActivity.start(RegisterActivity.this);
                        finish();
                    }
                });
    }

    @Override
    public void showError(String error) {
        // A null or empty message falls back to the generic error text.
        showStyledErrorDialog(error == null || error.length() == 0 ?  getString(R.string.global_alert_error_generic_para) : error);
    }

    @Override
    public void gotoPasswordFragment() {
        // Added to the back stack, so Back returns to the email step.
        transitionToFragment(RegisterPasswordFragment.newInstance(), true);
    }

    @Override
    public void transitionToNextFragment(BaseRegisterFormFragment callingFragment) {
        // Hide keyboard (if necessary).
        View fragmentView = callingFragment.getView();
        // getView() is null when the fragment has no view, and in that case the keyboard step is
        // skipped.
        if (fragmentView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragmentView.getWindowToken(), 0);
        }

        // Transition to the next screen.
        goToNextFragment(callingFragment);

        // Invalidate the options menu.
        invalidateOptionsMenu();
    }

    /**
     * Picks the next step from the type of the fragment that just finished. The email and password
     * branches return early because they only validate and delegate to the presenter.
     */
    private void goToNextFragment(BaseRegisterFormFragment currentFragment) {
        BaseRegisterFormFragment nextFragment = null;
        boolean addToBackStack = true;
        if (currentFragment == null) {
            // Starting fragment
            nextFragment = RegisterNameFragment.newInstance(mPresenter.getFirstName(), mPresenter.getLastName());
            // The first fragment is kept off the back stack, so Back from the name step leaves the
            // activity instead of showing an empty container.
            addToBackStack = false;
        } else if (currentFragment instanceof RegisterNameFragment) {
            // Moving from the name fragment to the email fragment.
            saveNamesFromNameFragment((RegisterNameFragment) currentFragment);

            nextFragment = RegisterEmailFragment.newInstance(mPresenter.getEmailAddress());
        } else if (currentFragment instanceof RegisterEmailFragment) {
            // Moving from the email fragment to the password fragment.
            if (trySaveEmailFromEmailFragment((RegisterEmailFragment) currentFragment)) {
                mPresenter.checkEmail();
            } else {
                Toast.makeText(
                        this,
                        getString(R.string.signup_email_error_msg),
                        Toast.LENGTH_LONG).show();
            }
            // Returns before transitionToFragment, which is only reached from the start and name
            // branches.
            return;
        } else if (currentFragment instanceof RegisterPasswordFragment) {
            // Moving from the password fragment to the next screen.
            if (trySavePasswordFromPasswordFragment((RegisterPasswordFragment) currentFragment)) {
                register();
            } else {
                Toast.makeText(
                        this,
                        getString(R.string.signup_email_password_error_msg),
                        Toast.LENGTH_LONG).show();
            }
            return;
        }

        transitionToFragment(nextFragment, addToBackStack);
    }

    private void transitionToFragment(BaseRegisterFormFragment nextFragment, boolean addToBackStack) {
        // Create a fragment transaction.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container, nextFragment);

        // Backstack transaction for page name.
        if (addToBackStack) {
            // The back stack entry is named after the screen name of the fragment being shown.
            ft.addToBackStack(nextFragment.getScreenName());
        }

        ft.commit();
    }


    public void saveNamesFromNameFragment(RegisterNameFragment fragment) {
        String firstName = fragment.getFirstName();
        String lastName = fragment.getLastName();
        mPresenter.setUserNames(firstName, lastName);
    }


    /**
     * Returns the presenter's verdict on the address, which decides between checkEmail and the
     * error toast.
     */
    public boolean trySaveEmailFromEmailFragment(RegisterEmailFragment fragment) {
        String email = fragment.getEmail();
        return mPresenter.setUserEmailAddress(email);
    }

    public boolean trySavePasswordFromPasswordFragment(RegisterPasswordFragment fragment) {
        String password = fragment.getPassword();
        return mPresenter.setUserPassword(password);
    }

    /**
     * Uses a plain startActivity, so the caller gets no result back.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected String getScreenName() {
        return "Register Screen";
    }
}
