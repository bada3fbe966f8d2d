/*
 * A job run by the Android JobScheduler that refreshes app data whenever the job fires. It
 * requests goals, fetches AR mappings only when no cached copy exists in preferences, and sends
 * the goals collected for the current event to the profile API. The goals are sent only when AR is
 * activated, a session ID is stored and the event has at least one collected goal.
 */
package org.un.sdgsinaction.app.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.GoalsHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.goals.EventGoals;
import org.un.sdgsinaction.app.rest.controller.ARApiController;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class ConnectivityJobService extends JobService {

    private final String TAG = ConnectivityJobService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Service created");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "Service destroyed");
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d(TAG, "onStartJob: ");
        GoalsHelper.getGoals();
        getMappings();
        updateGoalsCollected();
        // Returning false tells the scheduler the job is finished as soon as this method returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d(TAG, "onStopJob: ");
        // Returning true asks the scheduler to reschedule the job if it is stopped early.
        return true;
    }

    private void getMappings() {
        Log.d(TAG, "getMappings: ");
        // A stored mapping skips the network request, so mappings are fetched at most until one is
        // saved.
        if(PreferencesHelper.getMappings(UNGlobalGoalsApplication.getContext()) == null) {
            ARApiController.getMappings();
        }
    }

    private void updateGoalsCollected() {
        Log.d(TAG, "updateGoalsCollected: ");
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        if(PreferencesHelper.isARActivated(UNGlobalGoalsApplication.getContext()) && sessionId != null) {

            EventGoals eventGoals = PreferencesHelper.getGoalsCollected(UNGlobalGoalsApplication.getContext())
                    .getEventGoalsForEventId(PreferencesHelper.getCurrentEventId(UNGlobalGoalsApplication.getContext()));
            // Nothing is sent when no goals are stored for the current event ID or the stored set
            // is empty.
            if(eventGoals != null && !eventGoals.getGoalsCollected().isEmpty()) {
                ProfileApiController.updateGoalsCollected(eventGoals);
            }
        }
    }


}
