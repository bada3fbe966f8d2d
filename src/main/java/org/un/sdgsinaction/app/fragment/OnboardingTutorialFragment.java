/*
 * Shows the onboarding tutorial as a swipeable pager, with a subtitle and description below it
 * that follow the selected page. In right-to-left layouts the adapter gets the RTL resource set
 * and starts on the last page. setValues mirrors pager positions back, so the text arrays are
 * always indexed in left-to-right order. The fragment itself is the page-change listener.
 */
package org.un.sdgsinaction.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.OnboardingTutorialAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingTutorialBinding;
import org.un.sdgsinaction.app.model.tutorial.OnboardingTutorial;

public class OnboardingTutorialFragment extends BaseOnboardingFragment
		implements ViewPager.OnPageChangeListener {
	protected FragmentOnboardingTutorialBinding mBinding;
	protected OnboardingTutorialAdapter mAdapter;

	public static OnboardingTutorialFragment newInstance() {
		return new OnboardingTutorialFragment();
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_tutorial, container, false);

		// In RTL the first tutorial page sits at the last pager index; with 4 pages the pager
		// opens on index 3.
		int firstPage = 0;
		if (isRTL()) {
			mAdapter = new OnboardingTutorialAdapter(getActivity(), OnboardingTutorial.Resources_RTL);
			firstPage = mAdapter.getCount() - 1;
		} else {
			mAdapter = new OnboardingTutorialAdapter(getActivity(), OnboardingTutorial.Resources_LTR);
		}

		// Initialise analytics dependencies
		Dependencies.INSTANCE.init(getActivity());
		analytics = Dependencies.INSTANCE.getAnalytics();
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
		mFirebaseAnalytics.setCurrentScreen(
				getActivity(),
				ScreenNameFirebaseAnalytics.ONBOARDING_TUTORIAL_SCREEN,
				ScreenNameFirebaseAnalytics.ONBOARDING_TUTORIAL_SCREEN);

		mBinding.viewPager.setAdapter(mAdapter);
		// The listener is added before setCurrentItem, so a move to firstPage reaches setValues;
		// page 0 on a new pager is no move, so the first page's texts are set here too.
		mBinding.viewPager.addOnPageChangeListener(this);
		mBinding.viewPager.setCurrentItem(firstPage);
		setValues(firstPage);

		return mBinding.getRoot();
	}

	/**
	 * Maps a pager position to the left-to-right tutorial index: in RTL with 4 pages, position 3
	 * becomes 0 and position 0 becomes 3. Subtitles and Descriptions need an entry for every page,
	 * and setPage receives the mapped index.
	 */
	private void setValues(int position) {
		if (isRTL()) {
			position = (mAdapter.getCount() - 1) - position;
		}
		mBinding.subtitle.setText(OnboardingTutorial.Subtitles[position]);
		mBinding.description.setText(OnboardingTutorial.Descriptions[position]);
		mBinding.setPage(position);
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first replaces any items already in the menu with this screen's tutorial menu.
		menu.clear();
		inflater.inflate(R.menu.menu_onboarding_tutorial, menu);
	}

	/**
	 * Left empty because only page selection drives the texts.
	 */
	@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override public void onPageSelected(int position) {
		setValues(position);
	}

	@Override public void onPageScrollStateChanged(int state) {
	}

	@Override public String getScreenName() {
		return "Tutorial Screen";
	}

	public FirebaseAnalytics mFirebaseAnalytics;
	public Analytics analytics;
}
