/*
 * Extends the shared detail adapter with three news row types: a title row, a blank spacer, and a
 * links row with a primary-colour background. The type of each row is chosen from the class of the
 * object at that position in mDetails. Any other object goes to the parent adapter for its view
 * type, creation and binding. All spacers share one height, set through setWhiteSpaceHeight, which
 * rebinds every row.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.DetailLinksRowBinding;
import org.un.sdgsinaction.app.databinding.DetailNewsTitleRowBinding;
import org.un.sdgsinaction.app.databinding.DetailWhitespaceRowBinding;
import org.un.sdgsinaction.app.model.detail.DetailLinks;
import org.un.sdgsinaction.app.model.detail.DetailNewsTitle;
import org.un.sdgsinaction.app.model.detail.DetailWhiteSpacer;
import org.un.sdgsinaction.app.utils.TextTruncator;

public class NewsDetailAdapter extends DetailAdapter {
    /**
     * Pixel height used by every spacer row. It starts at 0, so spacers are collapsed until a
     * height is set.
     */
    private int whiteSpaceHeight = 0;
    public NewsDetailAdapter(List<Object> data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated for every view type. For types the parent handles, this binding goes unused and
        // the parent's method is called with the same arguments.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);

        switch (viewType) {
            case R.layout.detail_whitespace_row:
                return new DetailWhitespaceViewHolder((DetailWhitespaceRowBinding) binding);
            case R.layout.detail_news_title_row:
                return new DetailNewsTitleViewHolder((DetailNewsTitleRowBinding) binding);
            case R.layout.detail_links_row:
                // Uses this class's links holder rather than the parent's, so the background
                // override applies.
                return new NewsDetailAdapter.DetailLinksViewHolder((DetailLinksRowBinding) binding, mOnDetailListener);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holder classes match the types from getItemViewType, so each cast of
        // mDetails.get(position) holds only while the two methods stay in step.
        if (holder instanceof DetailNewsTitleViewHolder) {
            ((DetailNewsTitleViewHolder) holder).bind((DetailNewsTitle) mDetails.get(position));
        } else if (holder instanceof DetailWhitespaceViewHolder) {
            ((DetailWhitespaceViewHolder) holder).bind(whiteSpaceHeight);
        } else if (holder instanceof NewsDetailAdapter.DetailLinksViewHolder) {
            ((DetailLinksViewHolder) holder).bind((DetailLinks) mDetails.get(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters only if an object is an instance of more than one of these classes.
        // Anything unmatched falls to the parent.
        Object object = mDetails.get(position);
        if (object instanceof DetailNewsTitle) {
            return R.layout.detail_news_title_row;
        } else if (object instanceof DetailWhiteSpacer) {
            return R.layout.detail_whitespace_row;
        } else if (object instanceof DetailLinks) {
            return R.layout.detail_links_row;
        }
        return super.getItemViewType(position);
    }

    public int getWhiteSpaceHeight() {
        return whiteSpaceHeight;
    }

    /**
     * notifyDataSetChanged makes existing spacer rows take the new height. For example, setting
     * 200 rebinds all rows, and each spacer's layout height becomes 200 pixels.
     */
    public void setWhiteSpaceHeight(int whiteSpaceHeight) {
        this.whiteSpaceHeight = whiteSpaceHeight;
        notifyDataSetChanged();
    }

    public static class DetailNewsTitleViewHolder extends RecyclerView.ViewHolder {
        private DetailNewsTitleRowBinding mBinding;

        public DetailNewsTitleViewHolder(DetailNewsTitleRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(DetailNewsTitle detailNews) {
            mBinding.setDetailNewsTitle(detailNews);
            mBinding.executePendingBindings();
            mBinding.title.setText(TextTruncator.truncate(detailNews.getTitle(),40));
        }
    }

    public static class DetailWhitespaceViewHolder extends RecyclerView.ViewHolder {
        DetailWhitespaceRowBinding mBinding;
        public DetailWhitespaceViewHolder(DetailWhitespaceRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
        public void bind(int height) {
            ViewGroup.LayoutParams layoutParams = mBinding.whitespaceView.getLayoutParams();
            // The view's own LayoutParams are edited and then set back, so its other layout
            // settings are kept.
            layoutParams.height = height;
            mBinding.whitespaceView.setLayoutParams(layoutParams);
        }
    }

    public static class DetailLinksViewHolder extends DetailAdapter.DetailLinksViewHolder {
        public DetailLinksViewHolder(DetailLinksRowBinding binding, DetailAdapter.OnDetailListener onDetailListener) {
            super(binding, onDetailListener);
        }

        @Override
        public void bind(DetailLinks detailLinks) {
            super.bind(detailLinks);
            // The colour is read from the row's own context and applied after the parent's bind,
            // so it is the last background set on the row.
            int color = ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.colorPrimary);
            mBinding.getRoot().setBackgroundColor(color);
        }
    }

    public interface OnNewsDetailListener extends OnDetailListener {}
}
