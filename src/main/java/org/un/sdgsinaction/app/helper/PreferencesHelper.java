package org.un.sdgsinaction.app.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.un.sdgsinaction.app.model.actions.ActionsFilter;
import org.un.sdgsinaction.app.model.ar.Event;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.news.NewsFilter;
import org.un.sdgsinaction.app.model.profile.GoalsCollected;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedData;

/**
 * Helper class for application configuration.
 */
@SuppressWarnings("WeakerAccess")
public class PreferencesHelper {
    private static final String TAG = "PreferencesHelper";

    /**
     * In-memory copy of the goals file, shared by all callers. Null means not loaded yet, so the
     * next getGoals rereads the file. setGoals replaces it and resetGoals changes the objects
     * inside it.
     */
    private static List<Goal> cachedGoals;
    /**
     * File names in the app's private files directory. Renaming one makes data saved under the old
     * name unreachable.
     */
    private static final String PREFS_FILE_USER = "config.txt";
    private static final String PREFS_FILE_GOALS = "goals.dat";
    private static final String PREFS_FILE_SHARED_USER = "shared_user.dat";
    private static final String PREFS_FILE_AR_MAPPINGS = "mappings.dat";

    /**
     * Name of the shared preferences store. Every key below, including the FCM keys, lives in this
     * one store, so keys must be distinct across features. Changing the name starts from an empty
     * store.
     */
    private static final String PREFERENCES = "VER_1_GLOBAL_GOALS_PREFS";
    private static final String PREFS_KEY_TOKEN = "TOKEN";
    private static final String PREFS_KEY_DEVICE_ID = "DEVICE_ID";
    private static final String PREFS_KEY_SESSION_ID = "SESSION_ID";
    private static final String PREFS_KEY_LAST_GOAL_REQUEST_TIME = "LAST_GOAL_REQUEST_TIME";

    private static final String PREFS_KEY_AUTH_TYPE_ID = "AUTH_TYPE_ID";
    private static final String PREFS_KEY_ONBOARDED = "ONBOARDED";
    private static final String PREFS_KEY_AR_ACTIVATED = "ACTIVATED";
    private static final String PREFS_KEY_NEWS_AR_ENABLED = "ENABLED";
    private static final String PREFS_KEY_AR_TUTORIAL = "TUTORIAL";
    private static final String PREFS_KEY_SOCIAL_PLATFORM = "SOCIAL_PLATFORM";
    private static final String PREFS_KEY_LOGIN_SUCCESS = "LOGIN_SUCCESS";
    private static final String PREFS_KEY_GOOGLE_AUTH = "GOOGLE_AUTH";
    private static final String PREFS_KEY_SOCIAL_TYPE = "SOCIAL_TYPE";
    private static final String PREFS_KEY_GOOGLE_AVATAR = "GOOGLE_AVATAR";
    /**
     * Used as the full key with no event id appended, so all events share one stored list.
     */
    private static final String PREFS_KEY_GOALS_COLLECTED = "GOALS_COLLECTED_EVENT_";

    private static final String PREFS_KEY_USE_UN_PROFILE_PICTURE = "USE_UN_PROFILE_PICTURE";

    /**
     * Backs refreshProfile and setRefreshProfile.
     */
    private static final String PREFS_KEY_COLLECTED = "COLLECTED";

    private static final String PREFS_KEY_USER_ACTIVITY_COUNT = "USER_ACTIVITY_COUNT";
    private static final String PREFS_KEY_USER_ACTIVITY_UPDATED = "USER_ACTIVITY_UPDATED";

    private static final String PREFS_KEY_LOCALE_TOPIC = "LOCALE_TOPIC";
    private static final String PREFS_KEY_IS_IN_CHINA = "IS_IN_CHINA";

    private static final String PREFS_KEY_ACTIONS_FILTER = "ACTIONS_FILTER";
    private static final String PREFS_KEY_NEWS_FILTER = "NEWS_FILTER";

    private static final String PREFS_KEY_APP_VERSION = "VERSION";

    /**
     * Marks which authentication method the user has, e.g. Facebook, Twitter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthType {
    }

    /**
     * Values stored under AUTH_TYPE_ID by setAuthType. An unset type reads back as -1, which
     * matches none of these.
     */
    public static final int AUTH_NONE = 0;
    public static final int AUTH_EMAIL = 1;
    public static final int AUTH_FACEBOOK = 2;
    public static final int AUTH_TWITTER = 3;
    public static final int AUTH_GOOGLE = 4;

    /**
     * Get the shared preferences save file.
     *
     * @param context application's current state and resources.
     * @return shared preferences.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        // MODE_PRIVATE limits the store to this app.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Get a string preference.
     *
     * @param context application's current state and resources.
     * @param key     to get.
     * @return string value.
     */
    private static String getStringPreference(Context context, String key) {
        // With a null context the getters return their defaults (null or -1) and the setters do
        // nothing, so values written without a context are lost.
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = getSharedPreferences(context);
        return prefs.getString(key, null);
    }

    /**
     * Save a string preference.
     *
     * @param context application's current state and resources.
     * @param key     to store as.
     * @param value   of the key to store.
     */
    private static void setStringPreference(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = getSharedPreferences(context);
        SharedPreferences.Editor ed = prefs.edit();
        // Putting null is the same as removing the key, so a later get returns null.
        // setSessionId(context, null) clears the session this way.
        ed.putString(key, value);
        // commit writes synchronously and reports failure. A failure is only logged and callers
        // are not told.
        if (!ed.commit()) {
            Log.e(TAG, "FAILED to store preference!");
        }
    }

    /**
     * Get an integer preference.
     *
     * @param context application's current state and resources.
     * @param key     to get.
     * @return integer value.
     */
    private static int getIntPreference(Context context, String key) {
        if (context == null) {
            return -1;
        }
        SharedPreferences prefs = getSharedPreferences(context);
        // -1 is the never-stored value. The boolean getters compare with 1, so an unset flag reads
        // as false.
        return prefs.getInt(key, -1);
    }

    /**
     * Save an integer preference.
     *
     * @param context application's current state and resources.
     * @param key     to store as.
     * @param value   of the key to store.
     */
    private static void setIntPreference(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = getSharedPreferences(context);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt(key, value);
        if (!ed.commit()) {
            Log.e(TAG, "FAILED to store preference!");
        }
    }

    /**
     * Get a long preference.
     *
     * @param context application's current state and resources.
     * @param key     to get.
     * @return long value.
     */
    private static long getLongPreference(Context context, String key) {
        if (context == null) {
            return -1;
        }
        SharedPreferences prefs = getSharedPreferences(context);
        return prefs.getLong(key, -1);
    }

    /**
     * Save a long preference.
     *
     * @param context application's current state and resources.
     * @param key     to store as.
     * @param value   of the key to store.
     */
    private static void setLongPreference(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = getSharedPreferences(context);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putLong(key, value);
        if (!ed.commit()) {
            Log.e(TAG, "FAILED to store preference!");
        }
    }

    /**
     * Get the device id, creating and storing a random one if none exists yet.
     *
     * @param context application's current state and resources.
     * @return the device id.
     */
    public static String getDeviceId(Context context) {
        String deviceId = getStringPreference(context, PREFS_KEY_DEVICE_ID);
        // With a null context nothing is saved, so each such call returns a new random id.
        // Otherwise the id is created once and reused.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            setStringPreference(context, PREFS_KEY_DEVICE_ID, deviceId);
        }

        return deviceId;
    }

    /**
     * Get the current session id.
     *
     * @param context application's current state and resources.
     * @return session id value.
     */
    public static String getSessionId(Context context) {
        return getStringPreference(context, PREFS_KEY_SESSION_ID);
    }

    /**
     * Save the current session id.
     *
     * @param context   application's current state and resources.
     * @param sessionId to be saved.
     */
    public static void setSessionId(Context context, String sessionId) {
        setStringPreference(context, PREFS_KEY_SESSION_ID, sessionId);
    }

    /**
     * Get time of the last goal request.
     *
     * @param context application's current state and resources.
     * @return timestamp of the last request.
     */
    public static long getLastGoalRequestTime(Context context) {
        return getLongPreference(context, PREFS_KEY_LAST_GOAL_REQUEST_TIME);
    }

    /**
     * Save time of the last goal request.
     *
     * @param context   application's current state and resources.
     * @param timestamp to be saved.
     */
    public static void setLastGoalRequestTime(Context context, long timestamp) {
        setLongPreference(context, PREFS_KEY_LAST_GOAL_REQUEST_TIME, timestamp);
    }

    /**
     * Save the current authentication type.
     *
     * @param context  application's current state and resources.
     * @param authType to be saved.
     */
    public static void setAuthType(Context context, @AuthType int authType) {
        setIntPreference(context, PREFS_KEY_AUTH_TYPE_ID, authType);
    }

    /**
     * Get the current authentication type.
     *
     * @param context application's current state and resources.
     * @return auth type used to login.
     */
    @AuthType
    public static int getAuthType(Context context) {
        // Returns -1, not AUTH_NONE, when nothing was stored.
        return getIntPreference(context, PREFS_KEY_AUTH_TYPE_ID);
    }

    /**
     * Save whether the user has completed onboarding.
     *
     * @param context   application's current state and resources.
     * @param onboarded to store.
     */
    public static void setOnboarded(Context context, boolean onboarded) {
        setIntPreference(context, PREFS_KEY_ONBOARDED, onboarded ? 1 : 0);
    }

    /**
     * Check if the user has completed onboarding.
     *
     * @param context application's current state and resources.
     * @return whether onboarding is completed
     */
    public static boolean getOnboarded(Context context) {
        return getIntPreference(context, PREFS_KEY_ONBOARDED) == 1;
    }

    /**
     * Save whether AR has been activated.
     *
     * @param context   application's current state and resources.
     * @param activated to store.
     */
    public static void setARActivated(Context context, boolean activated) {
        setIntPreference(context, PREFS_KEY_AR_ACTIVATED, activated ? 1 : 0);
    }

    /**
     * Check if AR has been activated.
     *
     * @param context application's current state and resources.
     * @return whether AR has been activated
     */
    public static boolean isARActivated(Context context) {
        return getIntPreference(context, PREFS_KEY_AR_ACTIVATED) == 1;
    }

    /**
     * Save whether AR in news is enabled.
     *
     * @param context application's current state and resources.
     * @param enabled to store.
     */
    public static void setNewsAREnabled(Context context, boolean enabled) {
        setIntPreference(context, PREFS_KEY_NEWS_AR_ENABLED, enabled ? 1 : 0);
    }

    /**
     * Check if AR in news is enabled.
     *
     * @param context application's current state and resources.
     * @return whether AR in news is enabled
     */
    public static boolean isNewsAREnabled(Context context) {
        return getIntPreference(context, PREFS_KEY_NEWS_AR_ENABLED) == 1;
    }

    /**
     * Set whether the AR tutorial should be shown.
     *
     * @param context      application's current state and resources.
     * @param showTutorial whether should still be shown
     */
    public static void setShowARTutorial(Context context, boolean showTutorial) {
        setIntPreference(context, PREFS_KEY_AR_TUTORIAL, showTutorial ? 1 : 0);
    }

    /**
     * Check whether the AR tutorial should be shown.
     *
     * @param context application's current state and resources.
     * @return whether the AR tutorial should be shown
     */
    public static boolean shouldShowARTutorial(Context context) {
        return getIntPreference(context, PREFS_KEY_AR_TUTORIAL) == 1;
    }

    /**
     * Save the social platform used by the user to log in.
     *
     * @param context        application's current state and resources.
     * @param socialPlatform to be saved.
     */
    public static void setSocialPlatform(Context context, String socialPlatform) {
        setStringPreference(context, PREFS_KEY_SOCIAL_PLATFORM, socialPlatform);
    }

    /**
     * Get the social platform used by the user to log in.
     *
     * @param context application's current state and resources.
     * @return social platform used by the user.
     */
    public static String getSocialPlatform(Context context) {
        return getStringPreference(context, PREFS_KEY_SOCIAL_PLATFORM);
    }

    /**
     * Save the login status of the user.
     *
     * @param context   application's current state and resources.
     * @param isSuccess whether the login was successful.
     */
    public static void setLoginStatus(Context context, boolean isSuccess) {
        setIntPreference(context, PREFS_KEY_LOGIN_SUCCESS, isSuccess ? 1 : 0);
    }

    /**
     * Get the login status of the user.
     *
     * @param context application's current state and resources.
     * @return whether the user is logged in.
     */
    public static boolean getLoginStatus(Context context) {
        return getIntPreference(context, PREFS_KEY_LOGIN_SUCCESS) == 1;
    }

    /**
     * Save the google sign in server authentication code
     *
     * @param context        application's current state and resources.
     * @param serverAuthCode authentication code.
     */
    public static void setGoogleServerAuthCode(Context context, String serverAuthCode) {
        setStringPreference(context, PREFS_KEY_GOOGLE_AUTH, serverAuthCode);
    }

    /**
     * Get the google sign in server authentication code.
     *
     * @param context application's current state and resources.
     * @return authentication code.
     */
    public static String getGoogleServerAuthCode(Context context) {
        return getStringPreference(context, PREFS_KEY_GOOGLE_AUTH);
    }

    /**
     * Get the current user.
     *
     * @param context application's current state and resources.
     * @return user information.
     */
    public static User getUser(Context context) {
        String json = readFromFile(context, PREFS_FILE_USER);
        Gson gson = new Gson();
        // readFromFile returns "" when the file is missing or the context is null, and Gson turns
        // "" into null, so callers must handle a null user. After setUser(null) the file holds
        // "null", which also reads back as null.
        return gson.fromJson(json, User.class);
    }

    /**
     * Save the current user.
     *
     * @param context application's current state and resources.
     * @param user    to be saved.
     */
    public static void setUser(Context context, User user) {
        Gson gson = new Gson();
        String json = gson.toJson(user);
        writeToFile(json, context, PREFS_FILE_USER);
    }

    /**
     * Get the current shared user.
     *
     * @param context application's current state and resources.
     * @return user information.
     */
    public static User getSharedUser(Context context) {
        String json = readFromFile(context, PREFS_FILE_SHARED_USER);
        Gson gson = new Gson();
        return gson.fromJson(json, User.class);
    }

    /**
     * Save the current shared user.
     *
     * @param context application's current state and resources.
     * @param user    to be saved.
     */
    public static void setSharedUser(Context context, User user) {
        Gson gson = new Gson();
        String json = gson.toJson(user);
        writeToFile(json, context, PREFS_FILE_SHARED_USER);
    }

    /**
     * Get the current list of goals.
     *
     * @param context application's current state and resources.
     * @return all goals.
     */
    public static List<Goal> getGoals(Context context) {
        // Once loaded, the file is not reread, so goals-file writes that bypass setGoals are not
        // seen here.
        if (cachedGoals != null) {
            return cachedGoals;
        }

        String json = readFromFile(context, PREFS_FILE_GOALS);

        try {
            // readFromFile never returns null, so trim() is safe on its result. An empty file
            // parses to null and leaves the cache unset.
            cachedGoals = new Gson().fromJson(json.trim(), new TypeToken<List<Goal>>() {
            }.getType());
        } catch (JsonSyntaxException ex) {
            // Overwrite the unparseable file with "null" and drop the cache, so the next call
            // returns null instead of failing to parse the same text again. The raw text is sent
            // to Crashlytics.
            PreferencesHelper.setGoals(context, null);
            Crashlytics.logException(new JsonParseException(json, ex));
        } finally {
            // A return inside finally discards any exception raised in the try or catch. The
            // caller gets the list or null, and no exception.
            return cachedGoals;
        }

    }

    /**
     * Save the current list of goals.
     *
     * @param context application's current state and resources.
     * @param goals   all goals.
     */
    public static void setGoals(Context context, List<Goal> goals) {
        // The cache is set before the write, so memory holds the new list even if the file write
        // fails.
        cachedGoals = goals;
        Gson gson = new Gson();
        String json = gson.toJson(cachedGoals);
        writeToFile(json, context, PREFS_FILE_GOALS);
    }

    /**
     * Get a list of goals from a list of goal ids.
     *
     * @param context application's current state and resources.
     * @return collection of goals.
     */
    public static List<Goal> goalsFromGoalIds(Context context, List<Integer> goalIds) {
        List<Goal> allGoals = getGoals(context);
        List<Goal> result = new ArrayList<>();

        // A null id list or a missing or empty goal list gives an empty result.
        if (goalIds == null || allGoals == null || allGoals.isEmpty()) {
            return result;
        }

        // Goal ids are treated as 1-based positions: id 3 maps to allGoals.get(2). An id below 1
        // or above the list size throws IndexOutOfBoundsException, and a null id throws
        // NullPointerException on unboxing.
        for (Integer entry : goalIds) {
            // Get the goal with the id subtracted by 1 (position in list == id)
            result.add(allGoals.get(entry - 1));
        }
        return result;
    }

    /**
     * Replaces the stored goal that has the same id as the given one.
     *
     * @param context application's current state and resources.
     * @param goal    to be updated.
     */
    public static void updateGoal(Context context, Goal goal) {
        // Reads the file rather than cachedGoals, so setGoals receives a freshly parsed list that
        // replaces the cache. Goal objects returned earlier by getGoals are no longer the cached
        // ones.
        String json = readFromFile(context, PREFS_FILE_GOALS);
        try {
            List<Goal> goals = new Gson().fromJson(json, new TypeToken<List<Goal>>() {
            }.getType());
            // Only the first goal with a matching id is replaced, and nothing is written if none
            // matches. A missing file parses to null, and the resulting exception is only printed.
            for (int i = 0; i < goals.size(); i++) {
                if (goals.get(i).getId() == goal.getId()) {
                    goals.set(i, goal);
                    setGoals(context, goals);
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Get the mappings for AR.
     *
     * @param context application's current state and resources.
     * @return all mappings for AR.
     */
    public static Event getMappings(Context context) {
        String json = readFromFile(context, PREFS_FILE_AR_MAPPINGS);
        Gson gson = new Gson();
        try {
            // Only malformed JSON is caught here. An empty or missing file makes Gson return null.
            return gson.fromJson(json, Event.class);
        } catch (JsonSyntaxException ex) {
            return null;
        }
    }

    /**
     * Get the current event.
     *
     * @param context application's current state and resources.
     * @return event id.
     */
    public static int getCurrentEventId(Context context) {
        Event event = PreferencesHelper.getMappings(context);
        // -1 means no mappings are stored.
        int eventId = -1;
        if (event != null) {
            eventId = event.getEventId();
        }
        return eventId;
    }

    /**
     * Save the mappings for AR.
     *
     * @param context application's current state and resources.
     * @param event   all mappings for markers.
     */
    public static void setMappings(Context context, Event event) {
        Gson gson = new Gson();
        String json = gson.toJson(event);
        writeToFile(json, context, PREFS_FILE_AR_MAPPINGS);
    }

    /**
     * Save the social type.
     *
     * @param context    application's current state and resources.
     * @param socialType to save.
     */
    public static void setSocialType(Context context, int socialType) {
        setIntPreference(context, PREFS_KEY_SOCIAL_TYPE, socialType);
    }

    /**
     * Get the social type.
     *
     * @param context application's current state and resources.
     * @return social type.
     */
    public static int getSocialType(Context context) {
        return getIntPreference(context, PREFS_KEY_SOCIAL_TYPE);

    }

    /**
     * Save the google avatar
     *
     * @param context   application's current state and resources.
     * @param avatarUrl to save.
     */
    public static void setGoogleAvatarUrl(Context context, String avatarUrl) {
        setStringPreference(context, PREFS_KEY_GOOGLE_AVATAR, avatarUrl);
    }

    /**
     * Get the google avatar.
     *
     * @param context application's current state and resources.
     * @return avatar url.
     */
    public static String getGoogleAvatarUrl(Context context) {
        return getStringPreference(context, PREFS_KEY_GOOGLE_AVATAR);
    }

    /**
     * Save the goals collected in the event
     *
     * @param context            application's current state and resources.
     * @param eventGoalsCollectd to save.
     */
    public static void setGoalsCollected(Context context, GoalsCollectedData eventGoalsCollectd) {
        // Collected goals for all users are kept as one JSON list under a single key, one entry
        // per user id.
        String goalsJson = getStringPreference(context, PREFS_KEY_GOALS_COLLECTED);
        List<GoalsCollectedData> goalsCollectedDataList;
        int position = -1;
        Gson gson = new Gson();
        try {
            goalsCollectedDataList = gson.fromJson(goalsJson, new TypeToken<List<GoalsCollectedData>>() {
            }.getType());

        } catch (RuntimeException ex) {
            goalsCollectedDataList = new ArrayList<>();
            goalsCollectedDataList.add(eventGoalsCollectd);
        }
        // Null here means nothing has been stored yet.
        if (goalsCollectedDataList != null) {
            for (int i = 0; i < goalsCollectedDataList.size(); i++) {
                if (goalsCollectedDataList.get(i).getUserId() == eventGoalsCollectd.getUserId()) {
                    position = i;
                    break;
                }
            }

            if (position != -1) {
                //replace the old entry if the new one has at least as many goals
                if (goalsCollectedDataList.get(position).getEventGoals().size() <= eventGoalsCollectd.getEventGoals().size()) {
                    goalsCollectedDataList.remove(position);
                    goalsCollectedDataList.add(eventGoalsCollectd);
                }
            } else {
                //add for new user
                goalsCollectedDataList.add(eventGoalsCollectd);
            }
        } else {
            goalsCollectedDataList = new ArrayList<>();
            goalsCollectedDataList.add(eventGoalsCollectd);
        }
        // The whole list is rewritten on every call.
        setStringPreference(context, PREFS_KEY_GOALS_COLLECTED, new Gson().toJson(goalsCollectedDataList));
    }

    /**
     * get the collected goals of the event for the current user
     *
     * @param context application's current state and resources.
     * @return event goals collected.
     */
    public static GoalsCollected getGoalsCollected(Context context) {
        GoalsCollected goalsCollected = new GoalsCollected();
        String eventGoalsCollectedTxt = getStringPreference(context, PREFS_KEY_GOALS_COLLECTED);
        Gson gson = new Gson();
        try {
            // Any failure, including no stored user (getUser then returns null), falls into the
            // empty catch, and an empty GoalsCollected is returned.
            List<GoalsCollectedData> eventGoalsCollectedDataList = gson.fromJson(eventGoalsCollectedTxt, new TypeToken<List<GoalsCollectedData>>() {
            }.getType());
            if (eventGoalsCollectedDataList != null && !eventGoalsCollectedDataList.isEmpty()) {
                for (GoalsCollectedData userGoalsCollected : eventGoalsCollectedDataList) {
                    // Only the first entry whose user id matches the stored user is used. getUser
                    // rereads the user file on each call.
                    if (getUser(context).getId() != null && userGoalsCollected.getUserId() == getUser(context).getId()) {
                        // Collected goals are filed under the event id from the AR mappings, which
                        // is -1 when none are stored.
                        goalsCollected.getEventGoalsForEventId(getCurrentEventId(context)).setGoalsCollected(userGoalsCollected.getEventGoals());
                        break;
                    }
                }
            }

        } catch (Throwable t) {

        }
        return goalsCollected;
    }

    /**
     * Save whether the UN profile picture should be used
     *
     * @param context              application's current state and resources.
     * @param useUNProfileProicture boolean for profile picture preference
     */
    public static void setUseUNProfilePicture(Context context, boolean useUNProfileProicture) { setIntPreference(context, PREFS_KEY_USE_UN_PROFILE_PICTURE, useUNProfileProicture ? 1 : 0); }

    /**
     * Check whether the UN profile picture should be used
     *
     * @param context application's current state and resources.
     * @return whether the UN profile picture is used.
     */
    public static boolean getUseUNProfilePicture(Context context) {
        return getIntPreference(context, PREFS_KEY_USE_UN_PROFILE_PICTURE) == 1;
    }

    /**
     * Get user activity count
     *
     * @param context application's current state and resources.
     * @return activity count
     */
    public static int getUserActivityCount(Context context) {
        return getIntPreference(context, PREFS_KEY_USER_ACTIVITY_COUNT);
    }

    /**
     * Save user activity count
     *
     * @param context application's current state and resources.
     * @param count   activity count
     */
    public static void setUserActivityCount(Context context, int count) {
        setIntPreference(context, PREFS_KEY_USER_ACTIVITY_COUNT, count);
    }

    /**
     * Get activity updated milliseconds
     *
     * @param context application's current state and resources.
     * @return milliseconds
     */
    public static long getUserActivityUpdated(Context context) {
        long time = getLongPreference(context, PREFS_KEY_USER_ACTIVITY_UPDATED);
        // Unset is reported as 0 (the epoch) rather than -1.
        if (time == -1) {
            time = 0;
        }
        return time;
    }

    /**
     * Set activity updated milliseconds
     *
     * @param context application's current state and resources.
     */
    public static void setUserActivityUpdated(Context context) {
        // Wall-clock milliseconds since the epoch, so changing the device clock shifts this value.
        setLongPreference(context, PREFS_KEY_USER_ACTIVITY_UPDATED, new Date().getTime());
    }


    /**
     * Save the locale topic
     *
     * @param context application's current state and resources.
     * @param topic   locale topic
     */
    public static void setLocaleTopic(Context context, String topic) {
        setStringPreference(context, PREFS_KEY_LOCALE_TOPIC, topic);
    }

    /**
     * Get the locale topic
     *
     * @param context application's current state and resources.
     * @return topic
     */
    public static String getLocaleTopic(Context context) {
        return getStringPreference(context, PREFS_KEY_LOCALE_TOPIC);
    }

    /**
     * Set user in China
     *
     * @param context application's current state and resources.
     * @param inChina if user in china
     */
    public static void setIsInChina(Context context, boolean inChina) {
        setIntPreference(context, PREFS_KEY_IS_IN_CHINA, inChina ? 1 : 0);
    }

    /**
     * Check if user in China
     *
     * @param context application's current state and resources.
     * @return true if user in china
     */
    public static boolean getIsInChina(Context context) {
        return getIntPreference(context, PREFS_KEY_IS_IN_CHINA) == 1;
    }

    /**
     * Writes data as a string to a private app file.
     *
     * @param data        to be written to a file.
     * @param context     application's current state and resources.
     * @param storageFile file to which information will be written.
     */
    private static void writeToFile(String data, Context context, String storageFile) {
        try {
            // MODE_PRIVATE replaces any existing file contents. Write failures are only logged, so
            // the caller is not told the save failed.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput(storageFile, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Reads a private app file as a string.
     *
     * @param context     application's current state and resources.
     * @param storageFile to read from.
     * @return the read data.
     */
    private static String readFromFile(Context context, String storageFile) {
        // Returns "" rather than null in every failure case, so callers that parse the result get
        // null from Gson.
        String ret = "";
        if (context == null) {
            return "";
        }
        try {
            InputStream inputStream = context.openFileInput(storageFile);
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString;
                StringBuilder stringBuilder = new StringBuilder();
                // readLine drops line breaks, so multi-line content is joined into one line. Gson
                // output holds no raw newlines, so it is unaffected.
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }
        return ret;
    }

    /**
     * Maps a social platform name to the corresponding auth type.
     *
     * @param type platform name.
     * @return authentication type based on given name.
     */
    public static int getSocialAuthType(String type) {
        // Matching is exact and case-sensitive. Anything else, including null, gives AUTH_NONE,
        // and AUTH_EMAIL is never returned here.
        int authType = AUTH_NONE;
        if (type != null) {
            if (type.equals("facebook")) {
                authType = AUTH_FACEBOOK;
            } else if (type.equals("google")) {
                authType = AUTH_GOOGLE;
            } else if (type.equals("twitter")) {
                authType = AUTH_TWITTER;
            }
        }
        return authType;
    }

    /**
     * Get current action filter settings
     *
     * @param context application's current state and resources.
     * @return filter
     */
    public static ActionsFilter getActionsFilter(Context context) {
        String json = getStringPreference(context, PREFS_KEY_ACTIONS_FILTER);
        Gson gson = new Gson();
        // With no stored filter the string is null, and Gson returns null for it.
        return gson.fromJson(json, ActionsFilter.class);
    }

    /**
     * Set current action filter settings
     *
     * @param context application's current state and resources.
     * @param filter  settings
     */
    public static void setActionsFilter(Context context, ActionsFilter filter) {
        Gson gson = new Gson();
        String json = gson.toJson(filter);
        setStringPreference(context, PREFS_KEY_ACTIONS_FILTER, json);
    }

    /**
     * Get current news filter settings
     *
     * @param context application's current state and resources.
     * @return filter
     */
    public static NewsFilter getNewsFilter(Context context) {
        String json = getStringPreference(context, PREFS_KEY_NEWS_FILTER);
        Gson gson = new Gson();
        return gson.fromJson(json, NewsFilter.class);
    }

    /**
     * Set current news filter settings
     *
     * @param context application's current state and resources.
     * @param filter  settings
     */
    public static void setNewsFilter(Context context, NewsFilter filter) {
        Gson gson = new Gson();
        String json = gson.toJson(filter);
        setStringPreference(context, PREFS_KEY_NEWS_FILTER, json);
    }

    public static boolean refreshProfile(Context context) {
        // Stored under the COLLECTED key. Unset reads as false.
        return getIntPreference(context, PREFS_KEY_COLLECTED) == 1;
    }

    public static void setRefreshProfile(Context context, boolean refresh) {
        setIntPreference(context, PREFS_KEY_COLLECTED, refresh ? 1 : 0);
    }

    /**
     * Get app version
     *
     * @param context application's current state and resources.
     * @return version
     */
    public static String getAppVersion(Context context) {
        return getStringPreference(context, PREFS_KEY_APP_VERSION);
    }

    /**
     * Save app version
     *
     * @param context application's current state and resources.
     * @param version app version
     */
    public static void saveAppVersion(Context context, String version) {
        setStringPreference(context, PREFS_KEY_APP_VERSION, version);
    }


    public static void clearAppData(Context context) {
        // Only the entries below are reset. The shared user, goals file, AR mappings, filters,
        // social data and any stored notification remain.
        setUser(context, null);
        setAuthType(context, AUTH_NONE);
        setSessionId(context, null);
        setOnboarded(context, false);
        setARActivated(context, false);
        setShowARTutorial(context, false);
        setUseUNProfilePicture(context, false);

        // Only clears the selected flag on the in-memory goals. The goals file is not rewritten
        // here, so a fresh load restores the saved selection.
        resetGoals(context);
    }

    private static void resetGoals(Context context) {
        // Nothing to reset if the goals were never loaded in this process.
        if (cachedGoals == null) {
            return;
        }
        for (Goal goal : cachedGoals) {
            goal.setSelected(false);
        }
    }

    public static void setFCMBundle(Context context, Bundle bundle) {
        // Missing keys come back as null, and putString with null removes the key. A bundle
        // without FCM_TYPE therefore leaves nothing that getFCMBundle reports.
        String type = bundle.getString("FCM_TYPE");
        String title = bundle.getString("FCM_TITLE");
        String body = bundle.getString("FCM_BODY");
        String actionId = bundle.getString("FCM_ACTION_ID");
        String newsId = bundle.getString("FCM_NEWS_ID");
        String goalId = bundle.getString("FCM_GOAL_ID");
        String profileId = bundle.getString("FCM_PROFILE_ID");
        boolean isBackground = bundle.getBoolean("FCM_BACKGROUND", false);

        SharedPreferences.Editor ed = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        ed.putString("FCM_TYPE", type);
        ed.putString("FCM_TITLE", title);
        ed.putString("FCM_BODY", body);
        ed.putString("FCM_ACTION_ID", actionId);
        ed.putString("FCM_NEWS_ID", newsId);
        ed.putString("FCM_GOAL_ID", goalId);
        ed.putString("FCM_PROFILE_ID", profileId);
        ed.putBoolean("FCM_BACKGROUND", isBackground);
        // apply writes asynchronously, unlike the commit-based setters, so a failed write is not
        // reported.
        ed.apply();
    }

    public static Bundle getFCMBundle(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Only FCM_TYPE decides whether a notification is stored. The other fields may be null in
        // the returned bundle.
        String type = sp.getString("FCM_TYPE", null);
        String title = sp.getString("FCM_TITLE", null);
        String body = sp.getString("FCM_BODY", null);
        String actionId = sp.getString("FCM_ACTION_ID", null);
        String newsId = sp.getString("FCM_NEWS_ID", null);
        String goalId = sp.getString("FCM_GOAL_ID", null);
        String profileId = sp.getString("FCM_PROFILE_ID", null);
        boolean isBackground = sp.getBoolean("FCM_BACKGROUND", false);

        if (type == null) { // no stored notification
            return null;
        }

        Bundle result = new Bundle();
        result.putString("FCM_TYPE", type);
        result.putString("FCM_TITLE", title);
        result.putString("FCM_BODY", body);
        result.putString("FCM_ACTION_ID", actionId);
        result.putString("FCM_NEWS_ID", newsId);
        result.putString("FCM_GOAL_ID", goalId);
        result.putString("FCM_PROFILE_ID", profileId);
        result.putBoolean("FCM_BACKGROUND", isBackground);

        return result;
    }

    /**
     * Removes every FCM key in one edit, so a later getFCMBundle returns null.
     */
    public static void removeFCMBundle(Context context) {
        SharedPreferences.Editor ed = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        ed.remove("FCM_TYPE");
        ed.remove("FCM_TITLE");
        ed.remove("FCM_BODY");
        ed.remove("FCM_ACTION_ID");
        ed.remove("FCM_NEWS_ID");
        ed.remove("FCM_GOAL_ID");
        ed.remove("FCM_PROFILE_ID");
        ed.remove("FCM_BACKGROUND");
        ed.apply();
    }

}
