/*
 * Reacts to a broadcast by checking connectivity and, when online, re-sending the goals collected
 * for the current event to the profile API. The send happens only if AR is activated, a session id
 * is stored and the stored entry for the current event holds at least one collected goal.
 */
package org.un.sdgsinaction.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.ConnectivityHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.goals.EventGoals;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class ConnectionChangeReceiver extends BroadcastReceiver {

    private String TAG = this.getClass().getSimpleName();
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: ");

        // Kept in a field because updateGoalsCollected reads preferences through it, so it must be
        // assigned before that call runs.
        mContext = context;
        boolean isConnected = ConnectivityHelper.isConnected();
        if (isConnected)
            updateGoalsCollected();
    }

    private void updateGoalsCollected() {
        Log.d(TAG, "updateGoalsCollected: ");
        String sessionId = PreferencesHelper.getSessionId(mContext);
        if (PreferencesHelper.isARActivated(mContext) && sessionId != null) {
            // Goal data and the current event id are read through the application context, not the
            // broadcast context.
            EventGoals eventGoals = PreferencesHelper.getGoalsCollected(UNGlobalGoalsApplication.getContext())
                    .getEventGoalsForEventId(PreferencesHelper.getCurrentEventId(UNGlobalGoalsApplication.getContext()));
            if (eventGoals != null && !eventGoals.getGoalsCollected().isEmpty()) {
                ProfileApiController.updateGoalsCollected(eventGoals);
            }
        }
    }
}
