/*
 * Onboarding step with one switch that reads and writes the allow-notifications flag of the
 * profile held by the shared OnboardingActivityPresenter. The switch state comes from the profile
 * on each onResume, and every toggle writes straight back to that same profile object, so no
 * separate save step exists in this fragment.
 */
package org.un.sdgsinaction.app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.OnboardingActivity;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingNotificationsBinding;
import org.un.sdgsinaction.app.presenter.OnboardingActivityPresenter;

public class OnboardingNotificationsFragment extends BaseOnboardingFragment implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = OnboardingWhereAreYouFragment.class.getSimpleName();
    protected FragmentOnboardingNotificationsBinding mBinding;

    public static OnboardingNotificationsFragment newInstance(OnboardingActivityPresenter onboardingActivityPresenter) {
        OnboardingNotificationsFragment fragment = new OnboardingNotificationsFragment();
        fragment.setPresenter(onboardingActivityPresenter);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_notifications, container, false);
        // A fragment that was not built through newInstance takes the host's presenter; the cast
        // needs the host to be an OnboardingActivity.
        if (mPresenter == null) {
            mPresenter = ((OnboardingActivity) getActivity()).getPresenter();
        }

        mBinding.switchToggle.setOnCheckedChangeListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        // The profile is read again on every resume, so the switch matches any change made to the
        // profile while this screen was away.
        boolean notifications = mPresenter.getProfile().isAllowNotifications();
        Log.d(TAG, "Notifications :" + (notifications ? "YES" : "NO"));
        mBinding.setNotificationsEnabled(notifications);
        super.onResume();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Log.d(TAG, "Notifications :" + (isChecked ? "YES" : "NO"));
        mPresenter.getProfile().setAllowNotifications(isChecked);
    }

    @Override
    public String getScreenName() {
        return "Onboarding Notifications Screen";
    }
}
