/*
 * Creates timestamped files for camera photos and videos, launches the camera and gallery pickers,
 * and turns a picked gallery item into a file path. It also rewrites image URLs between the
 * original and smaller sizes. The size is chosen from the measured connection quality, or from the
 * connection type when quality is unknown. getOriginalImageUrl undoes what getResizedImageUrl
 * does, and both leave YouTube thumbnail URLs untouched.
 */
package org.un.sdgsinaction.app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;

public class ImageHelper {

    /**
     * The offsets index the R.array.image_sizes string array; -1 means keep the original URL.
     */
    private static final int IMAGE_SIZE_OFFSET_ORIGINAL = -1;
    private static final int IMAGE_SIZE_OFFSET_LARGE = 2;
    private static final int IMAGE_SIZE_OFFSET_MEDIUM = 1;
    private static final int IMAGE_SIZE_OFFSET_SMALL = 0;

    /**
     * The URL text that is swapped for a size string when resizing, and put back when restoring
     * the original.
     */
    private static final String IMAGE_SIZE_ORIGINAL = "images";

    private static final String IMAGE_NAME_PREFIX = "JPEG_";
    private static final String IMAGE_DATE_FORMAT = "yyyyMMdd_HHmmss";
    private static final String IMAGE_FILE_TYPE = ".jpg";

    private static final String VIDEO_NAME_PREFIX = "VID_";
    private static final String VIDEO_FILE_TYPE = ".mp4";

    /**
     * Names files like JPEG_yyyyMMdd_HHmmss.jpg in the public Pictures directory. Two calls within
     * the same second return the same path. The file itself is not created here.
     */
    public static File createImageFile() {
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        storageDir.mkdirs();
        String path = storageDir.getAbsolutePath();

        String timeStamp = new SimpleDateFormat(IMAGE_DATE_FORMAT).format(new Date());
        String imageFileName = IMAGE_NAME_PREFIX + timeStamp + IMAGE_FILE_TYPE;
        return new File(path + File.separator + imageFileName);
    }

    /**
     * Saved in the Pictures directory like photos, with a VID_ prefix and an .mp4 extension.
     */
    public static File createVideoFile() {
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        storageDir.mkdirs();
        String path = storageDir.getAbsolutePath();

        String timeStamp = new SimpleDateFormat(IMAGE_DATE_FORMAT).format(new Date());
        String videoFileName = VIDEO_NAME_PREFIX + timeStamp + VIDEO_FILE_TYPE;
        return new File(path + File.separator + videoFileName);
    }

    public static Uri startCameraActivity(Activity activity, int requestCode) {
        // The camera app writes its photo to the EXTRA_OUTPUT URI. The URI is returned so the
        // caller can find the file once the result comes back under requestCode.
        Uri outputFileUri = Uri.fromFile(createImageFile());
        Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        activity.startActivityForResult(imageIntent, requestCode);
        return outputFileUri;
    }

    public static void startGalleryActivity(Activity activity, int requestCode) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(galleryIntent, activity.getString(R.string.actions_create_add_photo_dialog_select_title)), requestCode);
    }

    public static String handleGalleryResult(Activity activity, Intent data) {
        Uri selectedImage = data.getData();
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        // Asks the content provider for the DATA column, which holds the file path of the picked
        // image.
        CursorLoader loader = new CursorLoader(activity, selectedImage, filePathColumn, null, null, null);

        // loadInBackground runs the query on the calling thread and returns the cursor directly.
        Cursor c = loader.loadInBackground();
        int columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // Only the first row is read, since a single picked image gives one row.
        c.moveToFirst();

        String picturePath = c.getString(columnIndex);
        c.close();
        return picturePath;
    }

    public static String getResizedImageUrl(String imageUrl) {
        if (imageUrl != null && !imageUrl.contains("img.youtube.com")) {
            int offset = IMAGE_SIZE_OFFSET_ORIGINAL;
            // The switch sets offsets as follows: POOR gives small (0), MODERATE gives medium (1),
            // GOOD gives large (2), and UNKNOWN falls back to the connection type.
            switch (ConnectivityHelper.getConnectionQuality()) {
                case POOR:
                    offset = IMAGE_SIZE_OFFSET_SMALL;
                    break;
                case MODERATE:
                    offset = IMAGE_SIZE_OFFSET_MEDIUM;
                    break;
                case GOOD:
                    offset = IMAGE_SIZE_OFFSET_LARGE;
                    break;
                case UNKNOWN:
                    offset = getImageSizeFromConnectionType();
                    break;
            }

            if (offset > -1) {
                String[] sizes = UNGlobalGoalsApplication.getContext().getResources().getStringArray(R.array.image_sizes);
                // The bounds check drops an offset that goes past the configured sizes, so the URL
                // stays original.
                if (offset < sizes.length) {
                    // Replaces every occurrence of "images" in the URL, not only the path segment.
                    imageUrl = imageUrl.replace(IMAGE_SIZE_ORIGINAL, sizes[offset]);
                }
            }
        }
        return imageUrl;
    }

    private static int getImageSizeFromConnectionType() {
        int connectionType = ConnectivityHelper.getConnectionType();
        // WIFI and UNKNOWN connection types load the original image size
        if (connectionType == ConnectivityHelper.WIFI || connectionType == ConnectivityHelper.UNKNOWN) {
            return IMAGE_SIZE_OFFSET_ORIGINAL;
        } else {
            // For other connection types, the type's own numeric value is used as the size offset.
            return ConnectivityHelper.getConnectionType();
        }
    }

    public static String getOriginalImageUrl(String imageUrl) {
        if (imageUrl != null && !imageUrl.contains("img.youtube.com")) {
            String[] sizes = UNGlobalGoalsApplication.getContext().getResources().getStringArray(R.array.image_sizes);
            // Only the first size string found in the URL is swapped back to "images".
            for (String size : sizes) {
                if (imageUrl.contains(size)) {
                    return imageUrl.replace(size, IMAGE_SIZE_ORIGINAL);
                }
            }
        }
        return imageUrl;
    }

    public static String getYoutubeImageUrl(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/default.jpg";
    }

    public static void clearImageCache(final Context context) {
        // Glide's disk cache must be cleared off the main thread, so the work runs on a new
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                GlideApp.get(context).clearDiskCache();
            }
        }).start();
    }
}
