/*
 * Lists the picker cells for images and videos. Construction appends button entries to mData after
 * any media passed in, and addActionMedia appends further entries after those buttons. Cells are
 * data-bound and route taps through the base adapter's item listener.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.databinding.ActionImageVideoLayoutBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.actions.ActionMedia;

public class ActionImageVideoPickerAdapter extends BaseAdapter<ActionMedia, ActionImageVideoPickerAdapter.ViewHolder>
{

    public ActionImageVideoPickerAdapter(List<ActionMedia> media)
    {
        super(media);
        // Because the buttons are appended in the constructor, they come after any initial media.
        addButtons();
    }

    public void addActionMedia(ActionMedia media)
    {
        // The new entry goes after the buttons. This does not notify the RecyclerView, so the
        // caller has to.
        mData.add(media);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ActionImageVideoLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.action_image_video_layout, parent, false);
        return new ViewHolder(binding, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        holder.bind(mData.get(position));
    }

    public void addButtons()
    {
        // Image picker button, plus a video picker button outside China
        mData.add(new ActionMedia(0));
        // The preference is read only when buttons are added, so changing the China flag later
        // does not add or remove the second button. Because addButtons is public, calling it again
        // appends another set of buttons.
        if (!PreferencesHelper.getIsInChina(UNGlobalGoalsApplication.getContext()))
        {
            mData.add(new ActionMedia(1));
        }
    }

    public static class ViewHolder extends BaseAdapter.ViewHolder
    {

        private ActionImageVideoLayoutBinding mBinding;

        public ViewHolder(ActionImageVideoLayoutBinding binding, OnItemClickListener listener)
        {
            super(binding.getRoot(), listener);
            this.mBinding = binding;
            this.mBinding.executePendingBindings();
        }

        public void bind(ActionMedia actionMedia)
        {
            // As in the edit adapter, setting the variable schedules a rebind instead of running
            // one immediately.
            mBinding.setMedia(actionMedia);
        }

    }
}
