/*
 * Renders each Action as one cell of the nested list that ActionsAdapter places in its header.
 * Taps go through the base adapter's item listener. The play icon depends on where the user is: in
 * China it shows when the featured item has an S3 video URL, and elsewhere it shows when the item
 * has a YouTube key.
 */
package org.un.sdgsinaction.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.databinding.ActionsDefaultColumnBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.utils.TextTruncator;

public class ActionsNestedAdapter extends BaseAdapter<Action, ActionsNestedAdapter.ViewHolder>
{

    public ActionsNestedAdapter(List<Action> actions)
    {
        super(actions);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ActionsDefaultColumnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.actions_default_column, parent, false);
        // The holder keeps the click listener that is current when it is created.
        return new ViewHolder(binding, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        holder.bind(mData.get(position));
    }

    public static class ViewHolder extends BaseAdapter.ViewHolder
    {

        private ActionsDefaultColumnBinding mBinding;

        public ViewHolder(ActionsDefaultColumnBinding binding, OnItemClickListener listener)
        {
            super(binding.getRoot(), listener);
            this.mBinding = binding;
            // This runs before any action is set. Real data arrives through bind, which flushes
            // its own bindings.
            this.mBinding.executePendingBindings();
        }

        public void bind(Action action)
        {
            // Sorting changes the Action object itself, so every other view of that action sees
            // the new order.
            action.sortGoals();
            mBinding.setAction(action);
            mBinding.executePendingBindings();
            // The truncated title is set after executePendingBindings, otherwise the binding could
            // replace it with the full title.
            mBinding.title.setText(TextTruncator.truncate(action.getTitle(),40));
            // Unlike the main list rows, this holder does not clear thumbnails in China; it only
            // chooses which field controls the play icon.
            if (PreferencesHelper.getIsInChina(UNGlobalGoalsApplication.getContext()))
            {
                // In China, an item with an S3 video URL and no YouTube key still shows the icon,
                // while a YouTube-only item hides it.
                if (action.getFeaturedGalleryItem() != null && action.getFeaturedGalleryItem().getS3VideoUrl() != null)
                {
                    mBinding.actionsImageLayoutInclude.playIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    mBinding.actionsImageLayoutInclude.playIcon.setVisibility(View.GONE);
                }
            }
            else
            {
                // Outside China, only the YouTube key matters. Any non-null key shows the icon,
                // and an S3 URL alone does not.
                if (action.getFeaturedGalleryItem() != null && action.getFeaturedGalleryItem().getYoutubeKey() != null)
                {
                    mBinding.actionsImageLayoutInclude.playIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    mBinding.actionsImageLayoutInclude.playIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
