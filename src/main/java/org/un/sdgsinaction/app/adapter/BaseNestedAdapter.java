/*
 * Base class for adapters that show a main data list plus one reserved row holding a nested list,
 * which comes from a second data list. getItemCount adds that one row to the main list's size.
 * Main and nested items have separate click listeners. clear empties both lists, and none of the
 * mutators notify RecyclerView. It also provides the shared row holders: a clickable row, a holder
 * that hosts a horizontal RecyclerView around a given BaseAdapter, and the empty list holder that
 * ActionsSearchAdapter also uses.
 */
package org.un.sdgsinaction.app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.EmptyListViewBinding;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.listener.OnItemClickListener;

public abstract class BaseNestedAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants reserve the nested row. getItemCount adds NESTED_ADAPTER_COUNT.
     */
    protected static final int NESTED_ADAPTER_POSITION = 0;
    protected static final int NESTED_ADAPTER_COUNT = 1;

    protected List<T> mData;
    protected List<T> mNestedData;
    protected OnItemClickListener mOnItemClickListener;
    protected OnItemClickListener mNestedOnItemClickListener;

    /**
     * Both lists are kept by reference, so later changes to the caller's lists show up here.
     */
    public BaseNestedAdapter(List<T> data, List<T> nestedData) {
        mData = data;
        mNestedData = nestedData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setNestedOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mNestedOnItemClickListener = onItemClickListener;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Indexes the nested list directly, with no offset for the reserved row.
     */
    public T getNestedItem(int position) {
        return mNestedData.get(position);
    }

    /**
     * Empties both lists together. The reserved row still counts, so getItemCount drops to 1, not
     * 0.
     */
    public void clear() {
        mData.clear();
        mNestedData.clear();
    }

    public void addAllData(List<T> data) {
        mData.addAll(data);
    }

    public void addAllNestedData(List<T> data) {
        mNestedData.addAll(data);
    }

    @Override
    public int getItemCount() {
        // For example, 5 main items give 6 rows, and an empty main list still gives 1 row for the
        // nested list.
        return mData.size() + NESTED_ADAPTER_COUNT;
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
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }


    /**
     * Sets up a horizontally scrolling list inside a row once, when the holder is created, so
     * recycling the row reuses the same adapter and decoration.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView mRecyclerView;
        private RecyclerView.LayoutManager mLayoutManager;
        private BaseAdapter mAdapter;

        public RecyclerViewHolder(View itemView, BaseAdapter adapter, boolean horizontalActions) {
            super(itemView);

            Drawable divider = ContextCompat.getDrawable(itemView.getContext(), R.drawable.feed_column_divider);
            // The flag chooses which of two RecyclerView ids to look up in the row layout.
            mRecyclerView = itemView.findViewById(horizontalActions ? R.id.recycler_view_horizontal_actions : R.id.recycler_view_horizontal_news);
            mLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            mAdapter = adapter;
            // The divider is added only in the constructor, so rebinding a recycled holder does
            // not stack extra dividers.
            mRecyclerView.addItemDecoration(new DividerItemDecoration(divider));

            mRecyclerView.setLayoutManager(mLayoutManager);
            // The adapter is attached once. Refreshing the row's content means changing that
            // adapter's data and notifying it.
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        private EmptyListViewBinding mBinding;

        public EmptyViewHolder(EmptyListViewBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * The empty layout has no data to fill in, so binding does nothing.
         */
        public void bind() {

        }
    }
}
