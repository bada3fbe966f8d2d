/*
 * Extends DetailAdapter for partner detail lists. getItemViewType maps each item's class to a
 * layout id, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it; every
 * type not handled here goes to DetailAdapter. News rows report clicks back to this adapter, which
 * turns the position into a News and passes it to the partner listener.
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
import org.un.sdgsinaction.app.databinding.DetailLinksRowBinding;
import org.un.sdgsinaction.app.databinding.DetailPartnerTitleRowBinding;
import org.un.sdgsinaction.app.databinding.DetailTitleBinding;
import org.un.sdgsinaction.app.databinding.NewsDefaultRowBinding;
import org.un.sdgsinaction.app.databinding.SpacerRowBinding;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.detail.DetailLinks;
import org.un.sdgsinaction.app.model.detail.DetailNews;
import org.un.sdgsinaction.app.model.detail.DetailPartnerTitle;
import org.un.sdgsinaction.app.model.detail.DetailTitle;
import org.un.sdgsinaction.app.model.detail.DetailsSpacer;
import org.un.sdgsinaction.app.model.news.News;

/**
 * Adds the partner rows to DetailAdapter: partner title, links, the news title, news rows and
 * spacers. Media and text rows are DetailAdapter's.
 */
public class PartnerDetailsAdapter extends DetailAdapter implements OnItemClickListener {
    /**
     * The same object given to DetailAdapter, kept with its wider type so onNewsClick can be
     * called.
     */
    protected OnPartnerDetailListener mOnPartnerDetailListener;

    public PartnerDetailsAdapter(List<Object> data) {
        super(data);
    }

    public void setOnDetailListener(OnPartnerDetailListener onDetailListener) {
        // The base adapter gets the listener too, so the rows it builds and the links rows below
        // share it.
        super.setOnDetailListener(onDetailListener);
        mOnPartnerDetailListener = onDetailListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        switch (viewType) {
            case R.layout.detail_partner_title_row:
                return new DetailPartnerTitleViewHolder((DetailPartnerTitleRowBinding) binding);
            case R.layout.detail_links_row:
                // Links rows take the listener held by DetailAdapter when the holder is made, so
                // the listener should be set before rows are created.
                return new NewsDetailAdapter.DetailLinksViewHolder((DetailLinksRowBinding) binding, mOnDetailListener);
            case R.layout.detail_title:
                return new GoalDetailAdapter.DetailTitleViewHolder((DetailTitleBinding) binding);
            case R.layout.news_default_row:
                // News rows report clicks to this adapter's onItemClick, not to an outside
                // listener.
                return new NewsAdapter.ViewHolder((NewsDefaultRowBinding) binding, this);
            case R.layout.spacer_row:
                return new GoalDetailAdapter.DetailSpacerViewHolder((SpacerRowBinding) binding);
            default:
                // Media, text and any other types are built by DetailAdapter.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast below matches the class that getItemViewType mapped to that holder's layout.
        Object detail = mDetails.get(position);
        if (holder instanceof DetailPartnerTitleViewHolder) {
            ((DetailPartnerTitleViewHolder) holder).bind((DetailPartnerTitle) detail);
        } else if (holder instanceof NewsDetailAdapter.DetailLinksViewHolder) {
            ((NewsDetailAdapter.DetailLinksViewHolder) holder).bind((DetailLinks) detail);
        } else if (holder instanceof GoalDetailAdapter.DetailTitleViewHolder) {
            ((GoalDetailAdapter.DetailTitleViewHolder) holder).bind(((DetailTitle) detail).getTitle(), ((DetailTitle) detail).getBackgroundColour());
        } else if (holder instanceof NewsAdapter.ViewHolder) {
            ((NewsAdapter.ViewHolder) holder).bind(((DetailNews) detail).getNews());
        } else if (holder instanceof GoalDetailAdapter.DetailSpacerViewHolder) {
            ((GoalDetailAdapter.DetailSpacerViewHolder) holder).bind();
        } else {
            // Holders made by DetailAdapter are bound by DetailAdapter.
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first matching class wins. For example, a DetailTitle
        // item gets the detail_title layout and is bound through
        // GoalDetailAdapter.DetailTitleViewHolder.
        Object object = mDetails.get(position);
        if (object instanceof DetailPartnerTitle) {
            return R.layout.detail_partner_title_row;
        } else if (object instanceof DetailLinks) {
            return R.layout.detail_links_row;
        } else if (object instanceof DetailTitle) {
            return R.layout.detail_title;
        } else if (object instanceof DetailNews) {
            return R.layout.news_default_row;
        } else if (object instanceof DetailsSpacer) {
            return R.layout.spacer_row;
        }
        return super.getItemViewType(position);
    }

    /**
     * Clicks on news rows, with the position in this list.
     */
    @Override
    public void onItemClick(View view, int position) {
        // With no listener, or with a negative position such as RecyclerView's NO_POSITION of -1,
        // nothing is called.
        if (mOnPartnerDetailListener != null && position >= 0) {
            // Only news rows use this adapter as their click listener, so the item at this
            // position is a DetailNews.
            mOnPartnerDetailListener.onNewsClick(((DetailNews) mDetails.get(position)).getNews());
        }
    }

    public static class DetailPartnerTitleViewHolder extends RecyclerView.ViewHolder {
        private DetailPartnerTitleRowBinding mBinding;

        public DetailPartnerTitleViewHolder(DetailPartnerTitleRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(DetailPartnerTitle partnerTitle) {
            mBinding.setDetailPartnerTitle(partnerTitle);
            // Binds now instead of on the next frame, so a recycled row does not briefly show the
            // previous partner title.
            mBinding.executePendingBindings();
        }
    }

    /**
     * Adds news clicks to the detail listener's callbacks.
     */
    public interface OnPartnerDetailListener extends OnDetailListener {
        void onNewsClick(News news);
    }
}
