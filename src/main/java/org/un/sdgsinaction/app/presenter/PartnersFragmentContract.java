package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.List;

import org.un.sdgsinaction.app.model.partner.Partner;

/**
 * Pairs the partners list fragment with its presenter. Loading uses a full progress indicator or
 * the pull-to-refresh spinner. After a restore, completeRestore() redraws the saved list, so the
 * view can skip a new request.
 */
public class PartnersFragmentContract {

    /**
     * The fragments view contract
     */
    public interface View extends BaseErrorAlertingContract.View {

        /**
         * Update the partners list
         *
         * @param list the partners list
         */
        void showPartners(List<Partner> list);

        /**
         * Update the UI based on refreshing state
         *
         * @param visible visibility of the refreshing spinner
         */
        void showRefreshing(boolean visible);
    }


    /**
     * The fragments presenter contract
     */
    public interface Presenter extends BaseContract.Presenter {

        /**
         * Whether this fragment instance was restored
         *
         * @return whether it was restored
         */
        boolean wasRestored();

        /**
         * Call after the fragment Activity Created, so that view elements are populated after a
         * successful instance restore.
         */
        void completeRestore();

        /**
         * Save the fragment's state
         *
         * @param bundle bundle to save state in
         */
        void onSaveInstanceState(Bundle bundle);

        /**
         * Restore the fragment's state
         *
         * @param bundle bundle to restore state from
         */
        void onRestoreInstanceState(Bundle bundle);

        /**
         * Get the partners list
         *
         * @param isRefresh whether refresh is enabled
         */
        void getPartners(boolean isRefresh);

    }

}
