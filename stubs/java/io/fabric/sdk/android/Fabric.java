// Stand-in for Fabric (Twitter Kit / Crashlytics host, not served): logs the kits it is given.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) Log.d("Fabric", "kit " + kit.getClass().getSimpleName());
        return new Fabric();
    }
}
