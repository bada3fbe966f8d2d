/*
 * Displays a single Gallery item. The item is bound to the layout, and when it has an image URL,
 * Glide loads that URL into the image view behind a placeholder while a progress bar shows until
 * the load finishes or fails. The Gallery is handed in through newInstance and setImage rather
 * than arguments, and is saved in the instance-state bundle so the fragment can rebuild it after
 * recreation.
 */
package org.un.sdgsinaction.app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.FragmentImageBinding;
import org.un.sdgsinaction.app.helper.GlideApp;
import org.un.sdgsinaction.app.model.Gallery;

public class ImageFragment extends BaseFragment {

    private FragmentImageBinding mBinding;
    private Gallery mImage;

    private static final String IMAGE_BUNDLE_KEY = "IMAGE_BUNDLE_KEY";

    /**
     * Both callbacks hide the progress bar and return false, which leaves Glide to apply the
     * result to the target itself; onResourceReady also sets the drawable directly.
     */
    private RequestListener<Drawable> mRequestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (resource != null) {
                mBinding.image.setImageDrawable(resource);
            }

            setProgressIndicator(false);
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            setProgressIndicator(false);
            return false;
        }
    };

    public static ImageFragment newInstance(Gallery galleryItem) {
        ImageFragment fragment = new ImageFragment();
        // The item is stored in a field, not in arguments, so only onSaveInstanceState carries it
        // across recreation.
        fragment.setImage(galleryItem);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on Gallery being Parcelable; the bundle entry is read back in onCreateView.
        outState.putParcelable(IMAGE_BUNDLE_KEY, mImage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false);
        // After recreation, the saved Gallery takes the place of the one newInstance provided.
        if (savedInstanceState != null) {
            mImage = savedInstanceState.getParcelable(IMAGE_BUNDLE_KEY);
        }
        mBinding.setGallery(mImage);

        // mImage must be set by this point; when there is no image URL, no load starts and the
        // progress bar is left alone.
        if (mImage.getImageUrl() != null) {
            RequestOptions options =
                    new RequestOptions()
                            .placeholder(R.drawable.news_goal_placeholder);
            GlideApp.with(this)
                    .load(mImage.getImageUrl())
                    .apply(options)
                    .listener(mRequestListener)
                    .into(mBinding.image);
            setProgressIndicator(true);
        }

        return mBinding.getRoot();
    }

    @Override
    protected String getScreenName() {
        return "Image Gallery Screen";
    }

    private void setProgressIndicator(boolean active) {
        // GONE removes the bar from the layout rather than just hiding it.
        mBinding.progressBarInclude.progressBar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    public void setImage(Gallery image) {
        mImage = image;
    }
}
