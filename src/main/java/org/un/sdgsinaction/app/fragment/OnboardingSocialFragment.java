/*
 * Shows the onboarding step where the user links Facebook, Twitter and Google accounts, with one
 * switch per network. Each switch listener logs an analytics event and asks the host BaseActivity
 * to sign in when the switch is turned on, and asks it to sign out when the switch is turned off.
 * The shared flag checkChangedListenersShouldFire gates all three listeners. The binding's rebind
 * callback and updateToggleValues clear that flag while switch states are set from code, so those
 * changes never reach the sign-in or sign-out calls. The row for the network stored as the
 * registration auth type is hidden.
 */
package org.un.sdgsinaction.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.activity.BaseActivity;
import org.un.sdgsinaction.app.activity.OnboardingActivity;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingSocialBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.presenter.OnboardingActivityContract;

public class OnboardingSocialFragment extends BaseOnboardingFragment {
	/**
	 * Hands the presenter in directly; if the fragment is created another way, onCreateView takes
	 * the social presenter from the host instead.
	 */
	public static OnboardingSocialFragment newInstance(OnboardingActivityContract.Presenter presenter) {
		OnboardingSocialFragment f = new OnboardingSocialFragment();
		f.setPresenter(presenter);
		return f;
	}

	protected FragmentOnboardingSocialBinding mBinding;

	/**
	 * Snapshot of the profile's social ids, taken once in onCreateView from the presenter.
	 */
	protected String mFacebookId;
	protected String mTwitterId;
	protected String mGoogleId;

	/**
	 * True whenever the switch listeners may act; it is set false around checked-state changes
	 * made from code, so those changes start no sign-in or sign-out.
	 */
	protected boolean checkChangedListenersShouldFire = true;
	private static final String FB_READ_PERMISSIONS = "public_profile, email, user_birthday, user_friends";

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_social, container, false);

		// Without newInstance the presenter is null, so it is fetched from the host, which must
		// then be an OnboardingActivity or the cast throws.
		if (mPresenter == null) {
			mPresenter = ((OnboardingActivity) getActivity()).getSocialPresenter();
		}

		// Initialise analytics dependencies
		Dependencies.INSTANCE.init(getActivity());
		analytics = Dependencies.INSTANCE.getAnalytics();
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
		mFirebaseAnalytics.setCurrentScreen(
				getActivity(),
				ScreenNameFirebaseAnalytics.ONBOARDING_SOCIAL_CONNECT_SCREEN,
				ScreenNameFirebaseAnalytics.ONBOARDING_SOCIAL_CONNECT_SCREEN);

		mFacebookId = mPresenter.getProfile().getSocialIdFacebook();
		mTwitterId = mPresenter.getProfile().getSocialIdTwitter();
		mGoogleId = mPresenter.getProfile().getSocialIdGoogle();

		// Between onPreBind and onBound or onCanceled the flag is false, so any checked-state
		// change a binding pass makes to the switches is ignored by the listeners. Either end of
		// the pass turns the flag back on.
		mBinding.addOnRebindCallback(new OnRebindCallback() {
			@Override public void onBound(ViewDataBinding binding) {
				super.onBound(binding);
				checkChangedListenersShouldFire = true;
			}

			@Override public void onCanceled(ViewDataBinding binding) {
				super.onCanceled(binding);
				checkChangedListenersShouldFire = true;
			}

			@Override public boolean onPreBind(ViewDataBinding binding) {
				checkChangedListenersShouldFire = false;
				return super.onPreBind(binding);
			}
		});

		// The user and region flag are set after the callback is registered, so the binding passes
		// they cause run under the same guard.
		mBinding.setUser(PreferencesHelper.getUser(getActivity()));
		mBinding.setIsChina(PreferencesHelper.getIsInChina(getActivity()));
		mBinding.facebookInclude.setSignInEnabled(true);
		// Turning the switch on logs the connect event before asking the host to sign in, and
		// turning it off signs out without an event. The host must be a BaseActivity.
		mBinding.facebookInclude.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (checkChangedListenersShouldFire) {
					if (isChecked) {
                        analytics.trackConnectSocial("facebook");
						((BaseActivity) getActivity()).facebookSignIn();
					} else {
						((BaseActivity) getActivity()).facebookSignOut();
					}
				}
			}
		});
		mBinding.twitterInclude.setSignInEnabled(true);
		mBinding.twitterInclude.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (checkChangedListenersShouldFire) {
					if (isChecked) {
                        analytics.trackConnectSocial("twitter");
						((BaseActivity) getActivity()).twitterSignIn();
					} else {
						((BaseActivity) getActivity()).twitterSignOut();
					}
				}
			}
		});

		mBinding.googleInclude.setSignInEnabled(true);
		mBinding.googleInclude.switchToggle.setOnCheckedChangeListener(
				new CompoundButton.OnCheckedChangeListener() {
					@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (checkChangedListenersShouldFire) {
							if (isChecked) {
                                analytics.trackConnectSocial("google");
								((BaseActivity) getActivity()).googleSignIn();
							} else {
								((BaseActivity) getActivity()).googleSignOut();
							}
						}
					}
				});
        // Runs after all three listeners are attached. The host's initFacebook, initTwitter and
        // initGoogle are also called only after that point.
        showSocialAccountsDisabled();
		((BaseActivity) getActivity()).initFacebook();
		((BaseActivity) getActivity()).initTwitter();
		((BaseActivity) getActivity()).initGoogle();

		return mBinding.getRoot();
	}

	/**
     * Deactivate social account which was used during the registration - no need for re-connection
     */
	private void showSocialAccountsDisabled() {
		// Hides at most one row. Example: a user whose stored auth type is Google sees only the
		// Facebook and Twitter rows. Any auth type outside the three cases leaves all rows
		// visible.
		switch (PreferencesHelper.getAuthType(UNGlobalGoalsApplication.getContext())) {
			case PreferencesHelper.AUTH_FACEBOOK:
				mBinding.facebookInclude.socialRow.setVisibility(View.GONE);
				break;
			case PreferencesHelper.AUTH_TWITTER:
				mBinding.twitterInclude.socialRow.setVisibility(View.GONE);
				break;
			case PreferencesHelper.AUTH_GOOGLE:
				mBinding.googleInclude.socialRow.setVisibility(View.GONE);
				break;
		}
	}

	/**
     * Update the toggle values
     * <p>
     * Just listen for updated profile values and set read-only toggle values, making sure to not
     * trigger the main toggle listeners, just update the toggle values.
     */
	public void updateToggleValues() {
		// Reads the user from preferences, not from the presenter. A switch ends up on only when
		// its id is non-null and non-empty, so an id of "" shows as off.
		checkChangedListenersShouldFire = false;
		User user = PreferencesHelper.getUser(getActivity());
		mBinding.facebookInclude.switchToggle
				.setChecked(user.getSocialIdFacebook() != null && !user.getSocialIdFacebook()
						.isEmpty());
		mBinding.twitterInclude.switchToggle.setChecked(user.getSocialIdTwitter() != null && !user.getSocialIdTwitter()
				.isEmpty());
		mBinding.googleInclude.switchToggle.setChecked(user.getSocialIdGoogle() != null && !user.getSocialIdGoogle()
				.isEmpty());
		checkChangedListenersShouldFire = true;
	}

	@Override public String getScreenName() {
		return "Onboarding Social Screen";
	}

	/**
	 * Both fields are null until onCreateView assigns them; analytics is used by the switch
	 * listeners.
	 */
	public FirebaseAnalytics mFirebaseAnalytics;
	public Analytics analytics;
	private static final int RC_GOOGLE_SIGN_IN = 390;
}
