/*
 * Shows a ViewPager of AR map images in a platform Fragment and logs the screen to Firebase
 * Analytics on create. onCreateView inflates the layout, hands the drawable array to the adapter
 * and registers the fragment as the page listener. Each page selection then writes the current
 * index into the binding's page variable. The options menu is replaced with the onboarding
 * tutorial menu.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.ARMapAdapter;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.FragmentArMapBinding;

public class ARMapFragment extends Fragment implements ViewPager.OnPageChangeListener {

    protected FragmentArMapBinding mBinding;
    protected ARMapAdapter mAdapter;

    /**
     * Drawable ids handed to ARMapAdapter, one per page. The array's length drives the indicator
     * check below.
     */
    int[] mResources = {R.drawable.ic_ar_map};

    public static ARMapFragment newInstance() {
        return new ARMapFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), ScreenNameFirebaseAnalytics.AR_MAP_SCREEN, ScreenNameFirebaseAnalytics.AR_MAP_SCREEN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ar_map, container, false);

        mAdapter = new ARMapAdapter(getActivity(), mResources);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);

        // With the single drawable listed, the length is 1, so the page indicator is hidden.
        if (mResources.length >= 1) {
            mBinding.layoutPageIndicator.setVisibility(View.GONE);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items that any host or earlier fragment added, so only the tutorial
        // menu shows.
        menu.clear();
        inflater.inflate(R.menu.menu_onboarding_tutorial, menu);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mBinding.setPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
