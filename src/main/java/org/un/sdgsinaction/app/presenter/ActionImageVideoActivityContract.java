/*
 * Declares the view and presenter interfaces for picking and arranging an action's images and
 * video. The presenter receives the media list through setActionMedias, marks one item featured
 * and opens pickers through its select methods. The view shows the list and the featured change,
 * reports when the image or video limit is reached, and hands back the final list through
 * setResult. onSaveInstanceState and onRestoreInstanceState keep the state across recreation.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import org.un.sdgsinaction.app.model.actions.ActionMedia;

/**
 * This specifies the contract between the view and the presenter.
 */
public class ActionImageVideoActivityContract {

    public interface View extends BaseContract.View {
        void showEditMenuItem(boolean isVisible);
        void showActionMedia(ArrayList<ActionMedia> actionMedias);
        /**
         * oldPosition is the row of the previously featured item (-1 when none) and newPosition the
         * row of the newly featured one.
         */
        void showFeaturedActionMedia(ArrayList<ActionMedia> actionMedias, int oldPosition, int newPosition);
        void showImageSelectDialog();
        void showVideoSelectDialog();
        void showImagePickerScreen(int maxSelection);
        void showVideoPickerScreen();
        void showEditMediaScreen(ArrayList<ActionMedia> actionMedias);
        void showMaximumImagesError(boolean isVideoError);
        void showError(String message);
        void setResult(ArrayList<ActionMedia> actionMedias);
    }

    public interface Presenter extends BaseContract.Presenter {
        void setActionMedias(ArrayList<ActionMedia> actionMedias, boolean fromEditAction);
        void showActionMedia();
        void setFeatured(int position);
        void selectImage();
        void selectVideo();
        void selectImagePicker();
        void selectVideoPicker();
        boolean hasReachedVideoLimit();
        void addActionMedia(ActionMedia actionMedia);
        void editActionMedia();
        void onSaveInstanceState(Bundle savedInstanceState);
        void onRestoreInstanceState(Bundle savedInstanceState);
    }

}
