/*
 * Collects the password step of registration on the shared form, showing an explanatory paragraph
 * above a single password field. On every keystroke it checks the password against a complexity
 * pattern, toggles the "done" menu item, and passes the current text to the host activity if it
 * implements PasswordChangedListener. Pressing done or enter either shows an error dialog through
 * RegisterActivity or moves on through navigationHandler. On right-to-left layouts on KitKat or
 * later, the field switches between plain and password input depending on whether it is empty.
 */
package org.un.sdgsinaction.app.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.RegisterActivity;
import org.un.sdgsinaction.app.helper.TextViewHelper;

public class RegisterPasswordFragment extends BaseRegisterFormFragment {

    private MenuItem mNextMenuItem;

    /**
     * The host activity, set in onAttach only when it implements the interface and cleared in
     * onDetach; while it is null, password updates are not sent.
     */
    private PasswordChangedListener listener;

    public static RegisterPasswordFragment newInstance() {
        return new RegisterPasswordFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PasswordChangedListener) {
            listener = (PasswordChangedListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mBinding.registerTitleTextView.setText(R.string.signup_email_password_title);

        mBinding.registerTextView1.setText(R.string.signup_email_password_para);

        mBinding.registerEditText1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.registerEditText1.setHint(R.string.login_email_password_placeholder);
        mBinding.registerEditText1.setFilters(TextViewHelper.getInputFilter(30));
        // The password variation hides the characters as they are typed.
        mBinding.registerEditText1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // In RTL layouts the empty field uses plain text input until something is typed
        if(isRTL() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.registerEditText1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }

        mBinding.registerEditText1.addTextChangedListener(new TextWatcher() {
            // Per-watcher flag so the switch to password input happens once per non-empty stretch
            // and not on every keystroke; it resets when the field is emptied.
            boolean inputTypeChanged;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-checks validity on each edit, so the done item appears as soon as the text
                // satisfies the pattern.
                checkUpdateNextButton();
                if (listener != null) {
                    // Sends the whole current text, not just the range that changed.
                    listener.onPasswordChanged(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable input) {
                // In RTL layouts switch between password and plain text input depending on content
                if(isRTL() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (input.length() > 0) {
                        if (!inputTypeChanged) {
                            // Revert to standard password mode once something is typed in
                            mBinding.registerEditText1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            // Ensure Cursor is at end of text
                            mBinding.registerEditText1.setSelection(input.length());
                            // Later keystrokes skip this block, so the input type and cursor are
                            // not reset on each edit.
                            inputTypeChanged = true;
                        }
                    } else {
                        // Convert back to plain text input once everything is deleted
                        mBinding.registerEditText1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        inputTypeChanged = false;
                    }
                }

            }
        });

        mBinding.registerEditText1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if((event == null || event.getAction() == KeyEvent.ACTION_DOWN) && ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)) {
                    // Casts the host to RegisterActivity. The dialog reuses the paragraph
                    // explaining the password rules as its message, and its OK handler does
                    // nothing, so the user stays here to edit.
                    if (!validatePassword()) {
                        ((RegisterActivity) getActivity()).showStyledDialog(R.string.global_alert_error_title, getString(R.string.signup_email_password_para), 0, R.string.ok, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }, null);
                    } else {
                        if (navigationHandler != null) {
                            navigationHandler.transitionToNextFragment(RegisterPasswordFragment.this);
                        }
                    }
                    // The action is consumed whether or not the password passed.
                    return true;
                } else {
                    return false;
                }
            }
        });

        mBinding.registerEditText2.setVisibility(View.GONE);
        mBinding.registerEditText2.setFocusable(false);

        mBinding.registerTextView2.setVisibility(View.GONE);

        return view;
    }

    public String getPassword() {
        return mBinding.registerEditText1.getText().toString();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        // Uses a separate menu resource whose action item has the id menu_done.
        inflater.inflate(R.menu.menu_register_password, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        mNextMenuItem = menu.findItem(R.id.menu_done);
        // Hidden each time the menu is prepared; only checkUpdateNextButton shows it, after an
        // edit produces a valid password.
        mNextMenuItem.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_done) {
            if (navigationHandler != null) {
                // No re-validation here, because the item is only visible for a password that
                // matches.
                navigationHandler.transitionToNextFragment(this);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean validatePassword() {
        final String currentPassword = mBinding.registerEditText1.getText().toString();
        Pattern pattern;
        Matcher matcher;

        // At least 8 characters with an upper case letter, a lower case letter, a digit and a special character
        final String PASSWORD_PATTERN = "^(?=.*[A-Z])((?=.*[^\\w])|(?=.*[_]))(?=.*[0-9])(?=.*[a-z]).{8,}$";

        // The pattern is compiled on every call, which means on every keystroke.
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(currentPassword);
        return matcher.matches();
    }

    private void checkUpdateNextButton() {
        if (mNextMenuItem != null) {
            mNextMenuItem.setVisible(validatePassword());
        }
    }

    @Override
    public String getScreenName() {
        return "Register Password Screen";
    }

    /**
     * Implemented by the host activity to get the password text as it changes.
     */
    public interface PasswordChangedListener {
        void onPasswordChanged(String newPassword);
    }
}
