/*
 * Base class for flat list adapters. It holds the caller's list by reference and one item click
 * listener. clear and addAll change that shared list without notifying RecyclerView, so callers
 * must call a notify method afterwards. Its ViewHolder turns a tap on the whole item view into
 * onItemClick with the adapter position.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.un.sdgsinaction.app.listener.OnItemClickListener;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mData;
    protected OnItemClickListener mOnItemClickListener;

    public BaseAdapter(List<T> data) {
        // The list is stored as given, not copied, so changes made through this adapter also
        // appear in the caller's list.
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holders capture the listener when they are created, so set it before the list is first laid
     * out.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void clear() {
        mData.clear();
    }

    public void addAll(List<T> data) {
        mData.addAll(data);
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener mOnItemClickListener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(this);
            mOnItemClickListener = listener;
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION if the item was removed or
                // layout is pending, and that value is passed on unchanged.
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
