// Stand-in for EasyVideoPlayer (a video player view): the framework's VideoView and MediaController,
// passing their events to EasyVideoCallback.
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Never calls onRetry or onSubmit, since it has no retry or submit buttons, unlike
 * EasyVideoPlayer, whose optional retry and submit buttons raise them.
 */
public class EasyVideoPlayer extends FrameLayout {
    private final VideoView video;
    private EasyVideoCallback callback;
    private boolean autoPlay;

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context) {
            @Override
            public void start() {
                super.start();
                callback.onStarted(EasyVideoPlayer.this);
            }

            @Override
            public void pause() {
                super.pause();
                callback.onPaused(EasyVideoPlayer.this);
            }
        };
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        video.setMediaController(new MediaController(context));
        video.setOnPreparedListener(mp -> {
            mp.setOnBufferingUpdateListener((p, percent) -> callback.onBuffering(percent));
            callback.onPrepared(this);
            if (autoPlay) video.start();
        });
        video.setOnCompletionListener(mp -> callback.onCompletion(this));
        video.setOnErrorListener((mp, what, extra) -> {
            callback.onError(this, new Exception("MediaPlayer error " + what + ", " + extra));
            return true;
        });
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    public void setSource(Uri source) {
        callback.onPreparing(this);
        video.setVideoURI(source);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
