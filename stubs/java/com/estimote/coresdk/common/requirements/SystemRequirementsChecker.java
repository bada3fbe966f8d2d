// Stand-in for the Estimote SDK's SystemRequirementsChecker: reports the framework's Bluetooth, location
// permission and location-service state.
package com.estimote.coresdk.common.requirements;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.EnumSet;

public class SystemRequirementsChecker {
    public enum Requirement { BLUETOOTH_DISABLED, LOCATION_DISABLED, LOCATION_PERMISSION }

    public interface Callback {
        void onRequirementsMissing(EnumSet<Requirement> requirements);
    }

    public static void check(Context context, Callback callback) {
        EnumSet<Requirement> missing = EnumSet.noneOf(Requirement.class);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        if (bluetooth == null || !bluetooth.isEnabled()) missing.add(Requirement.BLUETOOTH_DISABLED);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) missing.add(Requirement.LOCATION_PERMISSION);
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (location == null || !(location.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || location.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) missing.add(Requirement.LOCATION_DISABLED);
        if (!missing.isEmpty()) callback.onRequirementsMissing(missing);
    }
}
