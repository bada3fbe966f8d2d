/*
 * Loads the partner list for a fragment, keeps it across saved state, and reports loading and
 * errors to the view. getPartners hides the error, shows either the refreshing spinner or the main
 * progress, and asks PartnersApiController to load. The PartnersResponse or PartnersErrorResponse
 * event arrives on the main thread through EventBus, so registerEventBus must be called first.
 * onSaveInstanceState stores a non-empty list in the Bundle, and onRestoreInstanceState reads it
 * back and sets the restored flag. After that, completeRestore can show the restored list without
 * loading again.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.model.partner.Partner;
import org.un.sdgsinaction.app.model.partner.PartnersErrorResponse;
import org.un.sdgsinaction.app.model.partner.PartnersResponse;
import org.un.sdgsinaction.app.rest.controller.PartnersApiController;

public class PartnersFragmentPresenter implements PartnersFragmentContract.Presenter {

    // region Constants
    // ============================================================================================

	// Extras
	private static final String EXTRA_PARTNERS = "EXTRA_PARTNERS";

    // ============================================================================================
    // endregion


    // region Attributes & Listeners
	// ============================================================================================

	private PartnersFragmentContract.View mView;
	/**
	 * Current partners; replaced by the restored instance on restore, and emptied then refilled on
	 * each successful response.
	 */
	private ArrayList<Partner> mPartnersList;
	/**
	 * Set only when a saved list is found in the Bundle; nothing here resets it to false.
	 */
	private boolean mWasRestored = false;

	// ============================================================================================
    // endregion


    // region Lifecycle
	// ============================================================================================

	public PartnersFragmentPresenter(PartnersFragmentContract.View view) {
		mView = view;
		mPartnersList = new ArrayList<>();
	}

	// ============================================================================================
    // endregion


    // region Contract Implementation
	// ============================================================================================

	@Override
	public void registerEventBus() {
		EventBus.getDefault().register(this);
	}

	@Override
	public void unregisterEventBus() {
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// An empty list is not saved, so a later restore finds no key and wasRestored stays false.
		if (null != mPartnersList && mPartnersList.size() > 0) {
			outState.putParcelableArrayList(EXTRA_PARTNERS, mPartnersList);
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState.containsKey(EXTRA_PARTNERS)) {
			// Partner objects must be Parcelable to pass through the Bundle.
			mPartnersList = savedInstanceState.getParcelableArrayList(EXTRA_PARTNERS);
			mWasRestored = true;
		}
	}

	@Override
	public boolean wasRestored() {
		return mWasRestored;
	}

	@Override
	public void completeRestore() {
		mView.showPartners(mPartnersList);
	}

    @Override
    public void getPartners(boolean isRefresh) {
        mView.showMessage(false);          // Hide Error
        showLoadingProgress(isRefresh); // Show loading progress
        PartnersApiController.getPartners();
    }

	/**
	 * Clears before adding so a refresh replaces the list rather than appending; getData must be
	 * non-null, since ArrayList.addAll throws NullPointerException on null.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSuccessResponse(PartnersResponse pResponse) {
		// Clean previous arrays
		clearPartners();

		// Catch data in arrays
		addPartners(pResponse);

		// Show catched data
		hideLoadingProgress();
		mView.showPartners(mPartnersList);
        mView.showMessage(false);        // Hide Error
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onErrorResponse(PartnersErrorResponse pResponse) {
		// Partners already loaded stay on screen after a failed refresh; the full error view
		// appears only when the list is empty.
		mView.showErrorIfVisible(pResponse.getMessage());
		hideLoadingProgress();

		// Show error view if no partners are available
		if (!isPartners()) mView.showMessage(true);
	}

	// ============================================================================================
    // endregion


    // region Helper Methods
	// ============================================================================================

	/**
	 * @return whether there are partners
	 */
	private boolean isPartners() {
		return null != mPartnersList && !mPartnersList.isEmpty();
	}


	/**
	 * Clear the partners list
	 */
	private void clearPartners() {
		mPartnersList.clear();
	}

	/**
	 * Add data from PartnersResponse to the partners list
	 *
	 * @param pResponse response object for catching data
	 */
	private void addPartners(PartnersResponse pResponse) {
		mPartnersList.addAll(pResponse.getData());
	}

	/**
	 * Show loading progress
	 *
	 * @param isRefresh whether it's a refresh
	 */
	private void showLoadingProgress(boolean isRefresh) {
		// isRefresh picks which indicator appears; hideLoadingProgress turns both off because it
		// is not told which one was used.
		if (isRefresh) {
			mView.showRefreshing(true);
		} else {
			mView.showProgress(true);
		}
	}

	/**
	 * Hide loading progress
	 */
	private void hideLoadingProgress() {
		mView.showProgress(false);
		mView.showRefreshing(false);
	}

	// ============================================================================================
	// endregion

}
