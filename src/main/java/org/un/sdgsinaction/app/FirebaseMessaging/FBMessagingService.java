/*
 * Receives Firebase Cloud Messaging callbacks. New tokens are only logged. Data messages that
 * carry a "type" key are copied field by field into a Bundle under the FCM_EXTRA_* keys. That
 * bundle goes to PreferencesHelper.setFCMBundle and is also broadcast with the FCM_RECEIVED_INTENT
 * action, wrapped under FCM_EXTRA_BUNDLE, so code registered for that action gets the same values.
 */
package org.un.sdgsinaction.app.FirebaseMessaging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.un.sdgsinaction.app.helper.PreferencesHelper;

public class FBMessagingService extends FirebaseMessagingService {
    private static final String TAG = FBMessagingService.class.getSimpleName();
    /**
     * Values expected in the payload's "type" field; onMessageReceived copies the type through
     * without checking it against these.
     */
    public static final String FCM_TYPE_PROFILE = "profile";
    public static final String FCM_TYPE_GOAL = "goal";
    public static final String FCM_TYPE_PROFILE_ACTIVITY = "profile_activity";
    public static final String FCM_TYPE_ACTION = "action";
    public static final String FCM_TYPE_NEWS = "news";

    /**
     * Bundle keys written by onMessageReceived; receivers of the broadcast read the values back
     * with these.
     */
    public static final String FCM_EXTRA_TYPE = "FCM_TYPE";
    public static final String FCM_EXTRA_PROFILE_ID = "FCM_PROFILE_ID";
    public static final String FCM_EXTRA_ACTION_ID = "FCM_ACTION_ID";
    public static final String FCM_EXTRA_TITLE = "FCM_TITLE";
    public static final String FCM_EXTRA_GOAL_ID = "FCM_GOAL_ID";
    public static final String FCM_EXTRA_BODY = "FCM_BODY";
    public static final String FCM_EXTRA_BACKGROUND = "FCM_BACKGROUND";
    public static final String FCM_EXTRA_NEWS_ID = "FCM_NEWS_ID";

    /**
     * Keys looked up in RemoteMessage.getData(); each maps to the FCM_EXTRA_* key of the same
     * meaning.
     */
    public static final String FCM_PAYLOAD_TITLE = "title";
    public static final String FCM_PAYLOAD_BODY = "body";
    public static final String FCM_PAYLOAD_TYPE = "type";
    public static final String FCM_PAYLOAD_PROFILE_ID = "profile_id";
    public static final String FCM_PAYLOAD_ACTION_ID = "action_id";
    public static final String FCM_PAYLOAD_GOAL_ID = "goal_id";
    public static final String FCM_PAYLOAD_NEWS_ID = "news_id";

    public static final String FCM_EXTRA_BUNDLE = "FCM_BUNDLE";

    public static final String FCM_RECEIVED_INTENT = "org.un.sdgsinaction.app.Gcm.PUSH_NOTIFICATION";

    @Override
    public void onNewToken(String updatedToken) {
        super.onNewToken(updatedToken);
        // The token is read again from FirebaseInstanceId and only logged; nothing here stores it
        // or sends it anywhere.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d(TAG, "onMessageReceived: " + message);
        if (message == null) return;

        // Absent keys come back as null, so a news message without action_id, for example, stores
        // null under FCM_EXTRA_ACTION_ID.
        String type = message.getData().get(FCM_PAYLOAD_TYPE);
        String title = message.getData().get(FCM_PAYLOAD_TITLE);
        String body = message.getData().get(FCM_PAYLOAD_BODY);
        String actionId = message.getData().get(FCM_PAYLOAD_ACTION_ID);
        String profileId = message.getData().get(FCM_PAYLOAD_PROFILE_ID);
        String goalId = message.getData().get(FCM_PAYLOAD_GOAL_ID);
        String newsId = message.getData().get(FCM_PAYLOAD_NEWS_ID);

        // A message without "type" is dropped: nothing is stored and no broadcast goes out.
        if (type != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FBMessagingService.FCM_EXTRA_TYPE, type);
            bundle.putString(FBMessagingService.FCM_EXTRA_TITLE, title);
            bundle.putString(FBMessagingService.FCM_EXTRA_BODY, body);
            bundle.putString(FBMessagingService.FCM_EXTRA_ACTION_ID, actionId);
            bundle.putString(FBMessagingService.FCM_EXTRA_PROFILE_ID, profileId);
            bundle.putString(FBMessagingService.FCM_EXTRA_GOAL_ID, goalId);
            bundle.putString(FBMessagingService.FCM_EXTRA_NEWS_ID, newsId);
            // The values are handed to PreferencesHelper before the broadcast, so they reach it
            // even when no receiver is registered for the action.
            PreferencesHelper.setFCMBundle(this, bundle);

            final Intent intent = new Intent(FBMessagingService.FCM_RECEIVED_INTENT);
            intent.putExtra(FBMessagingService.FCM_EXTRA_BUNDLE,
                    bundle);
            sendBroadcast(intent);
        }

    }
}
