/*
 * Shows a spinner dialog whose title and message are kept in the fragment's arguments. The
 * framework restores arguments when it recreates the fragment, so the text survives a rotation.
 * Build it through newInstance so that onCreateDialog finds both keys.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Modal indeterminate progress dialog with an optional title and a message.
 */
public class ProgressDialogFragment extends DialogFragment {

    public static final String TAG = ProgressDialogFragment.class.getSimpleName();

    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";

    /**
     * The values go into the arguments bundle, not into fields, because fields are lost when the
     * framework recreates the fragment.
     */
    public static ProgressDialogFragment newInstance(String title, String message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        // In indeterminate mode the dialog shows ongoing activity with no progress value.
        dialog.setIndeterminate(true);
        dialog.setTitle(getArguments().getString(KEY_TITLE));
        dialog.setMessage(getArguments().getString(KEY_MESSAGE));
        return dialog;
    }
}
