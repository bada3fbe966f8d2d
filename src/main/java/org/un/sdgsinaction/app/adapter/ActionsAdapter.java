/*
 * Drives the actions list. Position 0 is a header that shows either a nested list of mNestedData
 * or an empty-list view. Positions 1 to n show mData, and a final lazy-loading row follows them
 * whenever mData is non-empty. Binding that loading row while mMore is true asks the view for the
 * next page, so scrolling to the end triggers pagination. setView must therefore be called first,
 * and setMore updates whether more pages exist. Updates to the nested data refresh the nested
 * adapter created along with the header row.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import org.un.sdgsinaction.app.presenter.ActionsFragmentContract;
import org.un.sdgsinaction.app.utils.TextTruncator;

public class ActionsAdapter extends BaseNestedAdapter<Action>
{

    private static final String TAG = ActionsAdapter.class.getSimpleName();
    /**
     * This stays null until the header's nested-list holder is created, and a new adapter replaces
     * it each time that holder is recreated.
     */
    private ActionsNestedAdapter mNestedAdapter;
    /**
     * Defaults to false, so the loading row shows no spinner and requests nothing until
     * setMore(true) is called.
     */
    private boolean mMore = false;
    private ActionsFragmentContract.View mView;
    private int mLastPosision;


    public ActionsAdapter(List<Action> data, List<Action> nestedData)
    {
        super(data, nestedData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch (viewType)
        {
            case R.layout.actions_default_row:
                ActionsDefaultRowBinding defaultRowBinding = DataBindingUtil.inflate(inflater, viewType, parent, false);
                holder = new DefaultViewHolder(defaultRowBinding, mOnItemClickListener);
                break;
            case R.layout.actions_recycler_view_row:
                // The nested adapter receives the shared mNestedData list and the nested click
                // listener that is current when the holder is created.
                mNestedAdapter = new ActionsNestedAdapter(mNestedData);
                mNestedAdapter.setOnItemClickListener(mNestedOnItemClickListener);
                View view = inflater.inflate(viewType, parent, false);
                holder = new RecyclerViewHolder(view, mNestedAdapter, true);
                break;
            case R.layout.lazy_loading_row:
                LazyLoadingRowBinding lazyLoadingRowBinding = DataBindingUtil.inflate(inflater, viewType, parent, false);
                holder = new LazyLoaderViewHolder(lazyLoadingRowBinding);
                break;
            default:
                // Any other type is treated as the empty-list view, which is the only other type
                // getItemViewType returns.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
                holder = new EmptyViewHolder((EmptyListViewBinding) binding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof LazyLoaderViewHolder)
        {
            // The loading row always takes the padded floating action button height, whether or
            // not a spinner is shown.
            int floatingActionButtonHeightPadded = (int) UNGlobalGoalsApplication.getContext().getResources().getDimension(R.dimen.floating_action_button_height_padded);
            ((LazyLoaderViewHolder) holder).bind(mMore, floatingActionButtonHeightPadded);
            if (mMore)
            {
                // Each bind of the loading row while mMore is true requests another page. mView
                // must be set by then, or this call fails on null.
                mView.getNextPage();
            }
        }
        else if (holder instanceof DefaultViewHolder)
        {
            ((DefaultViewHolder) holder).bind(mData.get(position - 1));
        }
        else if (holder instanceof EmptyViewHolder)
        {
            ((EmptyViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Data row k sits at position k + 1 because position 0 is the header, which is why binding
        // reads mData.get(position - 1). With 3 actions, position 4 is the loading row and
        // positions 1 to 3 are data rows.
        if (position == mData.size() + 1)
        {
            return R.layout.lazy_loading_row;
        }
        else if (position > 0)
        {
            return R.layout.actions_default_row;
        }
        else if (mNestedData.size() > 0)
        {
            // The header shows the nested list only when nested data exists. With no nested data
            // it shows the empty view, even if mData has items.
            return R.layout.actions_recycler_view_row;
        }
        else
        {
            return R.layout.empty_list_view;
        }
    }

    @Override
    public void addAllNestedData(List<Action> data)
    {
        super.addAllNestedData(data);
        // If the header holder has not been created yet, the data is still stored, and the adapter
        // created later reads it.
        if (mNestedAdapter != null)
        {
            mNestedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount()
    {
        // Header row plus the data rows, and a lazy loading row when there is data
        int loaderRowCount = mData.size() > 0 ? 1 : 0;
        // With 3 actions the count is 3 + 1 + 1 = 5. With none it is 0 + 1 + 0 = 1, which is the
        // header alone.
        return mData.size() + 1 + loaderRowCount;
    }

    public void setMore(boolean more)
    {
        // This does not notify. The spinner and the next-page request follow the new value the
        // next time the loading row is bound.
        this.mMore = more;
    }

    public ActionsFragmentContract.View getView()
    {
        return mView;
    }

    public void setView(ActionsFragmentContract.View view)
    {
        this.mView = view;
    }

    public static class DefaultViewHolder extends ViewHolder
    {

        private ActionsDefaultRowBinding mBinding;

        public DefaultViewHolder(ActionsDefaultRowBinding binding, OnItemClickListener listener)
        {
            super(binding.getRoot(), listener);
            this.mBinding = binding;
        }

        public void bind(Action action)
        {
            // Goals are sorted on the model itself, on every bind.
            action.sortGoals();
            boolean isInChina = PreferencesHelper.getIsInChina(UNGlobalGoalsApplication.getContext());
            // In China, the featured item's thumbnail URL is cleared on the shared model whenever
            // its YouTube key is non-empty.
            if (isInChina && action.getFeaturedGalleryItem() != null && action.getFeaturedGalleryItem().getYoutubeKey() != null && action.getFeaturedGalleryItem().getYoutubeKey().length() > 0)
            {
                action.getFeaturedGalleryItem().setThumbnailUrl(null);
            }
            mBinding.setAction(action);
            mBinding.executePendingBindings();
            // The truncated title is set after the pending bindings so that they do not overwrite
            // it.
            mBinding.title.setText(TextTruncator.truncate(action.getTitle(),40));

            // Any non-null YouTube key shows the play icon outside China, including an empty one.
            if (action.getFeaturedGalleryItem() != null && action.getFeaturedGalleryItem().getYoutubeKey() != null && !isInChina)
            {
                mBinding.playIcon.setVisibility(View.VISIBLE);
            }
            else
            {
                mBinding.playIcon.setVisibility(View.GONE);
            }
        }
    }

    public static class LazyLoaderViewHolder extends RecyclerView.ViewHolder
    {
        private LazyLoadingRowBinding mBinding;

        public LazyLoaderViewHolder(LazyLoadingRowBinding binding)
        {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(boolean more, int height)
        {
            // When there are no more pages, only the spinner is hidden. The row stays and keeps
            // its height.
            int visibility = more ? View.VISIBLE : View.GONE;
            mBinding.progressBar.setVisibility(visibility);

            ViewGroup.LayoutParams layoutParams = mBinding.userActivityRowLayout.getLayoutParams();
            // The height is reapplied on every bind, replacing whatever height the layout
            // declares.
            layoutParams.height = height;
            mBinding.userActivityRowLayout.setLayoutParams(layoutParams);
            mBinding.executePendingBindings();
        }
    }
}
