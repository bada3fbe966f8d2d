/*
 * Feeds the nested list of news cards shown in the news header. Each card is 80 percent of the
 * screen width, or the parent's full width when the list holds a single item. Binding follows the
 * main news row: goals are sorted, the title is cut to 40 characters, and the play icon depends on
 * the stored region.
 */
package org.un.sdgsinaction.app.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.databinding.NewsDefaultColumnBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.utils.TextTruncator;

public class NewsNestedAdapter extends BaseAdapter<News, NewsNestedAdapter.ViewHolder> {

    public NewsNestedAdapter(List<News> data) {
        super(data);
    }

    @Override
    public NewsNestedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowMgr = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowMgr.getDefaultDisplay().getMetrics(metrics);
        // Integer math multiplies before dividing: a 1080-pixel-wide screen gives 1080 * 80 / 100
        // = 864. It is computed once per holder, from the default display at creation time.
        int desiredCellWidth = metrics.widthPixels * 80 / 100;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NewsDefaultColumnBinding binding = DataBindingUtil.inflate(inflater, R.layout.news_default_column, parent, false);
        return new NewsNestedAdapter.ViewHolder(binding, mOnItemClickListener, desiredCellWidth);
    }

    @Override
    public void onBindViewHolder(NewsNestedAdapter.ViewHolder holder, int position) {
        // Recomputed on every bind because the list size can change between binds.
        holder.bind(mData.get(position), mData.size() == 1);
    }

    public static class ViewHolder extends BaseAdapter.ViewHolder {

        private int mDesiredCellWidth;
        private NewsDefaultColumnBinding mBinding;

        public ViewHolder(NewsDefaultColumnBinding binding, OnItemClickListener onItemClickListener, int desiredCellWidth) {
            super(binding.getRoot(), onItemClickListener);
            mDesiredCellWidth = desiredCellWidth;
            mBinding = binding;
        }

        public void bind(News news, boolean isSingleItem) {
            news.sortGoals();
            mBinding.setNews(news);
            mBinding.executePendingBindings();
            // Set after executePendingBindings so the truncated title replaces the text the layout
            // binding wrote.
            mBinding.title.setText(TextTruncator.truncate(news.getTitle(), 40));

            // In China, an S3 video URL shows the play icon; elsewhere a YouTube key does. Without
            // the matching source, the icon is hidden.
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

            // Both branches set the width because holders are recycled. Without the else branch, a
            // card reused after the list shrank to one item would keep the wider width.
            ViewGroup.LayoutParams layoutParams = mBinding.newsLayout.getLayoutParams();
            if (isSingleItem) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.width = mDesiredCellWidth;
            }

            mBinding.newsLayout.setLayoutParams(layoutParams);
            mBinding.executePendingBindings();
        }
    }
}
