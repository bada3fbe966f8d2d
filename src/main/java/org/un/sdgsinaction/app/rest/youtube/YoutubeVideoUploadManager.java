/*
 * Uploads one local video file to YouTube as an unlisted video, using a fixed title and tag. It
 * loads client secrets from a raw resource and combines them with a stored refresh token, so no
 * interactive sign-in is needed. uploadVideo blocks until the upload ends and returns one of the
 * status constants. Only after that does getVideoID hold the new video's ID, so callers must call
 * uploadVideo first and then read the ID.
 */
package org.un.sdgsinaction.app.rest.youtube;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.api.client.googleapis.auth.oauth2.GoogleClientSecrets;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoSnippet;
import com.google.api.services.youtube.model.VideoStatus;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;

public class YoutubeVideoUploadManager {

    /**
     * These values are both the return codes of uploadVideo and the status codes posted in
     * VideoUploadResult.
     */
    public static final int UPLOADFAIL = -1;
    public static final int NEEDPERMISSION = 0;
    public static final int UPLOADSTART = 1;
    /**
     * uploadVideo never returns this value. VideoUploadService posts it once an upload has
     * returned UPLOADSTART and yields a non-empty ID.
     */
    public static final int UPLOAD_SUCCES = 2;
    public static final int REQUESTPERMISSON = 10;
    private final String TAG = getClass().getSimpleName();

    // Upload information.
    private String title;
    private String description;
    private String tag;
    private String videoID;

    // File pathname of the video to be uploaded.
    private String mFilepath;
    /**
     * Set again on each uploadVideo call and sent as the upload's content length.
     */
    private long mFileSize;
    private Context context;

    /**
     * Title, description and tag are fixed, and only the file path varies between instances.
     */
    public YoutubeVideoUploadManager(String filepath) {

        mFilepath = filepath;

        title = "SDG Action Video";
        description = "SDG";
        tag = "GSMSDG";
        videoID = null;
        context = UNGlobalGoalsApplication.getContext ();

    }



    public int uploadVideo() {
        File videoFile = new File(mFilepath);
        // File.length() returns 0 for a missing file, so the declared length is 0 in that case.
        mFileSize = videoFile.length();

        ArrayList<String> scopes = new ArrayList<>();
        scopes.add("https://www.googleapis.com/auth/youtube");
        scopes.add("https://www.googleapis.com/auth/youtube.upload");

        NetHttpTransport transport = new NetHttpTransport();
        JacksonFactory factory = new JacksonFactory();


        GoogleClientSecrets clientSecrets = null;
        try {
            // A missing resource or a read error is only printed, and clientSecrets is then left
            // null.
            clientSecrets = GoogleClientSecrets.load(factory, new InputStreamReader(context.getResources().openRawResource(R.raw.client_secrets)));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //Specifying our credentials to Google.
        GoogleCredential credential = new GoogleCredential.Builder().setClientSecrets(clientSecrets)
                .setJsonFactory(factory).setTransport(transport).build();

        // With only a refresh token set, the credential gets an access token by refreshing it
        // before the first request.
        credential = credential.setRefreshToken(Constants.REFRESH_TOKEN);

        //Firing up the YouTube object. YouTube youtube object manages most functions for us.
        YouTube youtube = new YouTube.Builder(transport, factory, credential)
                .setApplicationName(context.getString(R.string.app_name))
                .build();

        FileInputStream fileInputStream = null;
        try {
            // A missing file is only logged here, and fileInputStream stays null.
            fileInputStream = new FileInputStream(videoFile);
        } catch (FileNotFoundException ex) {

            Log.e(TAG, ex.getMessage());
        }

        try {
            //Crafting our request.
            Video video = new Video();
            VideoStatus videoStatus = new VideoStatus();
            // An unlisted video plays for anyone who has the link but is not listed in searches.
            videoStatus.setPrivacyStatus("unlisted");
            video.setStatus(videoStatus);
            VideoSnippet snippet = new VideoSnippet();

            Calendar.getInstance();

            snippet.setTitle("SDG Action Video");
            List<java.lang.String> tag = new ArrayList<String>();
            // The local list named tag hides the field of the same name, so this.tag is needed to
            // read the field's value.
            tag.add(this.tag);
            snippet.setTags(tag);
            video.setSnippet(snippet);

            InputStreamContent mediaContent = new InputStreamContent(
                    "video/*",
                    new BufferedInputStream(fileInputStream));
            // The uploader needs the total length to report a progress fraction through
            // getProgress in the listener below.
            mediaContent.setLength(mFileSize);

            YouTube.Videos.Insert videoInsert = youtube.videos().insert("snippet,statistics,status", video, mediaContent);


            // Set the upload type and add an event listener.
            MediaHttpUploader uploader = videoInsert.getMediaHttpUploader();
            // With direct upload off, the media is sent as a resumable upload in chunks instead of
            // in a single request.
            uploader.setDirectUploadEnabled(false);

            uploader.setProgressListener(new MediaHttpUploaderProgressListener() {

                @Override
                public void progressChanged(MediaHttpUploader uploader) throws IOException {
                    switch (uploader.getUploadState()) {

                        case INITIATION_STARTED:

                            break;
                        case INITIATION_COMPLETE:

                            break;
                        case MEDIA_IN_PROGRESS:
                            // getProgress gives a fraction from 0.0 to 1.0, so for example 0.5 is
                            // logged halfway through.
                            Log.d(TAG, String.valueOf(uploader.getProgress()));
                            break;
                        case MEDIA_COMPLETE:
                            Log.d(TAG, "upload complete");
                            break;

                        case NOT_STARTED:
                            Log.d(TAG, "upload started");

                            break;
                    }
                }
            });

            // Blocks until the whole file is sent. The response's ID is the value later appended
            // to VIDEO_URL_PREFIX.
            Video returnedVideo = videoInsert.execute();
            videoID = returnedVideo.getId();
            // UPLOADSTART is returned only after execute has finished, so at this point the upload
            // has completed.
            return UPLOADSTART;


        } catch (GoogleJsonResponseException ex) {

            if (401 == ex.getStatusCode()) {

                Log.e(TAG, ex.getMessage());
            }
            Log.e(TAG, ex.getMessage());
            return UPLOADFAIL;
        } catch (UserRecoverableAuthIOException ex) {
            // This exception means the user must grant access first, and it maps to NEEDPERMISSION
            // so the caller can ask for it.
            return NEEDPERMISSION;
        } catch (IOException ex) {

            Log.e(TAG, ex.getMessage());
            return UPLOADFAIL;
        } catch (Throwable t) {

            Log.e(TAG, t.getMessage());
            return UPLOADFAIL;
        } finally {
            // Runs on every exit path. A failure to close the stream is ignored so it cannot
            // replace the result already chosen.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * @return the videoID
     */
    public String getVideoID() {
        // Holds null until an uploadVideo call reaches its successful return.
        return videoID;
    }



}
