/*
 * Base for app fragments that logs a screen-view event on every resume when Firebase Analytics is
 * set up. onCreate creates the analytics instance only when the stored in-China preference is
 * false. trackEvent then sends a SELECT_CONTENT event carrying the subclass's screen name, and
 * does nothing if any argument or the instance is null.
 */
package org.un.sdgsinaction.app.fragment;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.activity.BaseActivity;
import org.un.sdgsinaction.app.helper.PreferencesHelper;

public abstract class BaseFragment extends Fragment {

	protected FirebaseAnalytics mFirebaseAnalytics;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!PreferencesHelper.getIsInChina(getActivity())) {
			mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		trackScreenView();
	}

	protected void trackScreenView() {
		trackEvent("ScreenView", getScreenName());
	}

	protected void trackEvent(String contentType, String itemId) {

		// All three must be non-null, so a subclass returning null from getScreenName logs
		// nothing.
		if (contentType != null && itemId != null && mFirebaseAnalytics != null) {
			Bundle bundle = new Bundle();
			bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
			bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
			mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
		}
	}

	protected abstract String getScreenName();

	public static boolean isRTL() {
		return UNGlobalGoalsApplication.getContext().getResources().getBoolean(R.bool.is_right_to_left);
	}

	public void unregisterBroadcastReceiver(BroadcastReceiver receiver) {
		// A null receiver is ignored, and the host activity is cast to BaseActivity before
		// unregistering.
		if (receiver != null) {
			((BaseActivity) getActivity()).unregisterReceiver(receiver);
		}
	}
}
