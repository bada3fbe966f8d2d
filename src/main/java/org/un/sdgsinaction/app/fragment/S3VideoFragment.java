/*
 * Plays a video from a URL string in an EasyVideoPlayer view, with autoplay turned on once a
 * source is set. newInstance takes the URL from a Gallery item through setVideo, which has to run
 * before onCreateView because that is the only place the source is applied. The URL is written to
 * saved state so a recreated fragment can restore it. The player callbacks are implemented with
 * empty bodies.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.FragmentS3VideoBinding;
import org.un.sdgsinaction.app.model.Gallery;

public class S3VideoFragment extends BaseFragment implements EasyVideoCallback {
    FragmentS3VideoBinding mBinding;
    private EasyVideoPlayer mPlayer;
    /**
     * Null until setVideo runs or the value is restored from saved state.
     */
    private String mVideo;
    private static final String KEY_VIDEO = "video";

    /**
     * The host activity, held between onAttach and onDetach.
     */
    Activity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_s3_video, container, false);
        mPlayer = mBinding.player;
        mPlayer.setCallback(this);
        // The source is set only when setVideo ran before the view was created, or when mVideo
        // is restored from saved state after the fragment is recreated.
        if (mVideo == null && savedInstanceState != null) {
            // Saved state is only read when no URL is already set.
            mVideo = savedInstanceState.getString(KEY_VIDEO);
        }
        if (mVideo != null) {
            // The source and autoplay are set together, so playback only starts when a URL exists.
            mPlayer.setSource(Uri.parse(mVideo));
            mPlayer.setAutoPlay(true);
        }
        return mBinding.getRoot();
    }

    public void setVideo(String video) {
        // Calling this after onCreateView doesn't change the player; it only changes what gets
        // saved.
        mVideo = video;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null when no URL was ever set, and a later restore then leaves the player without
        // a source.
        outState.putString(KEY_VIDEO, mVideo);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mContext = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        mContext = null;
        super.onDetach();
    }


    @Override
    protected String getScreenName() {
        return "S3VideoFragment";
    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {

    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {

    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {

    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {

    }

    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {

    }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {

    }

    @Override
    public void onStarted(EasyVideoPlayer player) {

    }

    @Override
    public void onPaused(EasyVideoPlayer player) {

    }

    public static S3VideoFragment newInstance(Gallery item) {
        final S3VideoFragment fragment = new S3VideoFragment();
        // The item must be non-null; its getS3VideoUrl value becomes the source.
        fragment.setVideo(item.getS3VideoUrl());
        return fragment;
    }
}
