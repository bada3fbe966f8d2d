/*
 * Turns the shared registration form into a single email field for resetting a password, and moves
 * on once the address is valid. onCreateView relies on the base class's onCreateView to inflate
 * mBinding. It then retitles the form, hides the first label and the whole second field, and wires
 * text and key listeners. Each text change re-runs validates(), which strips spaces and checks the
 * address against Patterns.EMAIL_ADDRESS, and shows the Next menu item only while that check
 * passes. Both the Enter key and the Next item hand this fragment to navigationHandler.
 */
package org.un.sdgsinaction.app.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;

/**
 * The password reset fragment
 */
public class PasswordResetFragment extends BaseRegisterFormFragment {

    private MenuItem mNextMenuItem;
    public FirebaseAnalytics mFirebaseAnalytics;
    public Analytics analytics;
    public static PasswordResetFragment newInstance() {
        return new PasswordResetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class must inflate mBinding here; every mBinding access below depends on it.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (getActivity() != null) {
            Dependencies.INSTANCE.init(getActivity());
            analytics = Dependencies.INSTANCE.getAnalytics();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(),ScreenNameFirebaseAnalytics.FORGOT_PASSWORD_SCREEN,ScreenNameFirebaseAnalytics.FORGOT_PASSWORD_SCREEN);
        }
        mBinding.registerTitleTextView.setText(R.string.login_email_reset_password_title);

        mBinding.registerTextView1.setVisibility(View.GONE);
        mBinding.registerEditText1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Resources res =  UNGlobalGoalsApplication.getContext().getResources();
        mBinding.registerEditText1.setHint(res.getString(R.string.login_email_placeholder));
        mBinding.registerEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checking on every keystroke keeps the Next item's visibility in step with the
                // text.
                checkUpdateNextButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.registerEditText1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only key-down presses of Enter or the D-pad center are handled, so the matching
                // key-up does not trigger a second transition.
                if(event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                        if(validates()) {
                            if(navigationHandler != null) {
                                navigationHandler.transitionToNextFragment(PasswordResetFragment.this);
                            }
                        }
                        // The key is consumed whether or not the address is valid, so an invalid
                        // entry simply stays on this screen.
                        return true;// disables "action Done" button
                    }
                }
                return false;
            }
        });

        mBinding.registerEditText2.setVisibility(View.GONE);
        mBinding.registerTextView2.setVisibility(View.GONE);

        return v;
    }

    private boolean validates() {
        String email = getEmail();
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void checkUpdateNextButton() {
        // mNextMenuItem stays null until onPrepareOptionsMenu runs, so typing before the menu
        // exists changes nothing; the prepare call then applies the current result.
        if(mNextMenuItem != null) {
            mNextMenuItem.setVisible(validates());
        }
    }

    public String getEmail() {
        String email = mBinding.registerEditText1.getText().toString();
        // Only space characters are removed; tabs and other whitespace stay in the returned
        // string.
        email = email.replaceAll(" ","");// strip spaces
        return email;
    }

    /*
    * Lifecycle start
    */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_reset_password, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Captures the item from the prepared menu so later text changes can toggle it.
        mNextMenuItem = menu.findItem(R.id.menu_next);
        if(mNextMenuItem != null) {
            mNextMenuItem.setVisible(validates());
        }
    }

    /*
    * Lifecycle end
    */

    /*
    * onOptionsItemSelected start
    */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_next:
                // No validation here because the item is only visible while validates() passes; if
                // navigationHandler is null the click is still consumed without moving on.
                if(navigationHandler != null) {
                    navigationHandler.transitionToNextFragment(this);
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /*
    * onOptionsItemSelected end
    */

    @Override
    public String getScreenName() {
        return "Reset Password Screen";
    }
}
