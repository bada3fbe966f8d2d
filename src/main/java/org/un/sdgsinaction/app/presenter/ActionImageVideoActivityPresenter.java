/*
 * Keeps the list of images and videos attached to an action, capped at ACTION_MEDIA_LIMIT items,
 * and pushes every change to the view. Each mutating path ends by handing the same list to
 * View.setResult and, for most paths, by redrawing through refreshView. The list is the only
 * state. It survives recreation by being written to and read from a Bundle under
 * EXTRA_ACTION_MEDIA. When items are added, checkHasFeaturedMedia marks the first item as featured
 * if none is, and setFeatured moves the featured mark to one chosen item.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import org.un.sdgsinaction.app.model.actions.ActionMedia;

public class ActionImageVideoActivityPresenter implements ActionImageVideoActivityContract.Presenter {

    public static final String EXTRA_ACTION_MEDIA = "EXTRA_ACTION_MEDIA";
    /**
     * Caps images and videos together: addActionMedia, setActionMedias, selectImage, selectVideo
     * and selectImagePicker all compare against it.
     */
    public static final int ACTION_MEDIA_LIMIT = 20;
    /**
     * Compared with the number of items whose type is 3.
     */
    public static final int ACTION_VIDEO_LIMIT = 3;

    private ActionImageVideoActivityContract.View mView;

    /**
     * Holds whatever list the caller passed in, not a copy, so edits made here are visible to that
     * caller.
     */
    private ArrayList<ActionMedia> mActionMedias;

    public ActionImageVideoActivityPresenter(ActionImageVideoActivityContract.View view, ArrayList<ActionMedia> actionGalleries) {
        mView = view;
        if (actionGalleries != null) {
            mActionMedias = actionGalleries;
        } else {
            mActionMedias = new ArrayList<ActionMedia>();
        }
        // Publishes the starting list at once, so the view has a result even when nothing is
        // changed.
        mView.setResult(mActionMedias);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mActionMedias != null) {
            outState.putParcelableArrayList(EXTRA_ACTION_MEDIA, mActionMedias);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Without the key, the list built in the constructor is kept.
        if (savedInstanceState.containsKey(EXTRA_ACTION_MEDIA)) {
            mActionMedias = savedInstanceState.getParcelableArrayList(EXTRA_ACTION_MEDIA);
            mView.setResult(mActionMedias);
        }
    }

    @Override
    public void registerEventBus() {

    }

    @Override
    public void unregisterEventBus() {

    }

    @Override
    public boolean hasReachedVideoLimit() {
        if (mActionMedias.size() < ACTION_MEDIA_LIMIT) {
            return reachedVideoLimit();
        }
        return false;
    }

    @Override
    public void showActionMedia() {
        refreshView();
    }

    @Override
    public void setFeatured(int featuredActionMediaPosition) {
        // Offsets are list index plus two; currentFeatured stays -1 when nothing was featured,
        // e.g. choosing position 1 while index 0 was featured sends currentFeatured 2 and
        // newFeatured 3.
        int currentFeatured = -1;
        int newFeatured = featuredActionMediaPosition + 2;
        for (int i = 0; i < mActionMedias.size(); i++) {
            if (mActionMedias.get(i).isFeatured()) {
                mActionMedias.get(i).setFeatured(false);
                currentFeatured = i + 2;
            }
        }
        // The position must be a valid index into the list, or get throws before the view is told
        // anything.
        mActionMedias.get(featuredActionMediaPosition).setFeatured(true);
        mView.showFeaturedActionMedia(mActionMedias, currentFeatured, newFeatured);
        mView.setResult(mActionMedias);
    }

    @Override
    public void addActionMedia(ActionMedia actionMedia) {
        if (mActionMedias.size() < ACTION_MEDIA_LIMIT) {
            mActionMedias.add(actionMedia);
            // With an empty list before this add, the new item becomes the featured one.
            checkHasFeaturedMedia();
            mView.setResult(mActionMedias);
            refreshView();
        } else {
            mView.showError("reached limit");
        }
    }

    @Override
    public void setActionMedias(ArrayList<ActionMedia> actionMedias, boolean replace) {
        // An empty input takes the else branch and replaces the list whatever the replace flag
        // says, which clears all media.
        if (!actionMedias.isEmpty()) {
            if (replace) {
                // The list is adopted by reference, without any limit check on its size.
                mActionMedias = actionMedias;
            } else {
                for (ActionMedia actionMedia : actionMedias) {
                    // Appends item by item until the cap is reached.
                    if (mActionMedias.size() < ACTION_MEDIA_LIMIT) {
                        mActionMedias.add(actionMedia);
                    } else {
                        mView.showError("reached limit.");
                    }
                }
            }
            checkHasFeaturedMedia();
        } else {
            mActionMedias = actionMedias;
        }
        mView.setResult(mActionMedias);
        refreshView();
    }

    /**
     * Counts items of type 3 and compares that count with ACTION_VIDEO_LIMIT.
     */
    private boolean reachedVideoLimit() {
        int videoCount = 0;
        for (ActionMedia actionMedia : mActionMedias) {
            // type 3 is a video
            if (actionMedia.getType() == 3) {
                videoCount++;
            }
        }
        if (videoCount == ACTION_VIDEO_LIMIT) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing on an empty list, and leaves the list alone if any item is already featured.
     */
    private void checkHasFeaturedMedia() {
        if (mActionMedias.size() > 0) {
            boolean hasFeatured = false;
            for (ActionMedia actionMedia : mActionMedias) {
                if (actionMedia.isFeatured()) {
                    hasFeatured = true;
                }
            }
            if (!hasFeatured) {
                mActionMedias.get(0).setFeatured(true);
            }
        }
    }

    private void refreshView() {
        mView.showActionMedia(mActionMedias);
        // The edit menu entry is offered only when there is at least one item.
        mView.showEditMenuItem(!mActionMedias.isEmpty());
    }

    @Override
    public void selectImage() {
        if (mActionMedias.size() < ACTION_MEDIA_LIMIT) {
            mView.showImageSelectDialog();
        } else {
            mView.showMaximumImagesError(false);
        }
    }

    @Override
    public void selectVideo() {
        if (mActionMedias.size() < ACTION_MEDIA_LIMIT) {
            mView.showVideoSelectDialog();
        } else {
            mView.showMaximumImagesError(false);
        }
    }

    @Override
    public void selectImagePicker() {
        int maxSelection = 0;
        if (mActionMedias.size() > 0) {
            // Remaining room, e.g. 5 items held gives 15; with no items the full limit of 20 is
            // used.
            maxSelection = ACTION_MEDIA_LIMIT - mActionMedias.size();
        } else {
            maxSelection = ACTION_MEDIA_LIMIT;
        }
        mView.showImagePickerScreen(maxSelection);
    }

    @Override
    public void selectVideoPicker() {
        mView.showVideoPickerScreen();
    }

    @Override
    public void editActionMedia() {
        mView.showEditMediaScreen(mActionMedias);
    }
}
