/*
 * Lays out the news list as a header at position 0, then one row per news item, then an optional
 * loading row. The header holds a nested list of news when mNestedData is not empty, and an
 * empty-list view when it is. Binding the loading row asks the view for the next page, so reaching
 * the end of the list starts paging, and setMore decides whether that row exists. Layout resource
 * ids are used directly as view types.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.databinding.EmptyListViewBinding;
import org.un.sdgsinaction.app.databinding.LazyLoadingRowBinding;
import org.un.sdgsinaction.app.databinding.NewsDefaultRowBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.presenter.NewsFragmentContract;
import org.un.sdgsinaction.app.utils.TextTruncator;

public class NewsAdapter extends BaseNestedAdapter<News> {
    private static final String TAG = NewsAdapter.class.getSimpleName();
    private NewsFragmentContract.View mView;
    /**
     * Holds the nested adapter from the most recently created header. It stays null until a header
     * with nested data is created, and notifyAllDataChanged refreshes it through this field.
     */
    private NewsNestedAdapter nestedAdapter;

    /**
     * When true, one loading row is added after the last news item.
     */
    private boolean mMore = false;

    public NewsAdapter(List<News> data, List<News> nestedData, NewsFragmentContract.View view) {
        super(data, nestedData);
        mView = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;

        // viewType is a layout id returned by getItemViewType, so it is passed straight to
        // inflate.
        switch (viewType) {
            case R.layout.news_default_row:
                NewsDefaultRowBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
                viewHolder = new ViewHolder(binding, mOnItemClickListener);
                break;
            case R.layout.news_recycler_view_row:
                // Each new header holder gets a fresh nested adapter, which replaces the one in
                // the field.
                nestedAdapter = new NewsNestedAdapter(mNestedData);
                nestedAdapter.setOnItemClickListener(mNestedOnItemClickListener);
                View view = inflater.inflate(viewType, parent, false);
                viewHolder = new RecyclerViewHolder(view, nestedAdapter, false);
                break;
            case R.layout.lazy_loading_row:
                LazyLoadingRowBinding lazyLoadingRowBinding = DataBindingUtil.inflate(inflater, viewType, parent, false);
                viewHolder = new LazyLoaderViewHolder(lazyLoadingRowBinding);
                break;
            default:
                EmptyListViewBinding emptyListViewBinding = DataBindingUtil.inflate(inflater, viewType, parent, false);
                viewHolder = new BaseNestedAdapter.EmptyViewHolder(emptyListViewBinding);
                break;
        }
        return viewHolder;
    }

    /**
     * The outer notify rebinds rows, but onBindViewHolder does nothing for the header holder. The
     * inner adapter therefore needs its own notify to show changes in mNestedData.
     */
    public void notifyAllDataChanged() {
        notifyDataSetChanged();

        if (nestedAdapter != null) {
            nestedAdapter.notifyDataSetChanged();
        }
    }


    /**
     * News rows are shifted by one for the header, so position 1 binds mData.get(0). The header's
     * RecyclerViewHolder matches no branch and is not rebound here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LazyLoaderViewHolder) {
            ((LazyLoaderViewHolder) holder).bind();
            // Called on each bind of the loading row, not once per page.
            mView.getNextPage();
        } else if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(mData.get(position - 1));
        } else if (holder instanceof BaseNestedAdapter.EmptyViewHolder) {
            ((BaseNestedAdapter.EmptyViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This check comes first. With 3 items, position 0 is the header, 1 to 3 are news, and 4
        // is the loading row. Position 4 exists only when mMore raises the count from 4 to 5.
        if (position == mData.size()+1) {
            return R.layout.lazy_loading_row;
        } else if (position > 0) {
            return R.layout.news_default_row;
        } else if (mNestedData.size() > 0) {
            return R.layout.news_recycler_view_row;
        } else {
            return R.layout.empty_list_view;
        }
    }

    @Override
    public int getItemCount() {
        // One header, plus the news items, plus one loading row when mMore is true. An empty list
        // still gives a count of 1.
        return mData.size() + 1 + (mMore ? 1 : 0);
    }

    public static class LazyLoaderViewHolder extends RecyclerView.ViewHolder {
        private LazyLoadingRowBinding mBinding;

        public LazyLoaderViewHolder(LazyLoadingRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * The loading row carries no data, so binding it only flushes its pending bindings.
         */
        public void bind() {
            mBinding.executePendingBindings();
        }
    }

    public static class ViewHolder extends BaseNestedAdapter.ViewHolder {
        private NewsDefaultRowBinding mBinding;

        public ViewHolder(NewsDefaultRowBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot(), onItemClickListener);
            mBinding = binding;
        }
        public void bind(News news) {
            // Goals are sorted before the news is bound, so the layout sees them in sorted order.
            news.sortGoals();
            mBinding.setNews(news);
            mBinding.executePendingBindings();
            // Set after executePendingBindings so the 40-character truncated title replaces the
            // text the layout binding wrote.
            mBinding.title.setText(TextTruncator.truncate(news.getTitle(), 40));
            // The region preference decides which video source counts. In China it is an S3 video
            // URL, elsewhere a YouTube key. Without the matching source, the icon is hidden.
            if (PreferencesHelper.getIsInChina(UNGlobalGoalsApplication.getContext())) {
                if (news.getFeaturedGalleryItem() != null && news.getFeaturedGalleryItem().getS3VideoUrl() != null ) {
                    mBinding.playIcon.setVisibility(View.VISIBLE);
                } else {
                    mBinding.playIcon.setVisibility(View.GONE);
                }
            } else {
                if (news.getFeaturedGalleryItem() != null && news.getFeaturedGalleryItem().getYoutubeKey() != null ) {
                    mBinding.playIcon.setVisibility(View.VISIBLE);
                } else {
                    mBinding.playIcon.setVisibility(View.GONE);
                }
            }


        }
    }

    /**
     * Changes getItemCount by one without notifying the RecyclerView, so a notify call must follow
     * for the loading row to appear or disappear.
     */
    public void setMore(boolean more) {
        mMore = more;
    }
}
