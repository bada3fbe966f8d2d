/*
 * Presenter for the screen that creates a new action or edits an existing one. It gathers title,
 * body, goals, date rule, location, language, invitees and media into an ActionCreateData, and
 * validates it when the user submits. On submit it runs a chain of asynchronous steps: local
 * videos are uploaded one at a time through VideoUploadService, then oversized images are resized
 * one at a time through Glide, then ActionsApiController creates or edits the action. Upload
 * results, API responses and the language list arrive as EventBus events, so the event bus must be
 * registered while these requests are pending. Passing a non-null Action switches on edit mode,
 * which prefills the form and works out which original gallery items were removed.
 */
package org.un.sdgsinaction.app.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.activity.ActionCreateActivity;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.FirebaseAnalyticsAnalytics;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.fragment.YoutubeLinkDialogFragment;
import org.un.sdgsinaction.app.helper.ActionsHelper;
import org.un.sdgsinaction.app.helper.DateHelper;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.helper.GlideApp;
import org.un.sdgsinaction.app.helper.ImageHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.ErrorResponse;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.VideoUploadResult;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.actions.ActionCreateData;
import org.un.sdgsinaction.app.model.actions.ActionCreateResponse;
import org.un.sdgsinaction.app.model.actions.ActionDateRule;
import org.un.sdgsinaction.app.model.actions.ActionEditData;
import org.un.sdgsinaction.app.model.actions.ActionEditResponse;
import org.un.sdgsinaction.app.model.actions.ActionMedia;
import org.un.sdgsinaction.app.model.actions.Contact;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.languages.Language;
import org.un.sdgsinaction.app.model.languages.LanguagesErrorResponse;
import org.un.sdgsinaction.app.model.languages.LanguagesResponse;
import org.un.sdgsinaction.app.rest.controller.ActionsApiController;
import org.un.sdgsinaction.app.rest.controller.LanguagesApiController;
import org.un.sdgsinaction.app.rest.youtube.YoutubeVideoUploadManager;
import org.un.sdgsinaction.app.service.VideoUploadService;
import org.un.sdgsinaction.app.utils.FileTarget;

public class ActionCreateActivityPresenter implements ActionCreateActivityContract.Presenter {

    private static final String TAG = ActionCreateActivityPresenter.class.getSimpleName();

    /**
     * Images whose width or height reaches this many pixels are scaled to fit inside a box of this
     * size; smaller images are sent unchanged.
     */
    private static final int ACTION_IMAGE_SIZE = 1280;

    /**
     * Bundle keys used by saveInstance and restoreInstance; EXTRA_SELECTED_LANGUAGE is also the
     * key read from the language screen's result intent.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_IMAGE = "EXTRA_IMAGE";
    public static final String EXTRA_GOALS = "EXTRA_GOALS";
    public static final String EXTRA_USERS = "EXTRA_USERS";
    public static final String EXTRA_MEDIA = "EXTRA_MEDIA";
    public static final String EXTRA_DATE = "EXTRA_DATE";
    public static final String EXTRA_SELECTED_LANGUAGE = "EXTRA_SELECTED_LANGUAGE";
    public static final String EXTRA_LANGUAGES = "EXTRA_LANGUAGES";
    public static final String EXTRA_ACTION = "EXTRA_ACTION";
    public static final String EXTRA_IS_EDIT = "EXTRA_IS_EDIT";
    public static final String EXTRA_MEDIA_EDIT = "EXTRA_MEDIA_EDIT";
    public static final String EXTRA_DELETED_MEDIA = "EXTRA_DELETED_MEDIA";



    private ActionCreateActivityContract.View mView;
    private ArrayList<Goal> mGoals;
    /**
     * Current media list shown to the user. In edit mode it holds original gallery items, which
     * carry server ids, alongside newly added ones, which setEditActionData tells apart by an id
     * of 0.
     */
    private ArrayList<ActionMedia> mActionMedias;
    private ArrayList<Contact> mInvitedUsers;

    private ActionCreateData mActionCreateData;
    private String mImagePath;
    private Calendar mCalendar;
    private ActionDateRule mDateRule;
    private Language mCurrentLanguage;
    private ArrayList<Language> mLanguages;
    /**
     * A non-null value means edit mode; resizeActionMedia uses it to choose between editing and
     * creating, and onErrorResponse uses it to pick the message.
     */
    public  Action mAction;
    /**
     * Rebuilt by hasVideos on every pass; only its first entry is uploaded per pass.
     */
    private ArrayList<ActionMedia> mActionVideosToUpload;
    public Analytics analytics;

    /**
     * Snapshot of the media as they were when editing began, index-aligned with mDeletedMedia;
     * setEditActionData later replaces it with only the new media.
     */
    private ArrayList<ActionMedia> mEditActionMedias;
    /**
     * Holds the gallery id of every original media item, in the same order as mEditActionMedias;
     * setEditActionData subtracts the ones still present to get the deleted ids.
     */
    private ArrayList<Integer> mDeletedMedia;
    private ActionEditData mActionEditData;
    private boolean isEdit;


    /**
     * A preselected goal fills the goal list; an Action to edit overrides that list with its own
     * goals and prefills every field. The constructor ends by requesting the language list, whose
     * result is handled by onSuccessResponse(LanguagesResponse).
     */
    public ActionCreateActivityPresenter(ActionCreateActivityContract.View view, Goal goal, Action action, Analytics analytics) {
        mView = view;
        mAction = action;
        mActionCreateData = new ActionCreateData();
        mActionEditData = new ActionEditData();
        mDeletedMedia = new ArrayList<>();
        // Each presenter instance gets a fresh GUID for the action it creates.
        mActionCreateData.setGuid(ActionsHelper.generateGUID());
        mDateRule = new ActionDateRule();
        // Seeds the weekday field from a default rule, so it is set even if the user never opens
        // the date dialog.
        mActionCreateData.setRepeatWeekDays(ActionDateRule.getWeekdaysInBinary(mDateRule.getWeekdays()));

        if (goal != null) {
            mGoals = new ArrayList<>();
            mGoals.add(goal);
            mView.showGoalsSelected(mGoals);
            mActionCreateData.setGoals(String.valueOf(goal.getId()));
        }

        if (mAction != null) {
            mGoals = new ArrayList<>();
            mEditActionMedias = new ArrayList<>();
            mGoals.addAll(mAction.getGoals());
            mView.showGoalsSelected(mGoals);
            mActionCreateData.setGoals(String.valueOf(mAction.getGoalIds()));
            // Runs before isEdit is set and before analytics and language are assigned; it also
            // calls setDate through editSelectedDate, which updates the view's date state.
            showEditAction();
            isEdit = true;

        }

        this.analytics = analytics;

        if (isEdit) {
            // Only the id is known here, so no name is shown until the language list arrives and
            // onSuccessResponse matches this id.
            mCurrentLanguage = new Language();
            mCurrentLanguage.setId(mAction.getLanguage_id());
        } else {
            // In create mode the device language is shown at once and may be replaced when the
            // server list is matched.
            mCurrentLanguage = DeviceHelper.getDeviceLanguage();
            mView.showSelectedLanguage(mCurrentLanguage.getName());
        }

        mLanguages = new ArrayList<>();
        LanguagesApiController.getLanguages();
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void result(int requestCode, int resultCode, Intent data) {
        // Cancelled results leave all state unchanged.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case ActionCreateActivity.RC_USERS://Users search screen
                mInvitedUsers = data.getParcelableArrayListExtra("EXTRA_SELECTED_CONTACTS");
                handleUsers();
                mView.showUsersSelected(mInvitedUsers);
                break;
            case ActionCreateActivity.RC_LOCATION: //Location search & selection screen
                // Only refreshes the view; the address and coordinates arrive separately through
                // setLocation.
                mView.showLocationSelected();
                break;
            case ActionCreateActivity.RC_GOALS://Goals selection screen
                ArrayList<Goal> goals = data.getParcelableArrayListExtra("EXTRA_SELECTED_GOALS");
                // Stores the comma-joined goal ids before the view is updated, so validation sees
                // the new selection.
                handleToggledGoals(goals);
                mView.showGoalsSelected(goals);
                break;
            case ActionCreateActivity.RC_ACTION_LANGUAGES://Language selection screen
                mCurrentLanguage = data.getParcelableExtra(EXTRA_SELECTED_LANGUAGE);

                // Marks only the chosen id as selected, so the list passed to the language screen
                // next time shows the current choice.
                for (Language language : mLanguages) {
                    if (language.getId() == mCurrentLanguage.getId()) {
                        language.setSelected(true);
                    } else {
                        language.setSelected(false);
                    }
                }

                mActionCreateData.setLanguageId(mCurrentLanguage.getId());
                mView.showSelectedLanguage(mCurrentLanguage.getName());
                break;

        }
    }


    @Override
    public void goalsSelect() {
        mView.showGoalsSelectScreen(mGoals);
    }

    @Override
    public void languageSelect() {
        mView.showLanguageSelectScreen(mLanguages);
    }

    @Override
    public void imageSelect() {
        mView.showImageVideoActivity();
    }

    @Override
    public void usersSelect(boolean searching) {
        mView.showUsersSelectScreen(searching);
    }

    @Override
    public void dateSelect() {
        mView.showDateSelectDialog(mDateRule);
    }

    @Override
    public void locationSelect() {
        mView.showLocationSelectScreen();
    }

    @Override
    public void setTitle(String title) {
        mActionCreateData.setTitle(title);
    }

    @Override
    public void setBody(String body) {
        mActionCreateData.setBody(body);
    }

    @Override
    public void setActionMedias(ArrayList<ActionMedia> actionMedias) {
        mActionMedias = actionMedias;
        mView.showImageSelected();
    }

    @Override
    public void setDate(ActionDateRule dateRule) {

        mDateRule = dateRule;
        mActionCreateData.setActionDate(dateRule.getStartDate() != null ? DateHelper.getActionDate(dateRule.getStartDate()) : null);
        mActionCreateData.setEndDate(dateRule.getEndDate() != null ? DateHelper.getActionDate(dateRule.getEndDate()) : null);
        mActionCreateData.setRepeatIntervalType(dateRule.getFrequency() != null ? dateRule.getFrequency().toLowerCase() : null);
        mActionCreateData.setRepeatIntervalSize(dateRule.getInterval());
        mActionCreateData.setRepeatWeekDays(ActionDateRule.getWeekdaysInBinary(dateRule.getWeekdays()));
        mView.showDateSelected(mDateRule.getStartDate() != null);
    }

    @Override
    public void setLocation(String address, double latitude, double longitude) {
        mActionCreateData.setLocation(address);
        mActionCreateData.setLatitude(latitude);
        mActionCreateData.setLongitude(longitude);
        mView.showLocationSelected();
    }

    @Override
    public void addAction() {
        // A failed check shows the first missing field and never shows progress.
        if (isValid()) {
            mView.showProgress(true);
            createAction();
        }
    }


    /**
     * Fills the form from the action being edited. The media are built first because the snapshot
     * in mEditActionMedias must be taken after editSelectedActionMedias fills mActionMedias.
     */
    public void showEditAction() {

        if (mAction.getTitle() != null) {
            mActionCreateData.setTitle(mAction.getTitle());
        }

        if (mAction.getBody() != null) {
            mActionCreateData.setBody(mAction.getBody());
        }

        editSelectedActionMedias();
        editSelectedLocation();
        editSelectedDate();

        mEditActionMedias.addAll(mActionMedias);
        mView.showEditAction(mActionCreateData, mEditActionMedias);
        mView.showImageSelected();
    }

    /**
     * Adds the non-featured gallery items first and the featured item last, and records each
     * gallery id in mDeletedMedia in the same order. That index alignment is what
     * setEditActionData relies on.
     */
    public void editSelectedActionMedias() {
        mActionMedias = new ArrayList<>();

        if (mAction.getGallery() != null && !mAction.getGallery().isEmpty()) {
            for (Gallery gallery : mAction.getGallery()) {
                mActionMedias.add(getActionMedia(gallery, false));
                mDeletedMedia.add(gallery.getId());
            }
        }
        Gallery gallery = mAction.getFeaturedGalleryItem();
        mDeletedMedia.add(gallery.getId());
        mActionMedias.add(getActionMedia(gallery, true));
    }

    /**
     * An image URL takes precedence over a YouTube key. Image items get type 2 and YouTube items
     * type 4, the same type used for uploaded videos in onVideoUploadResult; both are marked
     * resized so resizeActionMedia skips them. If a gallery item has neither field, a blank
     * ActionMedia is returned.
     */
    public ActionMedia getActionMedia(Gallery gallery, boolean isFeatured) {
        ActionMedia actionMedia = new ActionMedia();
        if (!TextUtils.isEmpty(gallery.getImageUrl())) {
            actionMedia.setId(gallery.getId());
            actionMedia.setType(2);
            actionMedia.setFeatured(isFeatured);
            actionMedia.setResized(true);
            actionMedia.setUrl(gallery.getImageUrl());
        } else if (!TextUtils.isEmpty(gallery.getYoutubeKey())) {
            actionMedia.setId(gallery.getId());
            actionMedia.setType(4);
            actionMedia.setFeatured(isFeatured);
            actionMedia.setResized(true);
            actionMedia.setUrl(gallery.getYoutubeKey());
            actionMedia.setVideoId(YoutubeLinkDialogFragment.validateYoutubeLink(gallery.getYoutubeKey()));
        }
        return actionMedia;
    }

    private void editSelectedLocation() {
        // Coordinates are copied only when there is location text, and each only when it is
        // non-null.
        if (!TextUtils.isEmpty(mAction.getLocation())) {
            mActionCreateData.setLocation(mAction.getLocation());
            if (mAction.getLatitude() != null) {
                mActionCreateData.setLatitude(mAction.getLatitude());
            }
            if (mAction.getLongitude() != null) {
                mActionCreateData.setLongitude(mAction.getLongitude());
            }
            mView.showLocationSelected();
        }
    }

    private void editSelectedDate() {
        // Rebuilds a date rule from the action and routes it through setDate, so mDateRule and the
        // API fields are set the same way as after the date dialog. An empty weekday string
        // becomes null.
        ActionDateRule dateRule = new ActionDateRule();
        dateRule.setStartDate(DateHelper.getActionDateCalendar(mAction.getActionDate()));
        dateRule.setEndDate(DateHelper.getActionDateCalendar(mAction.getEndDate()));
        dateRule.setInterval(mAction.getRepeatIntervalSize());
        dateRule.setWeekdays(TextUtils.isEmpty(ActionDateRule.getWeekdaysFromBinary(mAction.getRepeatWeekDays())) ?
                null :  ActionDateRule.getWeekdaysFromBinary(mAction.getRepeatWeekDays()));
        dateRule.setFrequency(mAction.getRepeatIntervalType());
        setDate(dateRule);
    }


    /**
     * Resize the images bigger than {@value ACTION_IMAGE_SIZE}x{@value ACTION_IMAGE_SIZE} px
     */
    private void resizeActionMedia() {

        // Restartable loop. It schedules at most one asynchronous resize and returns; the callback
        // marks that item resized and re-enters, and already-resized items are skipped. For
        // example, with three media of which two are large, the first call schedules A, A's
        // callback schedules B, and B's callback finds all three resized and submits. Submission
        // therefore happens only once, on the last call.
        for (final ActionMedia actionMedia : mActionMedias) {
            if (!actionMedia.isResized()) {

                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes only the dimensions without allocating pixels; a file BitmapFactory
                // cannot read reports -1 for both, so it is treated as small and sent unchanged.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(actionMedia.getUrl(), options);
                final int width = options.outWidth;
                final int height = options.outHeight;

                // Uses >=, so a 1280-pixel side is also resized.
                if (width >= ACTION_IMAGE_SIZE || height >= ACTION_IMAGE_SIZE) {

                    final File resized = ImageHelper.createImageFile();
                    GlideApp.with(UNGlobalGoalsApplication.getContext())
                            .asBitmap()
                            .load(actionMedia.getUrl())
                            .fitCenter()
                            .into(new FileTarget(resized.getPath(), ACTION_IMAGE_SIZE, ACTION_IMAGE_SIZE) {
                                @Override
                                public void onFileSaved() {
                                    Log.d(TAG, "onFileSaved: before " + actionMedia.getUrl());
                                    Log.d(TAG, "onFileSaved: after " + resized.getPath());
                                    actionMedia.setResized(true);
                                    actionMedia.setUrl(resized.getPath());
                                    resizeActionMedia();
                                }

                                @Override
                                public void onSaveException(Exception e) {
                                    Log.d(TAG, "onSaveException: " + e.getMessage());
                                    // A failed resize still marks the item resized so the loop can
                                    // move on; its URL keeps pointing at the original file.
                                    actionMedia.setResized(true);
                                    resizeActionMedia();
                                }
                            });

                    //Stop this iteration since it's async, we'll call the method again from the callback
                    return;
                } else {
                    actionMedia.setResized(true);
                }
            }
        }
        if (mAction != null) {
            // setEditActionData replaces both lists with new-only copies, and editAction receives
            // that filtered list or null. The full lists are saved first and restored after the
            // call, so a later retry still sees every item. Analytics are tracked as soon as the
            // request is sent, not when it succeeds.
            ArrayList<ActionMedia> allMedias = mActionMedias;
            ArrayList<ActionMedia> editMedias = mEditActionMedias;
            setEditActionData();
            ActionsApiController.editAction(mAction.getId(), mActionEditData, mActionMedias);
            mActionMedias = allMedias;
            mEditActionMedias = editMedias;
            analytics.trackActionComplete(FirebaseAnalyticsAnalytics.EDIT_ACTION, "action", "" + mAction.getCreator().getUsername());
            analytics.trackButtonPressed(ScreenNameFirebaseAnalytics.EDIT_ACTION, "action", "" + mAction.getId(), mAction.getTitle());

        } else {

            //If we're done, finish here
            ActionsApiController.createAction(mActionCreateData, mActionMedias);
        }
    }


    private void setEditActionData() {

        mActionEditData.setTitle(mActionCreateData.getTitle());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mActionEditData.setBody(Html.fromHtml(mActionCreateData.getBody(), Html.FROM_HTML_MODE_LEGACY).toString());
        } else {
            mActionEditData.setBody(Html.fromHtml(mActionCreateData.getBody()).toString());
        }

        mActionEditData.setLanguageId(mActionCreateData.getLanguageId());
        mActionEditData.setGoals(mActionCreateData.getGoals());
        mActionEditData.setLanguageId(mActionCreateData.getLanguageId());
        // Missing dates and frequency are sent as empty strings, and the interval size is forced
        // to 0 when there is no start date.
        mActionEditData.setActionDate(mActionCreateData.getActionDate() != null ? mActionCreateData.getActionDate() : "");
        mActionEditData.setEndDate(mActionCreateData.getEndDate() != null ? mActionCreateData.getEndDate() : "");
        mActionEditData.setRepeatIntervalType(mActionCreateData.getRepeatIntervalType() != null ? mActionCreateData.getRepeatIntervalType() : "");
        mActionEditData.setRepeatIntervalSize(mActionCreateData.getActionDate() != null ? mActionCreateData.getRepeatIntervalSize() : 0);
        mActionEditData.setRepeatWeekDays(mActionCreateData.getRepeatWeekDays());
        mActionEditData.setLatitude(mActionCreateData.getLatitude());
        mActionEditData.setLongitude(mActionCreateData.getLongitude());
        mActionEditData.setLocation(mActionCreateData.getLocation());

        // Collects the gallery ids of original items that are still present, matched by media id,
        // taking each id from mDeletedMedia at the same index. For example, if the originals have
        // ids 10, 11 and 12 and the user removed 11, the common ids are 10 and 12, leaving 11 as
        // deleted.
        ArrayList<Integer> commonElements = new ArrayList<>();

        for (int i = 0; i < mEditActionMedias.size(); i++) {
            for (int j = 0; j < mActionMedias.size(); j++) {
                if (mEditActionMedias.get(i).getId() == mActionMedias.get(j).getId()) {
                    commonElements.add(mDeletedMedia.get(i));
                }
            }
        }

        String deletedMedia = "";
        ArrayList<Integer> deletedElements = new ArrayList<>(mDeletedMedia);

        // removeAll drops every occurrence of each retained id.
        deletedElements.removeAll(commonElements);

        for (int i = 0; i < deletedElements.size(); i++) {
            deletedMedia = deletedMedia + deletedElements.get(i) + ",";
        }

        // Strips the trailing comma, so "10,11," becomes "10,11"; when nothing was deleted an
        // empty string is sent.
        if (!TextUtils.isEmpty(deletedMedia)) {
            mActionEditData.setDeletedMedia(deletedMedia.substring(0, deletedMedia.length() - 1));
        } else {
            mActionEditData.setDeletedMedia(deletedMedia);
        }

        mEditActionMedias = new ArrayList<>();

        // Media with id 0 were added during this edit and are the only ones uploaded with the
        // request.
        for (int i = 0; i < mActionMedias.size(); i++) {
            if (mActionMedias.get(i).getId() == 0) {
                mEditActionMedias.add(mActionMedias.get(i));
            }
        }

        // Sends the featured item's id. If several items are flagged the last one wins, and a
        // newly added featured item sends id 0.
        for (int i = 0; i < mActionMedias.size(); i++) {
            if (mActionMedias.get(i).isFeatured()) {
                mActionEditData.setFeaturedMediaId(mActionMedias.get(i).getId());
            }
        }

        mActionMedias = new ArrayList<>();
        mActionMedias.addAll(mEditActionMedias);

        // Sends null instead of an empty list when no new media were added.
        if (mActionMedias.size() == 0) {
            mActionMedias = null;
        }
    }

    /**
     * Called on submit and again after each successful video upload. It uploads only the first
     * pending local video, and moves on to resizing and submission only once none are left. Each
     * success replaces one local video entry with a YouTube entry, so every pass has one fewer
     * video to upload.
     */
    private void createAction() {

        if (!hasVideos()) {
            resizeActionMedia();
        } else {
            VideoUploadService.start(UNGlobalGoalsApplication.getContext(), mActionVideosToUpload.get(0).getUrl());
        }
    }

    private boolean hasVideos() {
        mActionVideosToUpload = new ArrayList<>();
        boolean hasVideos = false;
        for (ActionMedia actionMedia : mActionMedias) {
            // Type 3 marks a local video file that still needs uploading; the YouTube entries that
            // replace them use type 4.
            if (actionMedia.getType() == 3) {
                hasVideos = true;
                mActionVideosToUpload.add(actionMedia);
            }
        }

        return hasVideos;
    }

    /**
     * Finds the entry whose URL equals the uploaded file path and removes it, returning its
     * featured flag so the replacement can keep it. The break is required because removing from
     * the list during a for-each and then continuing would throw ConcurrentModificationException.
     */
    private boolean removeUploadedVideo(String filePath) {
        boolean featured = false;
        for (ActionMedia actionMedia : mActionMedias) {
            if (actionMedia.getUrl().equals(filePath)) {
                featured = actionMedia.isFeatured();
                mActionMedias.remove(actionMedia);
                break;
            }
        }

        return featured;
    }

    /**
     * Checks the fields in a fixed order (title, goals, body, media) and reports only the first
     * one missing.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(mActionCreateData.getTitle())) {
            mView.showFieldRequiredMessage(ActionCreateActivity.FIELD_TYPE_TITLE);
            return false;
        } else if (mActionCreateData.getGoals() == null || mActionCreateData.getGoals().isEmpty()) {
            mView.showFieldRequiredMessage(ActionCreateActivity.FIELD_TYPE_GOALS);
            return false;
        } else if (TextUtils.isEmpty(mActionCreateData.getBody())) {
            mView.showFieldRequiredMessage(ActionCreateActivity.FIELD_TYPE_BODY);
            return false;
        } else if (mActionMedias == null || mActionMedias.size() == 0) {
            mView.showFieldRequiredMessage(ActionCreateActivity.FIELD_TYPE_IMAGE);
            return false;
        }
        return true;
    }

    /**
     * Joins goal ids with commas, so goals 3, 5 and 13 become "3,5,13". An empty selection gives
     * "", which isValid rejects as missing goals.
     */
    private void handleToggledGoals(ArrayList<Goal> goals) {
        StringBuilder goalsString = new StringBuilder();
        for (int i = 0; i < goals.size(); i++) {
            goalsString.append(goals.get(i).getId());
            if (i < goals.size() - 1) {
                goalsString.append(",");
            }
        }
        mGoals = goals;
        mActionCreateData.setGoals(goalsString.toString());
    }

    private void handleUsers() {
        mActionCreateData.setInvites(mInvitedUsers);
    }

    @Override
    public void saveInstance(Bundle outState) {
        outState.putParcelable(EXTRA_DATA, mActionCreateData);
        outState.putString(EXTRA_IMAGE, mImagePath);
        outState.putParcelableArrayList(EXTRA_GOALS, mGoals);
        outState.putParcelableArrayList(EXTRA_USERS, mInvitedUsers);
        outState.putParcelableArrayList(EXTRA_MEDIA, mActionMedias);
        outState.putSerializable(EXTRA_DATE, mDateRule);
        outState.putParcelable(EXTRA_SELECTED_LANGUAGE, mCurrentLanguage);
        outState.putParcelableArrayList(EXTRA_LANGUAGES, mLanguages);
        outState.putParcelable(EXTRA_ACTION, mAction);
        outState.putParcelableArrayList(EXTRA_MEDIA_EDIT, mEditActionMedias);
        outState.putIntegerArrayList(EXTRA_DELETED_MEDIA, mDeletedMedia);
        outState.putBoolean(EXTRA_IS_EDIT, isEdit);

    }

    @Override
    public void restoreInstance(Bundle savedInstanceState) {
        mActionCreateData = savedInstanceState.getParcelable(EXTRA_DATA);
        mImagePath = savedInstanceState.getString(EXTRA_IMAGE);
        mGoals = savedInstanceState.getParcelableArrayList(EXTRA_GOALS);
        mInvitedUsers = savedInstanceState.getParcelableArrayList(EXTRA_USERS);
        mActionMedias = savedInstanceState.getParcelableArrayList(EXTRA_MEDIA);
        mDateRule = (ActionDateRule) savedInstanceState.getSerializable(EXTRA_DATE);
        mCurrentLanguage = savedInstanceState.getParcelable(EXTRA_SELECTED_LANGUAGE);
        mLanguages = savedInstanceState.getParcelableArrayList(EXTRA_LANGUAGES);
        mAction = savedInstanceState.getParcelable(EXTRA_ACTION);
        mEditActionMedias = savedInstanceState.getParcelableArrayList(EXTRA_MEDIA_EDIT);
        mDeletedMedia = savedInstanceState.getIntegerArrayList(EXTRA_DELETED_MEDIA);
        isEdit = savedInstanceState.getBoolean(EXTRA_IS_EDIT);


        mView.restoreInstance(mActionCreateData, mImagePath);

        if (mGoals != null) {
            mView.showGoalsSelected(mGoals);
        }

        if (mInvitedUsers != null) {
            mView.showUsersSelected(mInvitedUsers);
        }

        if (mActionMedias != null) {
            mView.showImageSelected();
        }

        if (mCurrentLanguage != null) {
            mView.showSelectedLanguage(mCurrentLanguage.getName());
        }


    }

    /**
     * Fallback used when the server returns no languages or the request fails.
     */
    private void setDefaultLanguage() {
        mCurrentLanguage = new Language();
        mCurrentLanguage.setId(1);
        mCurrentLanguage.setName("English");
        mCurrentLanguage.setCode("en");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoUploadResult(VideoUploadResult result) {
        // Any result other than UPLOAD_SUCCES stops the upload chain, hides progress and shows the
        // upload error; media already replaced stay replaced.
        if (result.getResult() == YoutubeVideoUploadManager.UPLOAD_SUCCES) {

            // Replaces the local file entry with a YouTube entry for the returned URL, keeping the
            // featured flag, then re-enters createAction to upload the next video or continue to
            // submission.
            boolean featured = removeUploadedVideo(result.getFilePath());
            ActionMedia actionMedia = new ActionMedia(result.getUrl(), 4);
            actionMedia.setFeatured(featured);
            actionMedia.setVideoId(YoutubeLinkDialogFragment.validateYoutubeLink(actionMedia.getUrl()));
            mActionMedias.add(actionMedia);


            //Check if there are more videos to upload
            createAction();

        } else {
            mView.showProgress(false);
            mView.showError(UNGlobalGoalsApplication.getContext().getString(R.string.actions_create_add_video_upload_error_alert_para));

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionCreateResponse response) {
        mView.showProgress(false);
        mView.showActionAddCompleted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ErrorResponse response) {
        mView.showProgress(false);

        String message = response.getMessage();
        if (mAction == null) {
            message = UNGlobalGoalsApplication.getContext().getString(R.string.actions_create_error_msg);
            if (response.getStatusCode() == 401) {
                PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), null);
                message = UNGlobalGoalsApplication.getContext().getString(R.string.global_access_expired_error_alert_para);
            }
        }

        mView.showError(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionEditResponse response) {
        mView.showProgress(false);
        ActionsApiController.getAction(mAction.getId());
        mView.showActionEditCompleted(mAction.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(LanguagesResponse response) {
        if (response.getData() != null && response.getData().size() > 0) {
            mLanguages = response.getData();

            for (Language l : mLanguages) {
                if (l.getId() == mCurrentLanguage.getId() || l.getCode().equals(mCurrentLanguage.getCode())) {
                    l.setId(l.getId());
                    l.setDefault(true);
                    l.setSelected(true);
                    mCurrentLanguage = l;
                }
            }

        } else {
            setDefaultLanguage();
        }

        mActionCreateData.setLanguageId(mCurrentLanguage.getId());
        mView.showSelectedLanguage(mCurrentLanguage.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(LanguagesErrorResponse response) {
        if (response.getStatusCode() == 401) {

            PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), null);
            mView.showError(UNGlobalGoalsApplication.getContext().getString(R.string.global_access_expired_error_alert_para));
        }

        setDefaultLanguage();
        mActionCreateData.setLanguageId(mCurrentLanguage.getId());
    }

}
