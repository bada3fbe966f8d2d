/*
 * Runs runtime permission requests from a fragment with no view, reports results to a listener and
 * explains denials in a dialog. Callers get the single tagged instance through
 * getPermissionsHelper, then call requestPermission. A permission already held is reported as
 * granted at once; otherwise the system prompt starts with the request code from
 * permissionsHashMap. The answer arrives in onRequestPermissionsResult, which calls
 * onPermissionGranted, or else shows a rationale or app-settings dialog and calls
 * onPermissionDenied. The listener comes from the host in onAttach or from
 * setOnRequestPermissionListener, hears about resume and pause, and is cleared in onDetach.
 */
package org.un.sdgsinaction.app.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.WelcomeActivity;

/**
 * Starts permission requests for the requesting fragment to process
 */
public class PermissionsHelper extends Fragment {

    public static final String TAG = PermissionsHelper.class.getSimpleName();

    // Permissions
    private static final int RC_CAMERA = 0;
    private static final int RC_READ_EXTERNAL_STORAGE = 1;
    private static final int RC_READ_CONTACTS = 2;
    private static final int RC_WRITE_EXTERNAL_STORAGE = 3;
    private static final int RC_ACCESS_COARSE_LOCATION = 4;

    private OnRequestPermissionListener onRequestPermissionListener;
    /**
     * Maps each supported permission to its request code; it is filled in onCreate, so a
     * requestPermission call before onCreate treats every permission as unsupported.
     */
    private HashMap<String, Integer> permissionsHashMap = new HashMap<>();
    /**
     * The most recent dialog, kept so onPause can dismiss it.
     */
    private AlertDialog alertDialog;

    /**
     * Use this method to create fragment
     * This is to prevent multiple instances of this class from being instantiated within Fragment manager
     */
    public static PermissionsHelper getPermissionsHelper(FragmentManager fm) {
        // Looking up by TAG lets repeated calls reuse the instance already in this
        // FragmentManager; commit() runs asynchronously, so a newly added instance may not be
        // attached, nor its listener set, when this returns.
        PermissionsHelper permissionsHelper = (PermissionsHelper) fm.findFragmentByTag(TAG);
        if (permissionsHelper == null) {
            permissionsHelper = newInstance();
            fm.beginTransaction().add(permissionsHelper, TAG).commit();
        }
        return permissionsHelper;
    }

    public static PermissionsHelper newInstance() {
        return new PermissionsHelper();
    }

    /*
     * Lifecycle start
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this instance and its permission map across configuration changes;
        // onDetach and onAttach still re-read the listener from the new host.
        setRetainInstance(true);

        // Add supported permissions to this hashmap
        permissionsHashMap.put(Manifest.permission.CAMERA, RC_CAMERA);
        permissionsHashMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, RC_READ_EXTERNAL_STORAGE);
        permissionsHashMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, RC_WRITE_EXTERNAL_STORAGE);
        permissionsHashMap.put(Manifest.permission.READ_CONTACTS, RC_READ_CONTACTS);
        permissionsHashMap.put(Manifest.permission.ACCESS_COARSE_LOCATION, RC_ACCESS_COARSE_LOCATION);
    }

    @Override
    public void onResume() {
        super.onResume();
        // No null check: a WelcomeActivity host must call setOnRequestPermissionListener before
        // this fragment resumes.
        onRequestPermissionListener.onPermissionsHelperResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        onRequestPermissionListener.onPermissionsHelperPaused();
        // Dismissing the dialog here keeps it from outliving the screen that is going away.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // WelcomeActivity is exempt from the cast and supplies no listener here; any other host
        // that does not implement the interface fails as soon as it attaches.
        if (context instanceof WelcomeActivity) {
            return;
        }
        else {
            try {
                onRequestPermissionListener = (OnRequestPermissionListener) context;
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString()
                        + " must implement OnPermissionRequestListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onRequestPermissionListener = null;
    }

    /*
     * Lifecycle end
     */

    /*
     * Request Permission Results start
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handleRequestPermissionResult(requestCode, permissions, grantResults);
    }

    /*
     * Request Permission Results end
     */

    /*
     * These public methods are accessible from your class
     */

    public void requestPermission(String permission) {
        // Fails when no listener is set, which includes a detached helper, since onDetach clears
        // the listener.
        if (onRequestPermissionListener == null) {
            throw new RuntimeException(TAG + " has not been attached to the activity.");
        }

        int permissionCode;
        try {
            // Unboxing the map result throws NullPointerException for a permission not in the map,
            // which is caught and rethrown with a clearer message; for example, requesting
            // Manifest.permission.RECORD_AUDIO lands in the catch.
            permissionCode = permissionsHashMap.get(permission);
        }
        catch (Exception e) {
            throw new RuntimeException(TAG + " does not handle this permission. Modify the class to add support.");
        }

        // An already granted permission skips the system dialog and reports success synchronously,
        // before this method returns.
        if (hasPermission(permission)) {
            onRequestPermissionListener.onPermissionGranted(permission);
        }
        else {
            requestPermissions(new String[] {permission}, permissionCode);
        }
    }

    public boolean hasPermission(String permission) {
        // Returns false while detached, which sends requestPermission down the system request
        // path.
        return getActivity() != null &&
                ContextCompat.checkSelfPermission(getActivity(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void handleRequestPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An interrupted request can deliver empty arrays; nothing is reported then.
        if (permissions.length == 0) {
            return;
        }
        // Only the first entry is read, which matches requestPermission asking for one permission
        // per request; requestCode is not used.
        String permission = permissions[0];

        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            onRequestPermissionListener.onPermissionGranted(permission);
        }
        else {
            // The requesting app does not have this permission

            // Should we show an explanation?
            if (shouldShowRequestPermissionRationale(permission)) {
                // An explanation is required before we ask again
                showRequestPermissionRationaleDialog(permission, false);
            }
            else {
                // Shows after the user denies request for a second time or if the user denied next time,
                // but selects the "never ask again" option on the permission request system dialog
                showRequestPermissionRationaleDialog(permission, true);
            }
            // The denial is reported right after the dialog is shown, not when the user closes it.
            onRequestPermissionListener.onPermissionDenied(permission);
        }
    }

    private void showRequestPermissionRationaleDialog(String permission, boolean startAppSettings) {

        // The dialog uses the fragment's context, so it can only be shown while the fragment is
        // attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.global_alert_access_title));
        // true offers to open app settings, the only way back once the system stops asking; false
        // just explains the permission with a single OK button.
        if (startAppSettings) {
            builder.setMessage(getString(R.string.global_alert_access_review_error_alert_para));

            builder.setPositiveButton(getString(R.string.global_alert_access_btn_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startApplicationDetailsSettingsActivity();
                    dialog.dismiss();
                }
            });

            builder.setNegativeButton(getString(R.string.global_alert_access_btn_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        else {
            builder.setMessage(getRequestPermissionRationaleMessage(permission));

            builder.setPositiveButton(getString(R.string.global_btn_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

        alertDialog = builder.show();
    }

    private String getRequestPermissionRationaleMessage(String permission) {
        if (Manifest.permission.CAMERA.equals(permission)) {
            return getString(R.string.global_alert_access_camera);
        }
        else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return getString(R.string.global_alert_access_photos);
        }
        else if (Manifest.permission.READ_CONTACTS.equals(permission)) {
            return getString(R.string.global_alert_access_contacts);
        }
        else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return getString(R.string.global_alert_access_write);
        }
        else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            return getString(R.string.requesting_location_access_rationale);
        }

        return "";
    }

    private void startApplicationDetailsSettingsActivity() {
        Intent openSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        openSettings.addCategory(Intent.CATEGORY_DEFAULT);
        // The package: URI points the settings screen at this app's own details page.
        openSettings.setData(Uri.parse("package:" + getActivity().getPackageName()));
        // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS open settings as a separate task that
        // leaves no entry in history or recents.
        openSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openSettings.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        openSettings.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        getActivity().startActivity(openSettings);
    }

    public void setOnRequestPermissionListener(OnRequestPermissionListener listener) {
        onRequestPermissionListener = listener;
    }

    public interface OnRequestPermissionListener {
        void onPermissionsHelperResumed();
        void onPermissionsHelperPaused();
        void onPermissionGranted(String permission);
        void onPermissionDenied(String permission);
    }
}
