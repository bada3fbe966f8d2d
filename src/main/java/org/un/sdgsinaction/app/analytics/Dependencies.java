/*
 * Holds one process-wide Analytics instance in an enum singleton, built from the application
 * context on the first init call; later calls keep the first instance. getAnalytics returns null
 * until init has run.
 */
package org.un.sdgsinaction.app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public enum  Dependencies {
    INSTANCE;

    private Analytics analytics;

    public void init(Context context){
        if (needsInitialisation()) {

            // Uses the application context so the singleton holds no reference to a short-lived
            // context such as an Activity.
            Context appContext = context.getApplicationContext();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
            analytics = new FirebaseAnalyticsAnalytics(firebaseAnalytics);
        }
    }

    private boolean needsInitialisation() {
        return analytics == null;
    }

    public Analytics getAnalytics(){
        return analytics;
    }
}
