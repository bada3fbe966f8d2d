/*
 * Onboarding step for the username and website. onCreateView fills both fields from the
 * presenter's profile, and navigateToNextScreen copies the edited text back before moving on. The
 * profile therefore changes only when the user advances.
 */
package org.un.sdgsinaction.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.OnboardingActivity;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingUsernameBinding;
import org.un.sdgsinaction.app.helper.TextViewHelper;
import org.un.sdgsinaction.app.presenter.OnboardingActivityPresenter;

public class OnboardingUsernameFragment extends BaseOnboardingFragment {
	public static OnboardingUsernameFragment newInstance(OnboardingActivityPresenter presenter) {
		OnboardingUsernameFragment f = new OnboardingUsernameFragment();
		f.setPresenter(presenter);
		return f;
	}

	protected FragmentOnboardingUsernameBinding mBinding;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_username, container, false);

		// Without newInstance the presenter comes from the host, which must be an
		// OnboardingActivity.
		if (mPresenter == null) {
			mPresenter = ((OnboardingActivity) getActivity()).getPresenter();

		}
		// Initialise analytics dependencies
        Dependencies.INSTANCE.init(getActivity());
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
		mFirebaseAnalytics.setCurrentScreen(
				getActivity(),
				ScreenNameFirebaseAnalytics.ONBOARDING_USERNAME_SCREEN,
				ScreenNameFirebaseAnalytics.ONBOARDING_USERNAME_SCREEN);

		mBinding.username.setText(mPresenter.getProfile().getUsername());
		mBinding.username.setFilters(TextViewHelper.getInputFilter(18, '@'));

		mBinding.userUrl.setText(mPresenter.getProfile().getWebsite());

		return mBinding.getRoot();
	}

	/**
	 * Both fields are written back before the base navigation runs, so that navigation already
	 * sees the new values. Empty fields are stored as empty strings, not null.
	 */
	@Override public void navigateToNextScreen() {
		mPresenter.getProfile().setUsername(mBinding.username.getText().toString());
		mPresenter.getProfile().setWebsite(mBinding.userUrl.getText().toString());
		super.navigateToNextScreen();
	}

	@Override public String getScreenName() {
		return "Username Screen";
	}

    /**
     * Assigned in onCreateView and null before it.
     */
    public FirebaseAnalytics mFirebaseAnalytics;
    public Analytics analytics;
}
