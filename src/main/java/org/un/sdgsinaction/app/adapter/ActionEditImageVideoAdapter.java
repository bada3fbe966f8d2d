/*
 * Shows the media attached to an action being edited. Each ActionMedia gets one data-bound cell,
 * and taps go through the base adapter's item listener.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.ActionEditImageVideoLayoutBinding;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.actions.ActionMedia;

public class ActionEditImageVideoAdapter extends BaseAdapter<ActionMedia, ActionEditImageVideoAdapter.ViewHolder>
{

    public ActionEditImageVideoAdapter(List<ActionMedia> actionMedia)
    {
        super(actionMedia);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ActionEditImageVideoLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.action_edit_image_video_layout, parent, false);
        // The holder gets the listener as it is at creation time.
        return new ViewHolder(binding, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        holder.bind(mData.get(position));
    }

    public static class ViewHolder extends BaseAdapter.ViewHolder
    {

        private ActionEditImageVideoLayoutBinding mBinding;

        public ViewHolder(ActionEditImageVideoLayoutBinding binding, OnItemClickListener listener)
        {
            super(binding.getRoot(), listener);
            this.mBinding = binding;
            // This runs before any media is set. In bind, setMedia then only schedules the rebind,
            // so the cell updates on the binding's next frame rather than at once.
            this.mBinding.executePendingBindings();
        }

        public void bind(ActionMedia media)
        {
            mBinding.setMedia(media);
        }
    }
}
