/*
 * Drives the settings screen by keeping two copies of the user: the one loaded and the one being
 * edited. Each setter changes the edited copy and then asks getUser for a field-by-field diff, so
 * the Done item shows only while some compared field differs. updateProfile sends that diff
 * through ProfileApiController. The reply arrives over EventBus, which must be registered first,
 * and a local picture path in the diff triggers a second upload before completion is shown. Logout
 * records the auth type, calls AuthApiController, and the reply chooses which logout screen to
 * show.
 */
package org.un.sdgsinaction.app.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.activity.SettingsActivity;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.FirebaseAnalyticsAnalytics;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.LogoutErrorResponse;
import org.un.sdgsinaction.app.model.auth.LogoutResponse;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.profile.ProfilePictureErrorResponse;
import org.un.sdgsinaction.app.model.profile.ProfilePictureResponse;
import org.un.sdgsinaction.app.model.profile.UpdateProfileErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateProfileResponse;
import org.un.sdgsinaction.app.rest.controller.AuthApiController;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class SettingsActivityPresenter implements SettingsActivityContract.Presenter {

    private static final String TAG = SettingsActivityPresenter.class.getSimpleName();
    /**
     * The %s in each support URL is filled by formatUrl with a lowercased language code or "en";
     * the disclaimer URL has no %s, so String.format returns it unchanged.
     */
    private static final String SUPPORT_URL_FAQS = "https://app.sdgsinaction.com/pages/faqs/%s/faqs.html";
    private static final String SUPPORT_URL_AR = "https://app.sdgsinaction.com/pages/legal/%s/gamerules.html";
    private static final String SUPPORT_URL_TERMS = "https://app.sdgsinaction.com/pages/legal/%s/terms.html";
    private static final String SUPPORT_URL_COMMUNITY = "https://app.sdgsinaction.com/pages/legal/%s/community.html";
    private static final String SUPPORT_URL_PRIVACY = "https://app.sdgsinaction.com/pages/legal/%s/privacy.html";
    private static final String SUPPORT_URL_DISCLAIMER = "https://app.sdgsinaction.com/pages/legal/disclaimer.html";

    /**
     * Bundle keys under which saveInstance stores both user copies and restoreInstance reads them
     * back.
     */
    private static final String EXTRA_ORIGINAL_USER = "originalUser";
    private static final String EXTRA_MODIFIED_USER = "modifiedUser";

    private SettingsActivityContract.View mView;

    /**
     * mOriginalUser is the baseline for diffs and mModifiedUser collects the edits; setUser builds
     * both as separate User instances from the same argument.
     */
    private User mOriginalUser;
    private User mModifiedUser;
    /**
     * Goals last returned by the goals screen in result.
     */
    private ArrayList<Goal> mGoals;

    /**
     * Read in logoutSelect before the request, because the logout success handler clears app data
     * before choosing a screen from this value.
     */
    private int mAuthType;

    /**
     * Added to a drop-down index to get the stored category or sector value.
     */

    public static final int DROP_DOWN_INDEX_OFFSET =  1;

    private Analytics analytics;

    /**
     * mView is assigned before setUser because setUser shows the user through it.
     */
    public SettingsActivityPresenter(SettingsActivityContract.View view, User user, Analytics gAnalytics) {
        mView = view;
        setUser(user);
        analytics = gAnalytics;
    }

    /**
     * Leaves both user copies null, so setUser or restoreInstance must run before any setter,
     * goalsSelect, socialAccountsSelect, updateProfile or hasProfileChanged, all of which
     * dereference them.
     */
    public SettingsActivityPresenter(SettingsActivityContract.View view, Analytics gAnalytics) {
        mView = view;
        analytics = gAnalytics;
    }

    @Override
    public void registerEventBus() {
        // Must run before any request is sent, since update, picture and logout replies reach this
        // presenter only as EventBus events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUser(User user) {
        // A null user is ignored and leaves the existing copies and the view as they were.
        if (null != user) {
            mOriginalUser = new User(user);
            mModifiedUser = new User(user);
            mView.showUser(mModifiedUser);
        }
    }

    @Override
    public void saveInstance(Bundle bundle) {
        // Each copy is saved only when present, so restoreInstance can use containsKey to tell
        // what was saved.
        if (null != mOriginalUser) {
            bundle.putParcelable(EXTRA_ORIGINAL_USER, mOriginalUser);
        }

        if (null != mModifiedUser) {
            bundle.putParcelable(EXTRA_MODIFIED_USER, mModifiedUser);
        }

        if (null != mOriginalUser) {
            Log.d(TAG, "modified user saved "
                    + mModifiedUser.isAllowNotifications() + " "
                    + mModifiedUser.isProfilePublic());
        }
    }

    @Override
    public void restoreInstance(Bundle bundle) {
        // A missing key leaves the current copy in place; only a restored edited copy is redrawn
        // on the view.
        if (bundle.containsKey(EXTRA_ORIGINAL_USER)) {
            mOriginalUser = bundle.getParcelable(EXTRA_ORIGINAL_USER);
        }

        if (bundle.containsKey(EXTRA_MODIFIED_USER)) {
            mModifiedUser = bundle.getParcelable(EXTRA_MODIFIED_USER);
            mView.showUser(mModifiedUser);
        }

        if (null != mOriginalUser) {
            Log.d(TAG, "modified user restored " + mModifiedUser.isAllowNotifications() + " " + mModifiedUser.isProfilePublic());
        }
    }

    @Override
    public void result(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed screens, meaning any result code other than RESULT_OK, change
        // nothing.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            // Goals selection screen
            case SettingsActivity.RC_GOALS:
                // Request code RC_GOALS and this extra key must match the ones used to launch the
                // goals screen and return its selection.
                mGoals =
                        data.getParcelableArrayListExtra("EXTRA_SELECTED_GOALS");
                // The returned goals are written into both copies, so goals never appear in the
                // diff; Done is shown directly rather than through hasChanged.
                handleToggledGoals(mGoals);
                mView.showDoneMenuItem(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void setImagePath(String imagePath) {
        // The path is stored as the picture URL; a local path makes onSuccessResponse upload the
        // file once the profile update succeeds.
        mModifiedUser.setProfilePictureUrl(imagePath);
        mView.showDoneMenuItem(hasChanged());

        mView.showImage(mModifiedUser);
    }

    @Override
    public void setUsername(String username) {
        mModifiedUser.setUsername(username);
        mView.showDoneMenuItem(hasChanged());
    }

    @Override
    public void setLocation(String name, double lat, double lng) {
        mModifiedUser.setLocationName(name);
        mModifiedUser.setLocationLatitude(lat);
        mModifiedUser.setLocationLongitude(lng);
        mView.showDoneMenuItem(hasChanged());
    }

    @Override
    public void setWebsite(String url) {
        mModifiedUser.setWebsite(url);
        mView.showDoneMenuItem(hasChanged());
    }

    @Override
    public void setUserCategory(int category) {
        // Converts the zero-based drop-down position to the stored value, e.g. position 2 is
        // stored as 3.
        mModifiedUser.setUserCategory(category + DROP_DOWN_INDEX_OFFSET);
        mView.showDoneMenuItem(hasChanged());
    }

    @Override
    public void setWorkSector(int sector) {
        // Same conversion as for the category: position 0 is stored as sector 1.
        mModifiedUser.setWorkSector(sector + DROP_DOWN_INDEX_OFFSET);
        mView.showDoneMenuItem(hasChanged());
    }

    @Override
    public void setAllowNotifications(boolean allow) {
        mModifiedUser.setAllowNotifications(allow);
        mView.showDoneMenuItem(hasChanged());
    }

    @Override
    public void setProfilePublic(boolean publicProfile) {
        mModifiedUser.setProfilePublic(publicProfile);
        mView.showDoneMenuItem(hasChanged());
    }

    @Override
    public void userCategorySelect() {
        mView.showUserCategoryPopupWindow();
    }

    @Override
    public void workSectorSelect() {
        mView.showWorkSectorPopupWindow();
    }

    @Override
    public void locationSelect() {
        mView.showLocationSelectScreen();
    }

    @Override
    public void goalsSelect() {
        // Rebuilds Goal objects from the edited user's goal ids, each with its id set and marked
        // selected; e.g. ids [3, 7] give two selected goals.
        final ArrayList<Goal> goals = new ArrayList<>();
        List<Integer> modifiedUserGoals = mModifiedUser
                .getGoals();
        for (Integer id: modifiedUserGoals) {
            final Goal goal = new Goal();
            goal.setId(id);
            goal.setSelected(true);
            goals.add(goal);
        }
        mView.showGoalsSelectScreen(goals);
    }

    @Override
    public void imageSelect() {
        mView.showImageSelectDialog();
    }

    @Override
    public void socialAccountsSelect() {
        mView.showSocialAccountsScreen(mModifiedUser);
    }

    @Override
    public void supportScreenSelect(@SettingsActivityContract.SupportType int type) {
        // Each case logs a link click with the page title, builds the localized URL and opens it
        // under that same title; an unknown type does nothing.
        Context context = UNGlobalGoalsApplication.getContext();
        String url;
        switch (type) {
            case SettingsActivityContract.SUPPORT_T_AND_C:
                trackOnLinkClicked(R.string.settings_terms_subtitle);
                url = formatUrl(SUPPORT_URL_TERMS);
                mView.showSupportScreen(
                        url,
                        context.getString(R.string.settings_terms_subtitle));
                break;
            case SettingsActivityContract.SUPPORT_FAQS:
                trackOnLinkClicked(R.string.settings_faq_subtitle);
                url = formatUrl(SUPPORT_URL_FAQS);
                mView.showSupportScreen(
                        url,
                        context.getString(R.string.settings_faq_subtitle));
                break;
            case SettingsActivityContract.SUPPORT_AR:
                trackOnLinkClicked(R.string.settings_ar_subtitle);
                url = formatUrl(SUPPORT_URL_AR);
                mView.showSupportScreen(
                        url,
                        context.getString(R.string.settings_ar_subtitle));
                break;
            case SettingsActivityContract.SUPPORT_COMMUNITY_GUIDELINES:
                trackOnLinkClicked(R.string.settings_guidelines_subtitle);
                url = formatUrl(SUPPORT_URL_COMMUNITY);
                mView.showSupportScreen(
                        url,
                        context.getString(R.string.settings_guidelines_subtitle));
                break;
            case SettingsActivityContract.SUPPORT_PRIVACY_POLICY:
                trackOnLinkClicked(R.string.settings_privacy_subtitle);
                url = formatUrl(SUPPORT_URL_PRIVACY);
                mView.showSupportScreen(
                        url,
                        context.getString(R.string.settings_privacy_subtitle));
                break;
            case SettingsActivityContract.SUPPORT_DISCLAIMER:
                trackOnLinkClicked(R.string.global_filter_display_by_title);
                url = formatUrl(SUPPORT_URL_DISCLAIMER);
                mView.showSupportScreen(
                        url,
                        context.getString(R.string.global_filter_display_by_title));
                break;
            default:
                break;
        }
    }

    /**
     * Reports the resolved string as selected link content on the "profile" screen.
     */
    private void trackOnLinkClicked(int resourceId) {
        analytics.trackSelectedContent(UNGlobalGoalsApplication.getContext().getString(resourceId),
                FirebaseAnalyticsAnalytics.LINK, "profile");
    }

    private String formatUrl(String format) {
        // Example: a supported code "FR" becomes "fr", giving .../faqs/fr/faqs.html; if the device
        // language is not supported, "en" is used whatever code was returned.
        String deviceLanguage = DeviceHelper.getSupportedDeviceLanguageCode();
        String modifiedDeviceLang = deviceLanguage.toLowerCase();
        if (DeviceHelper.isSupportedLanguage()) {
            return String.format(format, modifiedDeviceLang);
        } else {
            return String.format(format, "en");
        }
    }

    @Override
    public void updateProfile() {
        Context context = UNGlobalGoalsApplication.getContext();
        // The progress dialog stays up until a reply handler turns it off.
        mView.showProgress(true,
                context.getString(R.string.actions_upload_progress_dialog));
        // Only fields that differ from the baseline are sent; null means nothing changed, so
        // completion is reported without any request.
        final User user = getUser();
        if (null != user) {
            // The picture URL is left out of the update request; a new picture goes separately
            // through uploadProfilePicture after the update succeeds.
            user.setProfilePictureUrl(null);
            ProfileApiController.updateProfile(user);
            analytics.trackActionComplete(FirebaseAnalyticsAnalytics.EDIT_PROFILE,
                    "profile", user.getUsername());
        } else {
            mView.showUpdateProfileCompleted();
        }
    }

    @Override
    public void hasProfileChanged() {
        mView.showDoneMenuItem(hasChanged());
    }

    private void checkErrorResponse(int statusCode, final String msg) {
        String retrievedMsg = msg;
        // A 401 clears the stored session id and replaces the given message with the
        // access-expired text; any other status shows msg as given.
        if (HttpURLConnection.HTTP_UNAUTHORIZED == statusCode) {
            PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), null);
            retrievedMsg =
                    UNGlobalGoalsApplication.getContext()
                            .getString(
                                    R.string.global_access_expired_error_alert_para);
        }
        mView.showMessage(true, retrievedMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UpdateProfileResponse response) {
        final User retrievedUser = response.getUser();
        // The server's user is combined with the edited copy through setDetailedInfo before being
        // stored as the current user.
        retrievedUser.setDetailedInfo(mModifiedUser);

        PreferencesHelper
                .setUser(UNGlobalGoalsApplication.getContext(), retrievedUser);

        // The picture URL is taken from a fresh diff, so it is non-empty only when the edited
        // picture differs from the baseline.
        String imageUrl = getUser().getProfilePictureUrl();

        boolean httpCase =
                URLUtil.isHttpUrl(imageUrl);
        boolean httpsCase =
                URLUtil.isHttpsUrl(imageUrl);
        boolean fileCase = !(httpCase || httpsCase
                || TextUtils.isEmpty(imageUrl));
        if (fileCase) {
            String path = imageUrl.replace("file://", "");
            ProfileApiController.uploadProfilePicture(new File(path));
        } else {
            // With no local picture to upload, the update is complete at this point.
            mView.showProgress(false, null);
            mView.showUpdateProfileCompleted();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(UpdateProfileErrorResponse response) {
        // Turns progress off, then passes the server message through the shared 401 handling.
        mView.showProgress(false, null);
        final String msg = response.getMessage();

        int statusCode = response.getStatusCode();

        checkErrorResponse(statusCode, msg);
    }

    //Called after successful request of uploading a profile picture.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ProfilePictureResponse response) {
        // Writes the server's new picture URL into the stored user, so later reads of the saved
        // user see the uploaded picture.
        String imageURL = response.getData().getPictureUrl();
        User user = PreferencesHelper
                .getUser(UNGlobalGoalsApplication.getContext());
        user.setProfilePictureUrl(imageURL);
        PreferencesHelper.setUser(UNGlobalGoalsApplication.getContext(),
                user);
        mView.showProgress(false, null);
        mView.showUpdateProfileCompleted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ProfilePictureErrorResponse response) {
        mView.showProgress(false, null);
        final String msg = response.getMessage();
        int statusCode = response.getStatusCode();

        checkErrorResponse(statusCode, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(LogoutResponse response) {
        // App data is cleared before the switch, which is why mAuthType was recorded in
        // logoutSelect.
        PreferencesHelper.clearAppData(UNGlobalGoalsApplication.getContext());
        mView.showProgress(false, null);
        // Auth type stored before logout decides which logout flow to show
        switch (mAuthType) {
            case PreferencesHelper.AUTH_EMAIL:
                mView.showWelcomeScreen();
                break;
            case PreferencesHelper.AUTH_FACEBOOK:
                mView.showFacebookLogout();
                break;
            case PreferencesHelper.AUTH_TWITTER:
                mView.showTwitterLogout();
                break;
            case PreferencesHelper.AUTH_GOOGLE:
                mView.showGoogleLogout();
                break;
            // An unrecognised auth type only turns progress off and stays on this screen.
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorRespones(LogoutErrorResponse response) {
        mView.showProgress(false, null);
        // A fixed logout error text replaces the server message, though a 401 still swaps it for
        // the expired-session text.
        final String msg =
                UNGlobalGoalsApplication.getContext().getString(
                        R.string.settings_logout_error_msg);

        int statusCode = response.getStatusCode();

        checkErrorResponse(statusCode, msg);
    }

    @Override
    public void logoutSelect() {
        final Context context = UNGlobalGoalsApplication.getContext();
        // Read before the request so onSuccessResponse can choose the logout flow after app data
        // is cleared.
        mAuthType = PreferencesHelper.getAuthType(context);
        final String msg = context
                .getString(R.string.settings_logout_progress_dialog);
        mView.showProgress(true, msg);
        final String deviceId = PreferencesHelper
                .getDeviceId(UNGlobalGoalsApplication.getContext());
        // Sends the stored device id; the outcome arrives as a LogoutResponse or
        // LogoutErrorResponse event.
        AuthApiController.logout(deviceId);
        analytics.trackButtonPressed(ScreenNameFirebaseAnalytics.LOG_OUT,
                "profile", "", "");
    }

    private void handleToggledGoals(ArrayList<Goal> goals) {
        // Collects ids in list order; duplicates in the returned list stay duplicated.
        List<Integer> goalIds = new ArrayList<>();
        for (Goal goal : goals) {
            goalIds.add(goal.getId());
        }

        mModifiedUser.setGoals(goalIds);
        // The same id list is given to both copies, keeping goals equal on both sides of the diff.
        mOriginalUser.setGoals(goalIds);
    }

    private boolean hasChanged() {
        // Builds a full diff only to test for any change, so it also triggers getUser's picture
        // preference side effect.
        return getUser() != null;
    }

    private User getUser() {
        // Starts from an empty User and copies in only the fields that differ; strings use the
        // empty-aware comparison below, numbers and booleans use !=.
        User user = new User();
        boolean hasChanged = false;

        if (hasChanged(mOriginalUser.getUsername(),
                mModifiedUser.getUsername())) {
            user.setUsername(
                    mModifiedUser.getUsername());
            hasChanged = true;
        }

        if (mOriginalUser.isAllowNotifications() != mModifiedUser
                .isAllowNotifications()) {
            user.setAllowNotifications(mModifiedUser
                    .isAllowNotifications());
            hasChanged = true;
        }

        if (mOriginalUser.isProfilePublic() != mModifiedUser.isProfilePublic()) {
            user.setProfilePublic(
                    mModifiedUser.isProfilePublic());
            hasChanged = true;
        }

        // Coordinates are compared as doubles with !=, so any difference at all counts as a
        // change.
        if (mOriginalUser.getLocationLatitude() != mModifiedUser
                .getLocationLatitude()) {
            user.setLocationLatitude(mModifiedUser.getLocationLatitude());
            hasChanged = true;
        }

        if (mOriginalUser.getLocationLongitude() != mModifiedUser
                .getLocationLongitude()) {
            user.setLocationLongitude(mModifiedUser.getLocationLongitude());
            hasChanged = true;
        }

        if (hasChanged(
                mOriginalUser.getLocationName(),
                mModifiedUser.getLocationName())) {
            user.setLocationName(mModifiedUser.getLocationName());
            hasChanged = true;
        }

        if (hasChanged(
                mOriginalUser.getSocialIdFacebook(),
                mModifiedUser.getSocialIdFacebook())) {
            user.setSocialIdFacebook(mModifiedUser.getSocialIdFacebook());
            hasChanged = true;
        }

        if (hasChanged(
                mOriginalUser.getSocialIdTwitter(),
                mModifiedUser.getSocialIdTwitter())) {
            user.setSocialIdTwitter(mModifiedUser.getSocialIdTwitter());
            hasChanged = true;
        }

        if (hasChanged(
                mOriginalUser.getSocialIdGoogle(),
                mModifiedUser.getSocialIdGoogle())) {
            user.setSocialIdGoogle(mModifiedUser.getSocialIdGoogle());
            hasChanged = true;
        }

        if (hasChanged(
                mOriginalUser.getWebsite(),
                mModifiedUser.getWebsite())) {
            user.setWebsite(mModifiedUser.getWebsite());
            hasChanged = true;
        }

        if (hasChanged(mOriginalUser
                .getProfilePictureUrl(),
                mModifiedUser.getProfilePictureUrl())) {
            // Selected a new profile picture?
            // Then we should show UN image.
            user.setProfilePictureUrl(mModifiedUser
                    .getProfilePictureUrl());
            // Every diff that finds a different picture URL sets this preference, including diffs
            // made only to toggle the Done item.
            PreferencesHelper.setUseUNProfilePicture(
                    UNGlobalGoalsApplication.getContext(), true);
            hasChanged = true;
        }

        if (mOriginalUser.getUserCategory() != mModifiedUser
                .getUserCategory()) {
            user.setUserCategory(mModifiedUser.getUserCategory());
            hasChanged = true;
        }

        if (mOriginalUser.getWorkSector() != mModifiedUser
                .getWorkSector()) {
            user.setWorkSector(mModifiedUser.getWorkSector());
            hasChanged = true;
        }

        // Goals are cleared from the diff; handleToggledGoals already keeps them equal in both
        // copies.
        user.setGoals(null);

        // Returns null rather than an empty User when nothing differs, and callers use null as the
        // no-change signal.
        return hasChanged ? user : null;
    }

    /**
     * Treats null and "" as the same empty value: (null, "") gives false, (null, "a") gives true,
     * ("a", null) gives true and ("a", "a") gives false.
     */
    private boolean hasChanged(String originalValue, String modifiedValue) {
        boolean hasChanged = false;

        final boolean originalValueEmpty = TextUtils.isEmpty(originalValue);
        if (originalValueEmpty) {
            hasChanged = !TextUtils.isEmpty(modifiedValue);
        } else {
            hasChanged = !originalValue.equals(modifiedValue);
        }

        return hasChanged;
    }
}
