/*
 * A Glide target that writes a loaded bitmap to a file path. The file is saved as JPEG at quality
 * 90 unless another format and quality are given. Width and height go to SimpleTarget as the size
 * requested from Glide. Subclasses override onFileSaved and onSaveException to react to the
 * outcome.
 */
package org.un.sdgsinaction.app.utils;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.FileOutputStream;
import java.io.IOException;

public class FileTarget extends SimpleTarget<Bitmap> {

    private static final int EXPORT_QUALITY = 90;
    private Bitmap.CompressFormat format;
    private String fileName;
    private int quality;

    public FileTarget(String fileName, int width, int height) {
        this(fileName, width, height, Bitmap.CompressFormat.JPEG, EXPORT_QUALITY);
    }

    /**
     * Bitmap.compress accepts quality from 0 to 100 and ignores it for lossless formats such as
     * PNG.
     */
    public FileTarget(String fileName, int width, int height, Bitmap.CompressFormat format, int quality) {
        super(width, height);
        this.fileName = fileName;
        this.format = format;
        this.quality = quality;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        try {
            Log.d(TAG, "onResourceReady: " + bitmap.getWidth() + " " + bitmap.getHeight());
            FileOutputStream out = new FileOutputStream(fileName);
            try {
                bitmap.compress(format, quality, out);
                out.flush();
            } finally {
                // Closing in finally releases the file even when compress or flush throws.
                out.close();
            }
            // Called only after the stream has closed without an IOException. Any IOException goes
            // to onSaveException instead.
            onFileSaved();
        } catch (IOException e) {
            e.printStackTrace();
            onSaveException(e);
        }
    }

    public void onFileSaved(){
    }

    public void onSaveException(Exception e){}

    private static final String TAG = FileTarget.class.getSimpleName();

}
