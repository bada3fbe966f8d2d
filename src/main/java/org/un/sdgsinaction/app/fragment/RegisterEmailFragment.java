/*
 * Collects the email address for a registration flow, using the shared two-field form that the
 * base class inflates. onCreateView uses the first edit text for the address and hides the second
 * field and both helper text views. Each edit re-validates the text and shows or hides the "next"
 * menu item. Pressing done or enter moves on through navigationHandler only when the address
 * matches the platform email pattern. The menu must be prepared before edits can toggle the item,
 * because mNextMenuItem is only captured in onPrepareOptionsMenu.
 */
package org.un.sdgsinaction.app.fragment;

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
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.helper.TextViewHelper;

public class RegisterEmailFragment extends BaseRegisterFormFragment {
    /**
     * Bundle key for a prefilled address; it is only present when newInstance got a non-null
     * email.
     */
    private static final String ARG_EMAIL = "arg_email";

    /**
     * Captured in onPrepareOptionsMenu and null until then, so edits made before the menu is first
     * prepared don't toggle anything.
     */
    private MenuItem mNextMenuItem;

    /**
     * Arguments are set only for a non-null email, so getArguments() is null otherwise and
     * onCreateView leaves the field empty.
     */
    public static RegisterEmailFragment newInstance(String email) {
        RegisterEmailFragment fragment = new RegisterEmailFragment();
        Bundle args = null;
        if(email != null) {
            args = new Bundle();
            args.putCharSequence(ARG_EMAIL, email);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates mBinding here, so every view setup below must come after this
        // call.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mBinding.registerTitleTextView.setText(R.string.signup_email_title);

        mBinding.registerTextView1.setVisibility(View.GONE);

        mBinding.registerEditText1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mBinding.registerEditText1.setHint(R.string.login_email_placeholder);
        // Limits the address to 100 characters.
        mBinding.registerEditText1.setFilters(TextViewHelper.getInputFilter(100));
        if (getArguments() != null) {
            mBinding.registerEditText1.setText(getArguments().getCharSequence(ARG_EMAIL));
        }
        mBinding.registerEditText1.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.registerEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the menu item follows validity as the user types.
                checkUpdateNextButton();
            }
        });
        mBinding.registerEditText1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Accepts the soft keyboard's done action, where event may be null, or a hardware
                // enter key on key-down only, so one key press doesn't fire twice. It returns true
                // whether or not the address is valid, consuming the action; an invalid address
                // just stays on this screen.
                if((event == null || event.getAction() == KeyEvent.ACTION_DOWN) && ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)) {
                    if (validates()) {
                        if (navigationHandler != null) {
                            navigationHandler.transitionToNextFragment(RegisterEmailFragment.this);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        mBinding.registerEditText2.setVisibility(View.GONE);
        // Made non-focusable so keyboard focus can't move to the hidden field.
        mBinding.registerEditText2.setFocusable(false);

        mBinding.registerTextView2.setVisibility(View.GONE);

        return view;
    }

    public String getEmail() {
        return mBinding.registerEditText1.getText().toString().replaceAll(" ", "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops items added by earlier screens before inflating this screen's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_register, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        mNextMenuItem = menu.findItem(R.id.menu_next);
        if (mNextMenuItem != null) {
            // Starts from the current validity, so a valid prefilled address shows the item at
            // once.
            mNextMenuItem.setVisible(validates());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_next) {
            if (navigationHandler != null) {
                // There is no re-check here, because the item is only made visible while the
                // address validates.
                navigationHandler.transitionToNextFragment(this);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean validates() {
        final String emailAddress = getEmail();

        // Needs a full-string match against the platform pattern; an empty string fails.
        return Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
    }

    private void checkUpdateNextButton() {
        if (mNextMenuItem != null) {
            mNextMenuItem.setVisible(validates());
        }
    }

    @Override
    public String getScreenName() {
        return "Register Email Screen";
    }

}
