/*
 * Lists Partner items in a RecyclerView, drawing the first item with a header layout and every
 * later item with the plain partner row. View types are layout resource ids, so getItemViewType
 * picks the layout and onCreateViewHolder inflates it directly and wraps the binding in the
 * matching holder. Each holder binds a Partner and reports clicks to the listener with its adapter
 * position.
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
import org.un.sdgsinaction.app.databinding.PartnerHeaderRowBinding;
import org.un.sdgsinaction.app.databinding.PartnerRowBinding;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.partner.Partner;

public class PartnersAdapter extends BaseAdapter<Partner, RecyclerView.ViewHolder> {

    public PartnersAdapter(List<Partner> data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so the binding's class matches the cast
        // made in the chosen case.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        RecyclerView.ViewHolder vh = null;
        switch (viewType)
        {
            case R.layout.partner_header_row:
                // Holders receive the listener when created, so they keep whatever value
                // mOnItemClickListener had at that moment.
                vh = new ViewHolderHeader((PartnerHeaderRowBinding) binding, mOnItemClickListener);
                break;
            default:
                vh = new ViewHolderItem((PartnerRowBinding) binding, mOnItemClickListener);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is a Partner like the rest; only its layout differs.
        if (holder instanceof ViewHolderHeader) ((ViewHolderHeader) holder).bind(getItem(position));
        else if (holder instanceof ViewHolderItem) ((ViewHolderItem) holder).bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public Partner getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 partners, position 0 uses partner_header_row and positions 1 and 2 use
        // partner_row; an empty list has no header row.
        return position == 0 ? R.layout.partner_header_row : R.layout.partner_row;
    }

    public static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        private PartnerRowBinding mBinding;
        private OnItemClickListener mOnItemClickListener;

        public ViewHolderItem(PartnerRowBinding b, OnItemClickListener itemClickListener) {
            super(b.getRoot());
            mBinding = b;
            mOnItemClickListener = itemClickListener;
            // Clicks come from the partnerLayout view inside the row, not the whole root.
            mBinding.partnerLayout.setOnClickListener(this);
        }

        public void bind(Partner p) {
            mBinding.setPartner(p);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public static class ViewHolderHeader extends RecyclerView.ViewHolder implements View.OnClickListener {
        private PartnerHeaderRowBinding mBinding;
        private OnItemClickListener mOnItemClickListener;

        public ViewHolderHeader(PartnerHeaderRowBinding b, OnItemClickListener itemClickListener) {
            super(b.getRoot());
            mBinding = b;
            mOnItemClickListener = itemClickListener;
            // The header includes the partner row layout, so its click target is the partnerLayout
            // inside that included layout, and a click reports position 0.
            mBinding.partnerLayoutInclude.partnerLayout.setOnClickListener(this);
        }

        public void bind(Partner p) {
            mBinding.setPartner(p);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
