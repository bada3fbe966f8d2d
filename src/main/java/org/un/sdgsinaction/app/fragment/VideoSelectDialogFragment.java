/*
 * Shows a cancellable list dialog of video sources and reports the chosen one to the host
 * activity. onAttach binds the host as the listener before the dialog is built. The item handler
 * in onCreateDialog then calls one of the three listener methods according to the tapped entry's
 * text, and dismisses the dialog.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.un.sdgsinaction.app.R;

public class VideoSelectDialogFragment extends DialogFragment {

    public static final String TAG = VideoSelectDialogFragment.class.getSimpleName();
    /**
     * Holds the host activity, cast in onAttach. The item handler calls it without a null check,
     * so it must be set before any tap.
     */
    private OnVideoSelectListener mOnVideoSelectListener;

    public static VideoSelectDialogFragment newInstance() {
        return new VideoSelectDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        String title = getString(R.string.actions_create_add_video);
        final String[] items = getResources().getStringArray(R.array.dialog_add_video_items);
        String negativeText = getString(android.R.string.cancel);
        DialogInterface.OnClickListener itemListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {

                // Entries are matched by their displayed text against the three action strings, so
                // the string array must hold exactly those strings. An entry equal to none of them
                // fires no callback and only closes the dialog.
                if (items[item].equals(getString(R.string.actions_create_add_from_camera))) {
                    mOnVideoSelectListener.onVideoCameraSelect();
                }
                else if (items[item].equals(getString(R.string.actions_create_add_from_gallery))) {
                    mOnVideoSelectListener.onVideoGallerySelect();
                }

                else if  (items[item].equals(getString(R.string.actions_create_add_youtube_title))) {
                    mOnVideoSelectListener.onYoutubeSelect();
                }

                dialog.dismiss();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setTitle(title);
        // A null listener means Cancel just closes the dialog without calling back.
        builder.setNegativeButton(negativeText, null);
        builder.setItems(items,itemListener);
        return builder.create();
    }

    public interface OnVideoSelectListener {
        void onVideoCameraSelect();
        void onVideoGallerySelect();
        void onYoutubeSelect();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement OnVideoSelectListener fails at attach time with a
        // ClassCastException naming the interface, instead of failing later at the first tap.
        try {
            mOnVideoSelectListener = (OnVideoSelectListener) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement "
                    + OnVideoSelectListener.class.getSimpleName());
        }
    }
}
