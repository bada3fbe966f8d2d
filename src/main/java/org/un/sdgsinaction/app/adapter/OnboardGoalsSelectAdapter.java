/*
 * Adapts a goal list for onboarding: a header row at position 0, then one GoalsSelectAdapter row
 * per goal, with layout ids used as view types. Click and change listeners reach each goal row
 * when its holder is created.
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
import org.un.sdgsinaction.app.databinding.GoalsSelectRowBinding;
import org.un.sdgsinaction.app.model.goals.Goal;

/**
 * GoalsSelectAdapter's switch rows below a header row at position 0, so goal i is at position
 * i + 1.
 */
public class OnboardGoalsSelectAdapter extends BaseAdapter<Goal, RecyclerView.ViewHolder> {
    private static final int HEADER_COUNT = 1;
    /**
     * Handed to each goal row holder when it is created, so it should be set before the list is
     * first shown.
     */
    private OnItemChangedListener mOnItemChangedListener;

    public OnboardGoalsSelectAdapter(List<Goal> data) {
        super(data);
    }

    public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
        mOnItemChangedListener = onItemChangedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        if (viewType == R.layout.onboard_goals_header_row) {
            // The header has no data, so its holder only keeps the inflated root.
            return new HeaderViewHolder(binding.getRoot());
        }
        return new GoalsSelectAdapter.ViewHolder((GoalsSelectRowBinding) binding, mOnItemClickListener, mOnItemChangedListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows are skipped. A goal row at position 3 shows goal index 3 - 1 = 2.
        if (holder instanceof GoalsSelectAdapter.ViewHolder) {
            ((GoalsSelectAdapter.ViewHolder) holder).bind(mData.get(position - HEADER_COUNT), false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is below HEADER_COUNT, so only that row gets the header layout.
        return position < HEADER_COUNT ? R.layout.onboard_goals_header_row : R.layout.goals_select_row;
    }

    @Override
    public int getItemCount() {
        // An empty goal list still yields one row, the header.
        return mData.size() + HEADER_COUNT;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Same calls as GoalsSelectAdapter's: canItemChange is only asked when a switch goes on.
     */
    public interface OnItemChangedListener extends GoalsSelectAdapter.OnItemChangedListener {
    }
}
