/*
 * Collects first and last name for registration, with both fields of the shared base-class form
 * visible and both helper texts hidden. The fragment itself is the TextWatcher for both fields, so
 * any edit runs validates again and toggles the "next" menu item captured in onPrepareOptionsMenu.
 * Done on the last-name field, or the menu item, hands off to navigationHandler to move to the
 * next screen. Prefilled names come from the arguments bundle and are written before the watchers
 * are attached.
 */
package org.un.sdgsinaction.app.fragment;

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

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.helper.TextViewHelper;

public class RegisterNameFragment extends BaseRegisterFormFragment implements TextWatcher {
    private static final String ARG_FIRST_NAME = "arg_first_name";
    private static final String ARG_LAST_NAME = "arg_last_name";

    /**
     * Set in onPrepareOptionsMenu; the text watcher skips updates while it is still null.
     */
    private MenuItem mNextMenuItem;

    /**
     * Each name is stored only when non-null. setArguments is called in every case, with null when
     * both names are null, and onCreateView then skips the prefill.
     */
    public static RegisterNameFragment newInstance(String firstName, String lastName) {
        RegisterNameFragment fragment = new RegisterNameFragment();
        Bundle args = null;
        if(firstName != null) {
            args = new Bundle();
            args.putCharSequence(ARG_FIRST_NAME, firstName);
        }
        if(lastName != null) {
            if(args == null) {
                args = new Bundle();
            }
            args.putCharSequence(ARG_LAST_NAME, lastName);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Prefill runs before addTextChangedListener, so setting text here doesn't trigger the
        // watcher.
        final Bundle bundle = getArguments();
        if(bundle != null) {
            // The values were stored as Strings through putCharSequence, so getString reads them
            // back.
            String firstName = bundle.getString(ARG_FIRST_NAME);
            if(firstName != null) {
                mBinding.registerEditText1.setText(firstName);
            }
            String lastName = bundle.getString(ARG_LAST_NAME);
            if(lastName != null) {
                mBinding.registerEditText2.setText(lastName);
            }
        }

        mBinding.registerTitleTextView.setText(R.string.signup_email_name_title);

        mBinding.registerTextView1.setVisibility(View.GONE);

        mBinding.registerEditText1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        mBinding.registerEditText1.setHint(R.string.login_email_firstname_placeholder);
        // Limits each name field to 30 characters.
        mBinding.registerEditText1.setFilters(TextViewHelper.getInputFilter(30));
        mBinding.registerEditText1.addTextChangedListener(this);

        mBinding.registerTextView2.setVisibility(View.GONE);

        mBinding.registerEditText2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        mBinding.registerEditText2.setHint(R.string.login_email_lastname_placeholder);
        mBinding.registerEditText2.setFilters(TextViewHelper.getInputFilter(30));
        mBinding.registerEditText2.addTextChangedListener(this);
        // Only the last-name field advances the flow; the first-name field keeps its default IME
        // behaviour.
        mBinding.registerEditText2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // IME_NULL covers enter from a hardware keyboard, and the event must be null or
                // key-down. The action is consumed even when a name is missing, which leaves the
                // user on this screen.
                if((event == null || event.getAction() == KeyEvent.ACTION_DOWN) && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE)) {
                    if (validates()) {
                        if (navigationHandler != null) {
                            navigationHandler.transitionToNextFragment(RegisterNameFragment.this);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        return view;
    }

    public String getFirstName() {
        // Returned exactly as typed, without the space stripping the email screen does.
        return mBinding.registerEditText1.getText().toString();
    }

    public String getLastName() {
        return mBinding.registerEditText2.getText().toString();
    }

    private boolean validates() {
        final String firstName = mBinding.registerEditText1.getText().toString();
        final String lastName = mBinding.registerEditText2.getText().toString();

        // Needs at least one character in each field; a single space passes, e.g. first " " and
        // last "A" validates.
        return firstName != null && firstName.length()>0 && lastName != null && lastName.length()>0;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_register, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        mNextMenuItem = menu.findItem(R.id.menu_next);
        // The item shows straight away when both names were prefilled.
        mNextMenuItem.setVisible(validates());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_next) {
            if (navigationHandler != null) {
                // No re-validation here; the item is only visible while both names are non-empty.
                navigationHandler.transitionToNextFragment(this);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if(mNextMenuItem != null) {
            // Updates in onTextChanged, which fires on every edit of either field.
            mNextMenuItem.setVisible(validates());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public String getScreenName() {
        return "Register Name Screen";
    }

}
