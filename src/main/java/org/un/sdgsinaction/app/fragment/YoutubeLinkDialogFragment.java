/*
 * Asks the user for a YouTube link, extracts its video ID, and hands both to the host activity.
 * onAttach binds the host as the listener. onCreateDialog builds an AlertDialog around an inflated
 * text field and, once the dialog is shown, takes over the positive button's click handling so the
 * dialog stays open while the input is empty or yields no ID. validateYoutubeLink does the
 * extraction and is static, so it works without the dialog.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.un.sdgsinaction.app.R;

public class YoutubeLinkDialogFragment extends DialogFragment {

    public static final String TAG = YoutubeLinkDialogFragment.class.getSimpleName();
    private OnYoutubeLinkListener mOnYoutubeLinkListener;
    /**
     * Hold the last submitted link and the ID extracted from it; both are overwritten on every
     * positive-button tap.
     */
    private String videoLink;
    private String videoId;

    public static YoutubeLinkDialogFragment newInstance() {
        return new YoutubeLinkDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        String title = getString(R.string.actions_create_add_youtube_title);
        String message = getString(R.string.actions_create_add_youtube_para);
        String positiveText = getString(R.string.actions_create_add_youtube_btn);
        String negativeText = getString(android.R.string.cancel);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayout = inflater.inflate(R.layout.action_add_youtube_link_dialog_layout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogLayout);
        final EditText editText = dialogLayout.findViewById(R.id.youtubelink);

        builder.setCancelable(true)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, null);
        final Dialog dialog =  builder.create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // The button can only be fetched once the dialog is shown, which is why this
                // lookup sits in the show listener rather than right after create().
                Button button = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        videoLink = editText.getText().toString();
                        if(!videoLink.isEmpty()){
                            videoId = validateYoutubeLink(videoLink);
                            // The ID can be empty even when the pattern matches. For example, a
                            // link ending in watch?v= gives a zero-length match, so both null and
                            // empty are rejected.
                            if (videoId != null && !videoId.isEmpty()) {
                                mOnYoutubeLinkListener.onAddYoutubeLink(videoLink,videoId);
                                dialog.dismiss();
                            }
                            else {
                                editText.setError(getString(R.string.actions_create_video_invalid_error_alert_para));
                            }
                        }
                        else {
                            editText.setError(getString(R.string.actions_create_video_empty_error_alert_para));
                        }
                    }
                });
            }
        });
        return dialog;
    }

    public static String validateYoutubeLink(String link) {
        Pattern compiledPattern;
        int flags = Pattern.CASE_INSENSITIVE;
        String videoIdPattern = "(?<=youtu.be/|watch\\?v=|v/|v=|e/|/videos/|embed\\/)[^#\\&\\?]*";

        compiledPattern = Pattern.compile(videoIdPattern, flags);
        Matcher matcher = compiledPattern.matcher(link);
        if(matcher.find()){
            return matcher.group();
        }
        else {
            // Null means none of the prefixes occurs anywhere in the link.
            return null;
        }
    }

    public interface OnYoutubeLinkListener {
        void onAddYoutubeLink(String videoLink,String videoId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mOnYoutubeLinkListener = (OnYoutubeLinkListener) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement "
                    + OnYoutubeLinkListener.class.getSimpleName());
        }
    }
}
