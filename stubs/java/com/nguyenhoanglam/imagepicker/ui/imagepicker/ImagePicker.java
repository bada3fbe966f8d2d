// Stand-in for nguyenhoanglam ImagePicker: opens ImagePickerActivity for result (request code 100).
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;

public class ImagePicker {
    static final String EXTRA_IMAGES = "ImagePickerImages";
    private final Activity activity;
    private final Intent intent;

    private ImagePicker(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, ImagePickerActivity.class);
    }

    public static ImagePicker with(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker setToolbarColor(String color) {
        intent.putExtra("toolbarColor", color);
        return this;
    }

    public ImagePicker setMultipleMode(boolean multipleMode) {
        intent.putExtra("multipleMode", multipleMode);
        return this;
    }

    public ImagePicker setImageTitle(String title) {
        intent.putExtra("imageTitle", title);
        return this;
    }

    public ImagePicker setDoneTitle(String title) {
        intent.putExtra("doneTitle", title);
        return this;
    }

    public ImagePicker setMaxSize(int maxSize) {
        intent.putExtra("maxSize", maxSize);
        return this;
    }

    public ImagePicker setSelectedImages(ArrayList<Image> images) {
        intent.putParcelableArrayListExtra(EXTRA_IMAGES, images);
        return this;
    }

    // The stand-in screen is one list of all images, with no folder view and no camera.
    public ImagePicker setFolderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker setShowCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker setFolderTitle(String title) {
        return this;
    }

    /**
     * Ignored; the library saves camera shots under this path.
     */
    public ImagePicker setSavePath(String path) {
        return this;
    }

    public void start() {
        activity.startActivityForResult(intent, 100);
    }
}
