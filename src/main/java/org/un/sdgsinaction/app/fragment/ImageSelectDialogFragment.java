/*
 * Shows a cancellable dialog listing the dialog_add_photo_items entries. A tapped entry is matched
 * by its text against the camera and gallery strings and reported to the host activity's
 * OnImageSelectListener, then the dialog closes. onAttach requires the activity to implement that
 * interface and throws otherwise.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.un.sdgsinaction.app.R;

public class ImageSelectDialogFragment extends DialogFragment {

    public static final String TAG = ImageSelectDialogFragment.class.getSimpleName();

    private OnImageSelectListener mOnImageSelectListener;

    public static ImageSelectDialogFragment newInstance() {
        return new ImageSelectDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getString(R.string.actions_create_add_photo);
        final String items[] = getResources().getStringArray(R.array.dialog_add_photo_items);
        String cancel = getString(android.R.string.cancel);

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The match is on display text, so array entries must equal the camera or gallery
                // strings exactly; any other entry only dismisses the dialog.
                String selected = items[which];

                if (selected.equals(getString(R.string.actions_create_add_from_camera))) {
                    mOnImageSelectListener.onCameraSelect();
                } else if (selected.equals(getString(R.string.actions_create_add_from_gallery))) {
                    mOnImageSelectListener.onGallerySelect();
                }

                dialog.dismiss();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setTitle(title);
        // With a null listener the Cancel button just closes the dialog.
        builder.setNegativeButton(cancel, null); // Do nothing on cancel
        builder.setItems(items, clickListener);

        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Fails fast, naming the activity in the message, when the host does not implement the
            // interface.
            mOnImageSelectListener = (OnImageSelectListener) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement " + OnImageSelectListener.class.getSimpleName());
        }
    }

    /**
     * Implemented by the host activity to start either the camera or the gallery pick.
     */
    public interface OnImageSelectListener {
        void onCameraSelect();

        void onGallerySelect();
    }

}
