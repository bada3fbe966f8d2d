// Stand-in for the Kochava attribution tracker: logs its configuration.
package com.kochava.base;

import android.content.Context;
import android.util.Log;

public class Tracker {
    /**
     * Only logs; Kochava's configure starts the tracker.
     */
    public static void configure(Configuration configuration) {
        Log.d("Kochava", "configured, app guid " + configuration.appGuid);
    }

    public static class Configuration {
        private String appGuid;

        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }
}
