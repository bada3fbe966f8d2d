/*
 * Turns the shared register form into an email and password login screen. The first field takes
 * the email, optionally prefilled from ARG_EMAIL, and the second takes the password. The second
 * text view triggers forgot-password through the host activity's ForgotPasswordOnClickListener.
 * Each text change revalidates both fields and shows or hides the login menu item. Pressing Enter
 * or D-pad centre in the password field, or choosing the menu item, asks navigationHandler to move
 * on; the host then reads the input through getEmail and getPassword.
 */
package org.un.sdgsinaction.app.fragment;

import android.content.Context;
import android.os.Build;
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

import androidx.fragment.app.FragmentActivity;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;

public class EmailLoginFragment extends  BaseRegisterFormFragment implements TextWatcher {

    public static final String ARG_EMAIL = "arg_email";
    private ForgotPasswordOnClickListener listener;
    private MenuItem mLoginMenuItem;

    public EmailLoginFragment() {
    }

    /**
     * Arguments are set only for a non-null email; otherwise onCreateView finds no arguments and
     * leaves the field empty.
     */
    public static EmailLoginFragment newInstance(String emailAddress) {
        EmailLoginFragment fragment = new EmailLoginFragment();
        if (emailAddress != null) {
            Bundle args = new Bundle();
            args.putCharSequence(ARG_EMAIL, emailAddress);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so onCreateOptionsMenu and onPrepareOptionsMenu run, which add and show the login
        // item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        FragmentActivity activity = getActivity();
        // listener is set only when the host activity implements ForgotPasswordOnClickListener;
        // otherwise it stays null.
        if (activity != null) {
            if (getActivity() instanceof ForgotPasswordOnClickListener) {
                listener = (ForgotPasswordOnClickListener) activity;
            }

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the shared layout and sets mBinding, which everything below
        // depends on.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mBinding.registerTitleTextView.setText(R.string.login_email_title);
        mBinding.registerTextView1.setVisibility(View.GONE);

        mBinding.registerEditText1.setHint(UNGlobalGoalsApplication.getContext().getResources().getString(R.string.login_email_placeholder));
        mBinding.registerEditText1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        Bundle args = getArguments();
        if (args != null) {
            String emailAddress = args.getString(ARG_EMAIL);
            if (emailAddress != null) {
                mBinding.registerEditText1.setText(emailAddress);
            }
        }

        // The watcher is added after the prefill, so setText does not trigger it;
        // onPrepareOptionsMenu validates the prefilled value instead.
        mBinding.registerEditText1.addTextChangedListener(this);

        mBinding.registerEditText2.setHint(UNGlobalGoalsApplication.getContext().getResources().getString(R.string.login_email_password_placeholder));
        mBinding.registerEditText2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.registerEditText2.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter and D-pad centre are consumed on key-down even when validation fails, in
                // which case nothing happens; other keys and key-up events fall through.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            if (validates() && navigationHandler != null) {
                                navigationHandler.transitionToNextFragment(EmailLoginFragment.this);
                            }
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        // In RTL layouts the password field starts as plain text without suggestions
        // and switches to a password input type once text is entered.
        if (isRTL() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.registerEditText2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            mBinding.registerEditText2.addTextChangedListener(new TextWatcher() {
                // Tracks whether the password type has been applied since the field was last
                // empty, so setInputType runs once per change from empty to non-empty.
                private boolean inputTypeChanged;
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // noop
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // In this branch this watcher replaces the fragment's own for the password
                    // field, so it repeats the menu visibility update.
                    if (mLoginMenuItem != null) {
                        mLoginMenuItem.setVisible(validates());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        // on the first change we need to set the input type to "textPassword"
                        if (!inputTypeChanged) {
                            mBinding.registerEditText2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            // Places the cursor after the typed text once the input type has been
                            // switched.
                            mBinding.registerEditText2.setSelection(s.length());
                            inputTypeChanged = true;
                        }
                    } else {
                        // text went back to zero, restore the initial input type
                        mBinding.registerEditText2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        inputTypeChanged = false;
                    }
                }
            });
        } else {
            // Outside the RTL case, the fragment itself watches the password field as well as the
            // email field.
            mBinding.registerEditText2.addTextChangedListener(this);
        }

        mBinding.registerTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires the host activity to implement ForgotPasswordOnClickListener, because
                // listener is only assigned in that case.
                listener.forgotPasswordClicked();
            }
        });

        return view;
    }

    private boolean validates() {
        String email = getEmail();
        String password = mBinding.registerEditText2.getText().toString();

        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches() &&
                password != null && password.length() > 0;
    }

    public String getEmail() {
        String email = mBinding.registerEditText1.getText().toString();
        return email.replaceAll(" ", "");
    }

    public String getPassword() {
        // Returned exactly as typed, with no trimming.
        return mBinding.registerEditText2.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // noop
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Recomputed on every change to the fields this fragment watches, once the menu item is
        // known.
        if (mLoginMenuItem != null) {
            mLoginMenuItem.setVisible(validates());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // noop
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items added by others so that only this screen's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_email_login, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The item is cached for the text watchers; until the menu is prepared it is null and they
        // skip the visibility update.
        mLoginMenuItem = menu.findItem(R.id.menu_login);
        if (mLoginMenuItem != null) {
            mLoginMenuItem.setVisible(validates());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Any other item goes to the default handling.
        if (itemId != R.id.menu_login) {
            return super.onOptionsItemSelected(item);
        }

        // No revalidation happens here; the item is only shown while validates() holds.
        if (navigationHandler != null) {
            navigationHandler.transitionToNextFragment(EmailLoginFragment.this);
        }
        return true;
    }

    @Override
    public String getScreenName() {
        return "Email Login Screen";
    }

    /**
     * Implemented by the host activity to react to taps on the forgot-password text.
     */
    public interface ForgotPasswordOnClickListener {
        void forgotPasswordClicked();
    }
}
