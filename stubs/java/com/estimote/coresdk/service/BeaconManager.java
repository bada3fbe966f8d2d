// Stand-in for the Estimote SDK's BeaconManager (a beacon scanner device): keeps the monitored regions and
// the listener; without the device no beacon is ever seen, so the listener is only called from outside.
package com.estimote.coresdk.service;

import android.content.Context;

import com.estimote.coresdk.observation.region.beacon.BeaconRegion;
import com.estimote.coresdk.recognition.packets.Beacon;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BeaconManager {
    private final Map<String, BeaconRegion> monitoredRegions = new LinkedHashMap<>();
    private BeaconMonitoringListener monitoringListener;

    public BeaconManager(Context context) {
    }

    public void setBackgroundScanPeriod(long scanPeriodMillis, long waitTimeMillis) {
    }

    public void setForegroundScanPeriod(long scanPeriodMillis, long waitTimeMillis) {
    }

    public void setRegionExitExpiration(long millis) {
    }

    public void connect(ServiceReadyCallback callback) {
        callback.onServiceReady();
    }

    public void startMonitoring(BeaconRegion region) {
        monitoredRegions.put(region.getIdentifier(), region);
    }

    public void stopMonitoring(String regionId) {
        monitoredRegions.remove(regionId);
    }

    public void setMonitoringListener(BeaconMonitoringListener listener) {
        monitoringListener = listener;
    }

    public interface ServiceReadyCallback {
        void onServiceReady();
    }

    public interface BeaconMonitoringListener {
        void onEnteredRegion(BeaconRegion region, List<Beacon> beacons);

        void onExitedRegion(BeaconRegion region);
    }
}
