/*
 * Implements Analytics by turning each call into a Firebase Analytics event: each method builds a
 * fresh Bundle keyed by Firebase's standard parameter names or by the custom names declared here,
 * then logs it under a standard or custom event name. The public string constants are custom
 * parameter names, filter types, media kinds, item categories and event names. Apart from the
 * FirebaseAnalytics instance given to the constructor, the class keeps no state between calls.
 */
package org.un.sdgsinaction.app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsAnalytics implements Analytics{

    //these are the custom parameter names and values that aren't a part of the firebase standard params
    public static String PARAM_USER_ID = "user_id";
    public static String PARAM_SOCIAL_PLATFORM = "social_platform";
    public static String PARAM_BUTTON_NAME = "button_name";
    public static String PARAM_SHARE_PLATFORM = "share_platform";
    public static String PARAM_ACTION_EVENT_NAME = "action_event_name";
    public static String PARAM_FILTER_TYPE = "filter_type";
    /**
     * Values for the filterType argument of trackFilterApplied.
     */
    public static String FILTER_TYPE_GOALS = "goals";
    public static String FILTER_TYPE_LOCATION = "location";
    public static String FILTER_TYPE_POPULARITY = "popularity";
    public static String FILTER_TYPE_LATEST = "latest";
    public static String FILTER_TYPE_LANGUAGE = "language";

    public static String LINK = "link";
    public static String PHOTO = "photo";
    public static String VIDEO = "video";

    /**
     * Category strings; unlike the other constants here they are final, so they are compile-time
     * constants and can serve as switch labels.
     */
    public static final String ACTION_CATEGORY = "action";
    public static final String PARTNER_CATEGORY = "partner";
    public static final String PROFILE_CATEGORY = "profile";
    public static final String NEWS_CATEGORY = "news";
    public static final String AR_GAME_CATEGORY = "ar_game";
    public static final String GOALS_CATEGORY = "goals";
    public static final String AR_VIDEO_CATEGORY = "ar_video";

    //events are for analytics items that are custom - some of the custom analytics are not events
    public static String LOG_IN = "login";
    public static String FILTER_APPLIED = "filter_applied";
    public static String CONNECT_SOCIAL = "connect_social";
    public static String BUTTON_PRESSED = "button_pressed";
    public static String ACTION_COMPLETED = "action_completed";
    /**
     * Unlike the event names above, these four contain spaces and are not passed to logEvent
     * anywhere in this class.
     */
    public static String CREATE_ACTION = "created action";
    public static String EDIT_ACTION = "edited action";
    public static String EDIT_PROFILE = "edited profile";
    public static String SEND_INVITES = "sent invites";

    /**
     * The one Firebase instance that every track method logs through.
     */
    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsAnalytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Logs Firebase's predefined SIGN_UP event with the method under its standard parameter.
     */
    @Override
    public void trackSignUp(String signUpMethod) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, signUpMethod);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
    }

    /**
     * Logs under the custom name "login" rather than Firebase's predefined login event, with the
     * user id stored as an int.
     */
    @Override
    public void trackLogin(int userId) {
        Bundle params = new Bundle();
        params.putInt(PARAM_USER_ID, userId);
        firebaseAnalytics.logEvent(LOG_IN, params);
    }

    /**
     * Logs Firebase's VIEW_ITEM_LIST event carrying only the item category.
     */
    @Override
    public void trackList(String itemCategory) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params);
    }

    @Override
    public void trackDetail(String itemId, String itemName, String itemCategory) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    /**
     * A search is logged as Firebase's VIEW_SEARCH_RESULTS event, with the term and the category.
     */
    @Override
    public void trackSearchItem(String searchTerm, String itemCategory) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, params);
    }

    @Override
    public void trackFilterApplied(String filterType, String itemCategory) {
        Bundle params = new Bundle();
        params.putString(PARAM_FILTER_TYPE, filterType);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        firebaseAnalytics.logEvent(FILTER_APPLIED, params);
    }

    @Override
    public void trackSelectedContent(String itemName, String contentType, String itemCategory) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    @Override
    public void trackConnectSocial(String socialPlatform) {
        Bundle params = new Bundle();
        params.putString(PARAM_SOCIAL_PLATFORM, socialPlatform);
        firebaseAnalytics.logEvent(CONNECT_SOCIAL, params);
    }

    /**
     * ITEM_ID goes in as an int here, whereas trackDetail and trackButtonPressed put it in as a
     * String, so the same key carries two types across events.
     */
    @Override
    public void trackShare(int itemId, String itemName, String itemCategory, String sharePlatform) {
        Bundle params = new Bundle();
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        params.putString(PARAM_SHARE_PLATFORM, sharePlatform);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params);
    }


    /**
     * The caller's string becomes the event name itself, so any name passed is logged as its own
     * event, with just the content type attached.
     */
    @Override
    public void trackOnBoarding(String contentType, String eventName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        firebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * The event is always ACTION_COMPLETED and the caller's name goes into a parameter;
     * trackActionComplete("created action", "action", name) logs "action_completed" with
     * action_event_name set to "created action".
     */
    @Override
    public void trackActionComplete(String actionEventName, String itemCategory, String itemName) {
        Bundle params = new Bundle();
        params.putString(PARAM_ACTION_EVENT_NAME, actionEventName);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        firebaseAnalytics.logEvent(ACTION_COMPLETED, params);
    }

    /**
     * Logs the custom button_pressed event; itemId is a String here, unlike in trackShare.
     */
    @Override
    public void trackButtonPressed(String buttonName, String itemCategory, String itemId, String itemName) {
        Bundle params = new Bundle();
        params.putString(PARAM_BUTTON_NAME, buttonName);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        firebaseAnalytics.logEvent(BUTTON_PRESSED, params);
    }
}
