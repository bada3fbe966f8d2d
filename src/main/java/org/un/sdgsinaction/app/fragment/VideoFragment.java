/*
 * Shows a Gallery item's YouTube video in an embedded YouTube player child fragment, and also
 * binds the item to the layout. The item comes from newInstance through setVideo, or from saved
 * state after recreation; without one, the fragment asks the activity to go back. Every
 * onCreateView builds and initializes a new player fragment, and onInitializationSuccess keeps the
 * player and loads the video key unless the player restored its own state. Turning the device to
 * landscape switches the kept player to fullscreen.
 */
package org.un.sdgsinaction.app.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.FragmentVideoBinding;
import org.un.sdgsinaction.app.model.Gallery;

public class VideoFragment extends BaseFragment implements YouTubePlayer.OnInitializedListener {

    private FragmentVideoBinding mBinding;
    /**
     * Set only when initialization succeeds; it stays null after a failure.
     */
    private YouTubePlayer mPlayer;

    private Gallery mVideo;

    /**
     * Key for the parcelled item in saved state.
     */
    final String VIDEO_BUNDLE_KEY = "VIDEO_BUNDLE_KEY";

    public static VideoFragment newInstance(final Gallery gallery) {
        final VideoFragment fragment = new VideoFragment();
        fragment.setVideo(gallery);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mVideo != null) {
            // Nothing is saved when the item is null, so a later restore also yields null.
            outState.putParcelable(VIDEO_BUNDLE_KEY, mVideo);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);

        if (savedInstanceState != null) {
            // Saved state replaces whatever setVideo stored earlier.
            mVideo = savedInstanceState.getParcelable(VIDEO_BUNDLE_KEY);
        }

        if (mVideo == null) {
            // The rest of the method still runs after this call, binding and initializing with a
            // null item.
            getActivity().onBackPressed();
        }

        mBinding.setGallery(mVideo);

        final YouTubePlayerSupportFragment fragment = new YouTubePlayerSupportFragment();
        // Initialized with the developer key from string resources; the result comes back through
        // this fragment's listener methods.
        fragment.initialize(getString(R.string.google_developer_key), this);

        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Puts the player into the youtube_fragment container, replacing any fragment already
        // there.
        transaction.replace(R.id.youtube_fragment, fragment);
        transaction.commit();

        return mBinding.getRoot();
    }

    @Override
    protected String getScreenName() {
        return "Video Gallery Screen";
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {

        mPlayer = youTubePlayer;

        // When wasRestored is true the player resumes its earlier state, and loading here again
        // would restart the video.
        if (!wasRestored && mVideo != null) {
            youTubePlayer.loadVideo(mVideo.getYoutubeKey());
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // A failure only shows a short toast; mPlayer stays null, so the fullscreen switch later
        // does nothing.
        Toast.makeText(getActivity(), getString(R.string.actions_create_add_video_upload_error_msg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape is handled; going back to portrait doesn't turn fullscreen off here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mPlayer != null) {
                mPlayer.setFullscreen(true);
            }
        }
    }

    public void setVideo(Gallery gallery) {
        mVideo = gallery;
    }
}
