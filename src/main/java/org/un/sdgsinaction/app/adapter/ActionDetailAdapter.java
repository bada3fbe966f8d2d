/*
 * Extends the generic detail adapter with three extra row kinds for an action: title, media and
 * participants. A row's layout resource id is also its view type. getItemViewType maps the model
 * class at a position to a layout, onCreateViewHolder inflates that layout and picks a holder for
 * it, and onBindViewHolder casts the model at that position to the type the holder expects. At
 * each of these three steps, anything not recognised falls through to the superclass, so the three
 * branches must stay in step. Media and participant clicks go to the listener field inherited from
 * the superclass.
 */
package org.un.sdgsinaction.app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.databinding.DetailActionMediaRowBinding;
import org.un.sdgsinaction.app.databinding.DetailActionTitleRowBinding;
import org.un.sdgsinaction.app.databinding.DetailActionUsersRowBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.detail.DetailActionMedia;
import org.un.sdgsinaction.app.model.detail.DetailActionTitle;
import org.un.sdgsinaction.app.model.detail.DetailActionUsers;
import org.un.sdgsinaction.app.utils.TextTruncator;

public class ActionDetailAdapter extends DetailAdapter
{

    public ActionDetailAdapter(List<Object> details)
    {
        super(details);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflating by viewType works only because every view type is a layout id. The generic
        // binding is cast to its concrete class in the switch below.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);

        RecyclerView.ViewHolder holder;

        switch (viewType)
        {
            case R.layout.detail_action_title_row:
                holder = new DetailActionTitleViewHolder((DetailActionTitleRowBinding) binding);
                break;
            case R.layout.detail_action_media_row:
                // The holder keeps the listener reference it gets here. A holder created before
                // the listener field is reassigned keeps the older value.
                holder = new DetailActionMediaViewHolder((DetailActionMediaRowBinding) binding, mOnDetailListener);
                break;
            case R.layout.detail_action_users_row:
                holder = new DetailActionUsersViewHolder((DetailActionUsersRowBinding) binding, mOnDetailListener);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The holder class decides the cast. This is only sound if the list has not changed since
        // getItemViewType was called for this position.
        if (holder instanceof DetailActionTitleViewHolder)
        {
            ((DetailActionTitleViewHolder) holder).bind((DetailActionTitle) mDetails.get(position));
        }
        else if (holder instanceof DetailActionMediaViewHolder)
        {
            ((DetailActionMediaViewHolder) holder).bind((DetailActionMedia) mDetails.get(position));
        }
        else if (holder instanceof DetailActionUsersViewHolder)
        {
            ((DetailActionUsersViewHolder) holder).bind((DetailActionUsers) mDetails.get(position));
        }
        else
        {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        Object object = mDetails.get(position);

        if (object instanceof DetailActionTitle)
        {
            return R.layout.detail_action_title_row;
        }
        else if (object instanceof DetailActionMedia)
        {
            return R.layout.detail_action_media_row;
        } else if (object instanceof DetailActionUsers)
        {
            return R.layout.detail_action_users_row;
        }
        else
        {
            // Any other model class gets the superclass's view type, so the superclass creates and
            // binds that row.
            return super.getItemViewType(position);
        }
    }

    public static class DetailActionTitleViewHolder extends RecyclerView.ViewHolder
    {

        private DetailActionTitleRowBinding mBinding;

        public DetailActionTitleViewHolder(@NonNull DetailActionTitleRowBinding binding)
        {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(DetailActionTitle detailActionTitle)
        {
            mBinding.setDetailActionTitle(detailActionTitle);
            mBinding.executePendingBindings();
            // The truncated title is set after executePendingBindings. If it were set before, the
            // pending binding could overwrite it with the full title.
            mBinding.title.setText(TextTruncator.truncate(detailActionTitle.getTitle(),40));
        }
    }

    public static class DetailActionUsersViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        private DetailActionUsersRowBinding mBinding;
        private OnActionDetailListener mOnActionDetailListener;

        public DetailActionUsersViewHolder(@NonNull DetailActionUsersRowBinding binding, OnDetailListener listener)
        {
            super(binding.getRoot());
            this.mBinding = binding;
            // The cast happens at construction. A non-null listener that implements only
            // OnDetailListener throws ClassCastException here, while a null listener passes and
            // its clicks are ignored.
            this.mOnActionDetailListener = (OnActionDetailListener) listener;
            mBinding.participantsButton.setOnClickListener(this);
        }

        public void bind(DetailActionUsers detailActionUsers)
        {
            mBinding.setDetailActionUsers(detailActionUsers);
            mBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v)
        {
            // Without a listener, taps on the participants button do nothing.
            if (mOnActionDetailListener == null)
            {
                return;
            }

            mOnActionDetailListener.onParticipantsClick();
        }
    }

    public static class DetailActionMediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        private DetailActionMediaRowBinding mBinding;
        private OnDetailListener mOnDetailListener;

        public DetailActionMediaViewHolder(@NonNull DetailActionMediaRowBinding binding, OnDetailListener listener)
        {
            super(binding.getRoot());
            this.mBinding = binding;
            this.mOnDetailListener = listener;
        }

        public void bind(DetailActionMedia detailActionMedia)
        {
            // The China flag is read from preferences on every bind, so a change to it takes
            // effect the next time a row is bound.
            boolean isInChina = PreferencesHelper.getIsInChina(UNGlobalGoalsApplication.getContext());
            // In China, a gallery item with a non-empty YouTube key has its thumbnail URL cleared
            // on the model object itself. The change therefore persists for anything else that
            // holds the same object. A key of "" has length 0, so its thumbnail is kept.
            if (isInChina && detailActionMedia.getGallery() != null && detailActionMedia.getGallery().getYoutubeKey() != null && detailActionMedia.getGallery().getYoutubeKey().length() > 0)
            {
                detailActionMedia.getGallery().setThumbnailUrl(null);
            }
            mBinding.setDetailActionMedia(detailActionMedia);
            if (!isInChina)
            {
                mBinding.image.setOnClickListener(this);
            }

            // Here any non-null YouTube key shows the play icon, even an empty one, but only
            // outside China.
            if (detailActionMedia.getGallery() != null && detailActionMedia.getGallery().getYoutubeKey() != null && !isInChina)
            {
                mBinding.playIcon.setVisibility(View.VISIBLE);
            }
            else
            {
                mBinding.playIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v)
        {
            if (mOnDetailListener == null)
            {
                return;
            }

            // The gallery comes from the model currently held by the binding, so it is the one
            // from the most recent bind.
            mOnDetailListener.onMediaClick(mBinding.getDetailActionMedia().getGallery());
        }

        public Bitmap getFeaturedImage()
        {
            // This assumes the image view holds a BitmapDrawable. Any other drawable type throws
            // ClassCastException, and an empty image view makes getBitmap fail on null.
            return ((BitmapDrawable) mBinding.image.getDrawable()).getBitmap();
        }
    }

    /**
     * Adds the participants-button callback to the detail listener. A host that shows a
     * participants row must pass a listener of this type.
     */
    public interface OnActionDetailListener extends DetailAdapter.OnDetailListener
    {
        void onParticipantsClick();
    }
}
