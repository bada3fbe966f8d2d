/*
 * Shows gallery items as cells in a horizontal list, and uses BaseAdapter for storage and for
 * click forwarding by position. When the list holds exactly one item as a holder is created, that
 * holder stretches its cell and image to full width. Each bind also shows or hides the play icon,
 * depending on whether the item has a video source for the current region setting. The flag is
 * fixed per holder.
 */
package org.un.sdgsinaction.app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.databinding.DetailGalleryColumnBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.Gallery;

public class DetailGalleryAdapter extends BaseAdapter<Gallery, DetailGalleryAdapter.ViewHolder> {


    public DetailGalleryAdapter(List<Gallery> gallery) {
        super(gallery);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflator = LayoutInflater.from(parent.getContext());
        DetailGalleryColumnBinding binding = DataBindingUtil.inflate(inflator, R.layout.detail_gallery_column, parent, false);

        // The single-item flag is computed when the holder is created, not when it is bound. For
        // example, a list of 1 gives true, and a list of 3 gives false for every holder.
        return new ViewHolder(binding, mOnItemClickListener, mData.size() == 1);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    public static class ViewHolder extends BaseAdapter.ViewHolder {

        private DetailGalleryColumnBinding mBinding;
        private boolean mSingleItem;

        public ViewHolder(DetailGalleryColumnBinding binding, OnItemClickListener onItemClickListener, boolean singleItem) {
            super(binding.getRoot(), onItemClickListener);
            mSingleItem = singleItem;
            mBinding = binding;
        }

        public void bind(Gallery gallery) {

            // The gallery must be set before setPlayIconVisibility runs, because that method reads
            // the item back from the binding.
            mBinding.setGallery(gallery);

            //always expand image to screen width when 1 item only
            if (mSingleItem) {

                // Both the cell container and the image are widened. Widening only one of them
                // would leave the image at its fixed width inside a full-width cell.
                ViewGroup.LayoutParams galleryLayoutParams = mBinding.galleryCellLayout.getLayoutParams();
                galleryLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mBinding.galleryCellLayout.setLayoutParams(galleryLayoutParams);

                ViewGroup.LayoutParams layoutParams = mBinding.image.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mBinding.image.setLayoutParams(layoutParams);

            }
            // Bindings are applied first, so the play icon's visibility is set last and is not
            // replaced by pending binding updates.
            mBinding.executePendingBindings();
            setPlayIconVisibility();
        }

        private void setPlayIconVisibility() {
            // Show the play icon if the video is available and hide it otherwise
            if (PreferencesHelper.getIsInChina(UNGlobalGoalsApplication.getContext())) {
                // A missing gallery, a null value and an empty string all hide the icon. Only a
                // non-empty value for the active source shows it.
                if (mBinding.getGallery() != null && !TextUtils.isEmpty(mBinding.getGallery().getS3VideoUrl())) {
                    mBinding.playIcon.setVisibility(View.VISIBLE);
                } else {
                    mBinding.playIcon.setVisibility(View.GONE);
                }
            } else {
                if (mBinding.getGallery() != null && !TextUtils.isEmpty(mBinding.getGallery().getYoutubeKey())) {
                    mBinding.playIcon.setVisibility(View.VISIBLE);
                } else {
                    mBinding.playIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
