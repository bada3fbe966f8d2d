/*
 * Shows a swipe-to-refresh list of partners and opens a partner's detail screen when a row is
 * tapped. The fragment is the passive view for PartnersFragmentPresenter. The presenter is created
 * in onCreate and given any saved state there. It is registered on the event bus between onStart
 * and onStop, and is asked for data in onResume or on a pull to refresh. It answers through
 * showProgress, showRefreshing, showMessage and showPartners. The binding and adapter are built in
 * onCreateView, so those callbacks assume the view exists.
 */
package org.un.sdgsinaction.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.PartnerActivity;
import org.un.sdgsinaction.app.adapter.PartnersAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.FragmentPartnersBinding;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.partner.Partner;
import org.un.sdgsinaction.app.presenter.PartnersFragmentContract;
import org.un.sdgsinaction.app.presenter.PartnersFragmentPresenter;

public class PartnersFragment extends BaseErrorAlertingFragment implements PartnersFragmentContract.View,
        SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener {

    private static final String TAG = PartnersFragment.class.getSimpleName();

    private FragmentPartnersBinding mBinding;

    private PartnersFragmentPresenter mPresenter;
    private PartnersAdapter mPartnersAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    public FirebaseAnalytics mFirebaseAnalytics;
    public Analytics analytics;
    public static PartnersFragment newInstance() {
        return new PartnersFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Analytics need an activity context; without one the fragment still works but records no
        // screen view and leaves both analytics fields null.
        if (getActivity() != null) {
            Dependencies.INSTANCE.init(getActivity());
            analytics = Dependencies.INSTANCE.getAnalytics();
            analytics.trackList("partner");
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(),ScreenNameFirebaseAnalytics.PARTNERS_LIST_SCREEN,ScreenNameFirebaseAnalytics.PARTNERS_LIST_SCREEN);
        }

        mPresenter = new PartnersFragmentPresenter(this);
        // Saved state is only handed to the presenter here; the presenter is told to finish
        // restoring in onResume, once the view has been built.
        if (savedInstanceState != null) {
            mPresenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Retaining the instance keeps the presenter across configuration changes, while the
        // binding and adapter below are rebuilt with each new view.
        setRetainInstance(true);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_partners, container, false);
        initRecyclerView();

        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing removes items that other menus added, so this screen shows no options of its
        // own.
        menu.clear();
    }

    /*
     * Lifecycle start
     */

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if(mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A restored presenter completes its pending restore instead of loading again; otherwise a
        // normal load runs with false, the flag that onRefresh sets to true for a user-started
        // refresh.
        if (mPresenter.wasRestored()) {
            mPresenter.completeRestore();
        }
        else {
            mPresenter.getPartners(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.unregisterEventBus();
        }
    }

    /*
     * Lifecycle end
     */

    /*
     * onRefresh start
     */

    @Override
    public void onRefresh() {
        mPresenter.getPartners(true);
    }

    /*
     * onRefresh end
     */

    /*
     * View start
     */
    @Override
    public void showProgress(boolean isVisible) {
        mBinding.setProgressBarVisible(isVisible);
    }

    @Override
    public void showRefreshing(boolean isVisible) {
        mBinding.swipeRefreshLayout.setRefreshing(isVisible);
    }

    @Override
    public void showMessage(boolean isVisible) {
        mBinding.setEmptyMessageVisible(isVisible);
    }

    @Override
    public void showPartners(List<Partner> partners) {
        // Replaces the whole list rather than merging, so an empty list leaves the adapter empty;
        // the full notify redraws every row.
        mPartnersAdapter.clear();
        mPartnersAdapter.addAll(partners);
        mPartnersAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        mLayoutManager = new LinearLayoutManager(getContext());

        // The adapter starts empty and is filled only through showPartners.
        mPartnersAdapter = new PartnersAdapter(new ArrayList<Partner>());
        mPartnersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the tapped row and indexes the adapter's current list.
                startPartnerActivity(mPartnersAdapter.getItem(position));
            }
        });
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mPartnersAdapter);

        // The empty-state message starts hidden until the presenter calls showMessage.
        mBinding.setEmptyMessageVisible(false);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /*
     * View end
     */

    private void startPartnerActivity(Partner partner) {
        PartnerActivity.start(getActivity(), partner);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports popup menu clicks as unhandled.
        return false;
    }

    @Override
    public String getScreenName() {
        return "Partners Screen";
    }
}
