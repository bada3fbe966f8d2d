/*
 * Answers questions about the device's current network through the application context. It reports
 * whether any network is up, the bandwidth estimate from the connection class library, and a
 * coarse connection type as one of the int constants below. isOnWifi is built on
 * getConnectionType.
 */
package org.un.sdgsinaction.app.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;

import org.un.sdgsinaction.app.UNGlobalGoalsApplication;

public class ConnectivityHelper {

    /**
     * These are the codes that getConnectionType returns.
     */
    public static final int _2G = 0;
    public static final int _3G = 1;
    public static final int _4G = 2;
    public static final int WIFI = 3;
    public static final int UNKNOWN = 4;

    public static boolean isConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) UNGlobalGoalsApplication.getContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting also counts as connected; no active network gives
        // false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static ConnectionQuality getConnectionQuality() {
        // Reads the current estimate from the shared ConnectionClassManager singleton, which
        // reflects only the bandwidth samples that manager has been given.
        return ConnectionClassManager.getInstance().getCurrentBandwidthQuality();
    }

    public static int getConnectionType() {
        Context context = UNGlobalGoalsApplication.getContext();
        ConnectivityManager cm =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            // connected to wifi
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return WIFI;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager telephonyManager = (TelephonyManager)
                        context.getSystemService(Context.TELEPHONY_SERVICE);
                // Without a TelephonyManager the switch is skipped and the result falls through to
                // UNKNOWN.
                if (telephonyManager != null)
                    switch (telephonyManager.getNetworkType()) {
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            return _2G;
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                            return _3G;
                        // LTE is the only type mapped to 4G. Any other mobile subtype, including
                        // newer generations, reaches default and ends as UNKNOWN.
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            return _4G;
                        default:
                            break;
                    }
            }
        }
        // Reached when there is no active network, when its type is neither Wi-Fi nor mobile, or
        // when the mobile subtype is not listed above.
        return UNKNOWN;
    }

    public static boolean isOnWifi() {
        return getConnectionType() == WIFI;
    }

}
