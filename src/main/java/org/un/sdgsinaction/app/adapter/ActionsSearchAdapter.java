/*
 * Shows a paginated list of actions. After the data it adds one footer row, which shows a progress
 * bar while more pages exist and asks the view for the next page when it is bound. getItemCount
 * and getItemViewType together reserve the last position for that footer. onCreateViewHolder
 * builds a holder from the layout resource id used as the view type, and onBindViewHolder picks
 * the bind by holder class. setView must be called before the footer is bound while mMore is true,
 * because binding it calls mView.getNextPage().
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.databinding.ActionsDefaultRowBinding;
import org.un.sdgsinaction.app.databinding.EmptyListViewBinding;
import org.un.sdgsinaction.app.databinding.LazyLoadingRowBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.presenter.ActionsSearchActivityContract;

public class ActionsSearchAdapter extends BaseAdapter<Action, RecyclerView.ViewHolder> {

    private static final String TAG = ActionsSearchAdapter.class.getSimpleName();

    private ActionsSearchActivityContract.View mView;
    private boolean mMore = false;

    public ActionsSearchAdapter(List<Action> results) {
        super(results);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {

            case R.layout.actions_default_row:
                // The view type is itself a layout resource id, so it is passed straight to
                // inflate.
                ActionsDefaultRowBinding defaultRowBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
                // The item click listener is read when the holder is created, so
                // setOnItemClickListener must be called before rows are created for their clicks
                // to arrive.
                viewHolder = new DefaultViewHolder(defaultRowBinding, mOnItemClickListener);
                break;
            case R.layout.lazy_loading_row:
                LazyLoadingRowBinding lazyLoadingRowBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
                viewHolder = new LazyLoaderViewHolder(lazyLoadingRowBinding);
                break;
            // This covers the empty list layout.
            default:
                // Any view type not matched above is inflated as the empty list layout.
                EmptyListViewBinding binding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
                viewHolder = new BaseNestedAdapter.EmptyViewHolder(binding);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The footer is the only holder that triggers paging, so the next page is requested when
        // the user scrolls it into view.
        if (holder instanceof LazyLoaderViewHolder) {
            ((LazyLoaderViewHolder) holder).bind(mMore, (int) UNGlobalGoalsApplication.getContext().getResources().getDimension(R.dimen.floating_action_button_height_padded));
            if (mMore) {
                //always call for next page when at bottom of list. Last page will have mMore = false
                mView.getNextPage();
            }
        } else if (holder instanceof DefaultViewHolder) {
            ((DefaultViewHolder) holder).bind(mData.get(position));
        } else if (holder instanceof BaseNestedAdapter.EmptyViewHolder) {
            ((BaseNestedAdapter.EmptyViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemViewType(int position) {

        int viewType = R.layout.empty_list_view;

        // With 3 actions the count is 4: positions 0 to 2 are action rows and position 3 is the
        // footer.
        if (position == mData.size()) {
            viewType = R.layout.lazy_loading_row;
        } else if (mData.size() > 0) {
            viewType = R.layout.actions_default_row;
        } else {
            //Default empty list view
            viewType = R.layout.empty_list_view;
        }

        return viewType;
    }

    @Override
    public int getItemCount() {

        int count = 0;

        // Set item count to 1 if non-empty to accomodate pagination loading layout
        if (mData.size() > 0) {
            count = 1;
        }

        // For example, 20 actions give 21 rows, and an empty list gives 0 rows.
        return count + mData.size();

    }


    /*
     Setters & Getters
    */
    public void setMore(boolean more) {
        // Nothing is notified here. The footer's spinner changes only when that row is
        // rebound.
        this.mMore = more;
    }

    public ActionsSearchActivityContract.View getView() {
        return mView;
    }

    public void setView(ActionsSearchActivityContract.View view) {
        this.mView = view;
    }


    public static class DefaultViewHolder extends BaseNestedAdapter.ViewHolder {

        private ActionsDefaultRowBinding mBinding;

        public DefaultViewHolder(ActionsDefaultRowBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot(), onItemClickListener);
            this.mBinding = binding;
        }

        /**
         * Fills one action row and shows the play icon only when the featured gallery item has a
         * video source for the current region setting.
         */
        public void bind(Action action) {

            // Goals are sorted in place on the action before it reaches the binding, so the row
            // shows them in sorted order.
            action.sortGoals();
            mBinding.setAction(action);
            // Applies the binding at once, so the row's content is set before layout rather than
            // on the next frame.
            mBinding.executePendingBindings();

            // With the region flag set, the S3 video URL is checked; otherwise the YouTube key is
            // checked. Both checks test only for null.
            if (PreferencesHelper.getIsInChina(UNGlobalGoalsApplication.getContext())) {
                if (action.getFeaturedGalleryItem() != null && action.getFeaturedGalleryItem().getS3VideoUrl() != null) {
                    mBinding.playIcon.setVisibility(View.VISIBLE);
                } else {
                    mBinding.playIcon.setVisibility(View.GONE);
                }
            } else {
                if (action.getFeaturedGalleryItem() != null && action.getFeaturedGalleryItem().getYoutubeKey() != null) {
                    mBinding.playIcon.setVisibility(View.VISIBLE);
                } else {
                    mBinding.playIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    public static class LazyLoaderViewHolder extends RecyclerView.ViewHolder {

        private LazyLoadingRowBinding mBinding;

        public LazyLoaderViewHolder(LazyLoadingRowBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Toggles the spinner and sets the footer's height on every bind, because recycled footers
         * can be rebound with a different value of more.
         */
        public void bind(boolean more, int fabHeightPadding) {

            // The spinner shows only while more pages remain. When the last page has loaded, the
            // footer stays as blank padding.
            mBinding.progressBar.setVisibility(more ? View.VISIBLE : View.GONE);

            //Expand the layout minimum height so activities that have the FAB overlay the recyclerview have room to allow scrolling all the way to the bottom
            ViewGroup.LayoutParams params = mBinding.userActivityRowLayout.getLayoutParams();
            params.height = fabHeightPadding;
            mBinding.userActivityRowLayout.setLayoutParams(params);
            mBinding.executePendingBindings();
        }
    }
}
