/*
 * Checks and asks for what beacon scanning needs (Bluetooth on, location on, location permission)
 * on behalf of a host activity, which forwards its lifecycle calls here. onResume runs the
 * Estimote system check; its callback onRequirementsMissing records the missing items as flags
 * once, then requestPermissions acts on one pending flag per pass, in the order Bluetooth,
 * location permission, location. Answers come back through onActivityResult and the permission
 * callbacks, which clear flags so the next check moves on. saveState and restoreState carry the
 * four flags across activity recreation, and onStop drops the activity so later calls do nothing.
 */
package org.un.sdgsinaction.app.helper;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.estimote.coresdk.common.requirements.SystemRequirementsChecker;

import java.util.EnumSet;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.fragment.PermissionsHelper;

public class EstimoteHelper implements PermissionsHelper.OnRequestPermissionListener, SystemRequirementsChecker.Callback {
    private static final String TAG = EstimoteHelper.class.getSimpleName();

    /**
     * Request code for the system enable-Bluetooth dialog; the host activity must forward its
     * result to onActivityResult with this same value, or the failure toast never shows.
     */
    private static final int REQUEST_ENABLE_BT = 1001;

    private static final String EXTRA_SHOULD_CHECK_FOR_BEACON_PERMISSIONS = "SHOULD_CHECK_FOR_BEACON_PERMISSIONS";
    private static final String EXTRA_ENABLE_BLUETOOTH = "EXTRA_ENABLE_BLUETOOTH";
    private static final String EXTRA_ENABLE_LOCATION = "EXTRA_ENABLE_LOCATION";
    private static final String EXTRA_LOCATION_PERMISSION = "EXTRA_LOCATION_PERMISSION";

    private AppCompatActivity mContext;
    private PermissionsHelper mPermissionHelper;
    /**
     * Starts true so the first missing-requirements callback records what is missing; once
     * cleared, later callbacks only work off flags that are already pending.
     */
    private boolean mShouldCheckForBeaconPermissions = true;
    /**
     * Pending actions set by evaluateRequirement and handled one per pass by requestPermissions.
     */
    private boolean mEnableBluetooth;
    private boolean mEnableLocation;
    private boolean mRequestLocationPermission;


    public EstimoteHelper(AppCompatActivity context) {
        // A null or finishing activity leaves both references null, and onResume then does
        // nothing.
        if (context != null && !context.isFinishing()) {
            mContext = context;
            mPermissionHelper = PermissionsHelper.getPermissionsHelper(mContext.getSupportFragmentManager());
            mPermissionHelper.setOnRequestPermissionListener(this);
        }
    }

    public void onResume() {
        // The check runs only while an activity is held and the app wants Bluetooth for beacons;
        // the checker answers through onRequirementsMissing.
        if (mContext != null && mPermissionHelper != null && UNGlobalGoalsApplication.getInstance().shouldEnableBluetoothForBeacons()) {
            SystemRequirementsChecker.check(mContext, this);
        }
    }


    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_ENABLE_BT) {
            // Any result other than RESULT_OK, such as the user cancelling the dialog, shows the
            // no-Bluetooth message.
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(mContext, mContext.getString(R.string.error_no_bluetooth_enabled), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onStop(){
        // With both references null, onResume becomes a no-op until a new EstimoteHelper is built.
        mContext = null;
        mPermissionHelper = null;
    }

    public void saveState(Bundle state){
        state.putBoolean(EXTRA_SHOULD_CHECK_FOR_BEACON_PERMISSIONS, mShouldCheckForBeaconPermissions);
        state.putBoolean(EXTRA_ENABLE_BLUETOOTH, mEnableBluetooth);
        state.putBoolean(EXTRA_ENABLE_LOCATION, mEnableLocation);
        state.putBoolean(EXTRA_LOCATION_PERMISSION, mRequestLocationPermission);
    }

    public void restoreState(@Nullable Bundle state){
        if (state != null){
            // getBoolean returns false for an absent key, so a bundle saved without these keys
            // restores all four flags as false.
            mShouldCheckForBeaconPermissions = state.getBoolean(EXTRA_SHOULD_CHECK_FOR_BEACON_PERMISSIONS);
            mEnableBluetooth = state.getBoolean(EXTRA_ENABLE_BLUETOOTH);
            mEnableLocation = state.getBoolean(EXTRA_ENABLE_LOCATION);
            mRequestLocationPermission = state.getBoolean(EXTRA_LOCATION_PERMISSION);
        }
    }

    /*
        Estimote
     */
    @Override
    public void onRequirementsMissing(EnumSet<SystemRequirementsChecker.Requirement> requirements) {
        Log.d(TAG, "onRequirementsMissing: ");
        if (requirements != null && !requirements.isEmpty()){
            // Requirements are recorded once per helper state; for example a first call with
            // BLUETOOTH_DISABLED and LOCATION_PERMISSION sets both flags, and later calls skip
            // this block.
            if (mShouldCheckForBeaconPermissions){
                mShouldCheckForBeaconPermissions = false;
                for (SystemRequirementsChecker.Requirement requirement : requirements){
                    if (requirement != null){
                        evaluateRequirement(requirement);
                    }
                }
            }
        }
        // Runs even when nothing new was recorded, so each check can move on to the next action
        // still pending.
        requestPermissions();
    }

    private void evaluateRequirement(SystemRequirementsChecker.Requirement requirement) {
        Log.d(TAG, "evaluateRequirement: ");
        switch (requirement){
            case BLUETOOTH_DISABLED:
                mEnableBluetooth = true;
                break;
            case LOCATION_DISABLED:
                mEnableLocation = true;
                break;
            case LOCATION_PERMISSION:
                mRequestLocationPermission = true;
                break;
        }
    }

    private void requestPermissions() {
        Log.d(TAG, "requestPermissions: ");
        // Bluetooth comes first and returns, so one pass shows one prompt. Example: with Bluetooth
        // and location permission pending, this pass opens the dialog; when the activity resumes,
        // the next check reaches the location permission.
        if (mEnableBluetooth){
            Log.d(TAG, "requestPermissions: Enable Bluetooth");
            // Cleared before launching so the resume caused by the dialog itself does not open it
            // again.
            mEnableBluetooth = false;
            try {
                mContext.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            } catch (ActivityNotFoundException e){
                Toast.makeText(mContext, mContext.getString(R.string.global_alert_error_generic_para), Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (mRequestLocationPermission){
            Log.d(TAG, "requestPermissions: Request Location Permission");
            // This flag is not cleared here but by onPermissionGranted or onPermissionDenied, so
            // each pass asks again until an answer arrives.
            mPermissionHelper.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            return;
        }

        if (mEnableLocation){
            Log.d(TAG, "requestPermissions: Enable Location");
            mEnableLocation = false;
            // Location services are only explained by a toast; no settings screen is opened.
            Toast.makeText(mContext, mContext.getString(R.string.requesting_location_access_rationale), Toast.LENGTH_SHORT).show();
        }
    }

    /*
        Permission Helper
     */

    @Override
    public void onPermissionsHelperPaused() {

    }

    /**
     * Pausing or resuming the permission helper needs no work; both methods exist to meet the
     * listener interface.
     */
    @Override
    public void onPermissionsHelperResumed() {

    }

    @Override
    public void onPermissionGranted(String permission) {
        // Granting and denying both end the location request, so this helper does not ask again
        // while the flag stays false.
        if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
            mRequestLocationPermission = false;
        }
    }

    @Override
    public void onPermissionDenied(String permission) {
        if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
            mRequestLocationPermission = false;
        }
    }
}
