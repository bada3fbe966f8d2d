/*
 * Shows an action's participants as a mixed list. DetailTitle entries become header rows and every
 * other entry becomes a participant row. The layout id serves as the view type: getItemViewType
 * chooses it from the model class, onCreateViewHolder inflates by it, and onBindViewHolder casts
 * the model at the same position. Any entry that is not a DetailTitle must be an
 * ActionParticipantsRow, otherwise the cast during binding fails.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.ActionParticipantsRowBinding;
import org.un.sdgsinaction.app.databinding.DetailTitleBinding;
import org.un.sdgsinaction.app.model.actions.ActionParticipantsRow;
import org.un.sdgsinaction.app.model.detail.DetailTitle;

public class ActionParticipantsAdapter extends BaseAdapter<Object, RecyclerView.ViewHolder>
{

    public ActionParticipantsAdapter(List<Object> rows)
    {
        super(rows);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Because the view type is a layout id, the same value both selects the layout and selects
        // the holder.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);

        switch (viewType)
        {
            case R.layout.detail_title:
                return new HeaderViewHolder((DetailTitleBinding) binding);
            default:
                // Every type other than the header lands here and is cast to
                // ActionParticipantsRowBinding. This matches getItemViewType, which returns only
                // these two layouts.
                return new DefaultViewHolder((ActionParticipantsRowBinding) binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The holder class decides which model cast is used for the entry at this position.
        if (holder instanceof HeaderViewHolder)
        {
            ((HeaderViewHolder) holder).bind((DetailTitle) mData.get(position));
        }
        else
        {
            ((DefaultViewHolder) holder).bind((ActionParticipantsRow) mData.get(position));
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        if (mData.get(position) instanceof DetailTitle)
        {
            return R.layout.detail_title;
        }
        else
        {
            return R.layout.action_participants_row;
        }
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder
    {

        private ActionParticipantsRowBinding mBinding;

        public DefaultViewHolder(ActionParticipantsRowBinding binding)
        {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(ActionParticipantsRow row)
        {
            mBinding.setActionParticipantsRow(row);
            mBinding.executePendingBindings();
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder
    {

        private DetailTitleBinding mBinding;

        public HeaderViewHolder(DetailTitleBinding binding)
        {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(DetailTitle title)
        {
            // Header text always uses the primary colour, whatever the title. Only the background
            // colour comes from the model.
            int textColour = ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.colorPrimary);
            mBinding.setTitle(title.getTitle());
            mBinding.setBackgroundColour(title.getBackgroundColour());
            mBinding.title.setTextColor(textColour);
            // Runs after the direct text colour change, so the title and background bindings are
            // applied immediately.
            mBinding.executePendingBindings();
        }
    }
}
