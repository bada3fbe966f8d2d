/*
 * Binds goals to rows that each have an on/off switch, and copies every switch change into the
 * goal's selected flag. An optional change listener can block a switch from turning on: when
 * canItemChange returns false, the switch is turned back off. A caller can mark one position for
 * reset, and the next bind of any row clears that mark; if the bound row is the marked one, its
 * switch is forced off after the goal is bound. Each holder receives both listeners when it is
 * created, so holders created before a listener is set keep the old value.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.GoalsSelectRowBinding;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.goals.Goal;

public class GoalsSelectAdapter extends BaseAdapter<Goal, GoalsSelectAdapter.ViewHolder> {
    public OnItemChangedListener mOnItemChangedListener;
    private static final int DEFAULT_RESET_POSITION = -1;
    /**
     * -1 means no row is marked, since every real position is 0 or more.
     */
    private int mResetPosition = DEFAULT_RESET_POSITION;

    public GoalsSelectAdapter(List<Goal> data) {
        super(data);
    }

    public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
        mOnItemChangedListener = onItemChangedListener;
    }

    /**
     * The mark only lasts until the next bind of any row. For example, after marking 3, if row 5
     * is bound first, the mark is cleared and row 3 is never reset.
     */
    public void setResetPosition(int index) {
        mResetPosition = index;
    }

    @Override
    public GoalsSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        GoalsSelectRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.goals_select_row, parent, false);
        return new GoalsSelectAdapter.ViewHolder(binding, mOnItemClickListener, mOnItemChangedListener);
    }

    @Override
    public void onBindViewHolder(GoalsSelectAdapter.ViewHolder holder, int position) {
        holder.bind(mData.get(position), mResetPosition == position);
        // The mark is cleared after every bind, whether or not the positions matched.
        mResetPosition = DEFAULT_RESET_POSITION;
    }

    public static class ViewHolder extends BaseAdapter.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        private GoalsSelectRowBinding mBinding;
        private OnItemChangedListener mOnItemChangedListener;

        public ViewHolder(GoalsSelectRowBinding binding, OnItemClickListener onItemClickListener,
                          OnItemChangedListener onItemChangedListener) {
            super(binding.getRoot(), onItemClickListener);
            mBinding = binding;
            mOnItemChangedListener = onItemChangedListener;
        }

        public void bind(Goal goal, boolean isReset) {
            // The listener is attached before the binding runs, so the forced reset below also
            // goes through onCheckedChanged and updates the goal.
            mBinding.switchToggle.setOnCheckedChangeListener(this);
            mBinding.setGoal(goal);
            mBinding.executePendingBindings();
            // After this row's item is bound, so the listener unselects that item.
            if (isReset) {
                mBinding.switchToggle.setChecked(false);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only turning a switch on can be blocked; turning it off always goes through. When it
            // is blocked, setChecked(false) calls this method again with false, which stores false
            // and notifies the listener, and the return keeps this call from storing true.
            if (isChecked && mOnItemChangedListener != null
                    && !mOnItemChangedListener.canItemChange(mBinding.getGoal().getId())) {
                buttonView.setChecked(false);
                return;
            }
            mBinding.getGoal().setSelected(isChecked);
            if (mOnItemChangedListener == null) return;
            mOnItemChangedListener.onItemChanged();
        }
    }

    /**
     * canItemChange receives the goal id before a switch may turn on, and onItemChanged runs after
     * each change has been stored.
     */
    public interface OnItemChangedListener {
        void onItemChanged();
        boolean canItemChange(int id);
    }
}
