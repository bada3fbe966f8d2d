/*
 * Uploads a cropped video in the background and reports the outcome on the default EventBus.
 * start() packs the file path into an intent. IntentService handles each intent on its worker
 * thread, one at a time, so the blocking upload never runs on the main thread. The mUploadManager
 * and mVideoUrl fields therefore always refer to the request being handled. Each VideoUploadResult
 * carries the YouTube URL or null, the local path and a status code.
 */
package org.un.sdgsinaction.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.un.sdgsinaction.app.model.VideoUploadResult;
import org.un.sdgsinaction.app.rest.youtube.Constants;
import org.un.sdgsinaction.app.rest.youtube.YoutubeVideoUploadManager;

public class VideoUploadService extends IntentService {

    private final String TAG = "VideoUploadService";
    private YoutubeVideoUploadManager mUploadManager;

    private String mVideoUrl;

    public static void start(Context context, String croppedVideoUrl){
        Intent intent = new Intent(context, VideoUploadService.class);
        intent.putExtra(EXTRA_VIDEO, croppedVideoUrl);
        context.startService(intent);
    }

    private static final String EXTRA_VIDEO = "video";

    public VideoUploadService() {
        super("VideoUploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        mVideoUrl = intent.getStringExtra(EXTRA_VIDEO);
        // A null or empty path is ignored, and no result is posted for it.
        if(mVideoUrl != null && !mVideoUrl.isEmpty()) {
            mUploadManager = new YoutubeVideoUploadManager (mVideoUrl);
            checkUploadResult (mUploadManager.uploadVideo ());
        }
    }

    private void checkUploadResult(int result) {
        switch (result) {
            case YoutubeVideoUploadManager.UPLOADFAIL:
                Log.d(TAG, "checkUploadResult: fail");
                EventBus.getDefault().post(new VideoUploadResult(null, mVideoUrl, YoutubeVideoUploadManager.UPLOADFAIL));
                break;
            case YoutubeVideoUploadManager.NEEDPERMISSION:
                Log.d(TAG, "checkUploadResult: need permission");
                EventBus.getDefault().post(new VideoUploadResult(null, mVideoUrl, YoutubeVideoUploadManager.NEEDPERMISSION));
                break;
            case YoutubeVideoUploadManager.UPLOADSTART:
                // A success is posted only with a non-empty ID. For an ID "abc", the URL is
                // VIDEO_URL_PREFIX followed by "abc". Without an ID nothing is posted.
                if (mUploadManager.getVideoID() != null && !mUploadManager.getVideoID().isEmpty()) {
                    Log.d(TAG, "checkUploadResult: success");
                    String url = Constants.VIDEO_URL_PREFIX + mUploadManager.getVideoID();
                    EventBus.getDefault().post(new VideoUploadResult(url, mVideoUrl, YoutubeVideoUploadManager.UPLOAD_SUCCES));
                }
                break;
            // Any other code, such as REQUESTPERMISSON, posts nothing.
            default:
        }


    }


}
