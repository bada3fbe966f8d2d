/*
 * Shows one user's profile by hosting a ProfileFragment built from the user id passed in the
 * launch intent. The screen has a toolbar titled with the profile string and an up button.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.ActivityViewProfileBinding;
import org.un.sdgsinaction.app.fragment.ProfileFragment;

public class ViewProfileActivity extends BaseActivity {
    private final String TAG = getClass().getSimpleName();
    public static final String EXTRA_USER_ID = "profile_id";

    private int mUserId;

    public ActivityViewProfileBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_profile);

        // Without the extra, mUserId stays 0 and that 0 is handed to the fragment. The intent
        // survives recreation, so the id is read again on every onCreate.
        if (getIntent().hasExtra(EXTRA_USER_ID)) {
            mUserId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        }

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(getString(R.string.profile_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // After recreation the fragment manager restores the existing ProfileFragment, so a new
        // one is added only on a first launch.
        if (savedInstanceState == null) showFragment();
    }

    private void showFragment() {
        invalidateOptionsMenu();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, ProfileFragment.newInstance(mUserId));
        transaction.commit();
    }

    public static void start(Activity context, int userId) {
        Intent intent = new Intent(context, ViewProfileActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenName() {
        return "View Profile Screen";
    }
}
