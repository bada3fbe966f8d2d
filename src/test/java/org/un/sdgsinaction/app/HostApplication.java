package org.un.sdgsinaction.app;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.un.sdgsinaction.app.activity.ARTutorialActivity;
import org.un.sdgsinaction.app.activity.ActionActivity;
import org.un.sdgsinaction.app.activity.NewsActivity;

/**
 * The host's part of the app's start under Robolectric: Android creates the manifest's content providers (Firebase's
 * and Facebook's init providers among them) before Application.onCreate; Robolectric doesn't, so this does, then
 * runs the app's own onCreate. Each test is a new process: it starts with a new default EventBus and no screen marked
 * as running. As on a phone, the public directories (Pictures, DCIM) lie in the external storage directory (Robolectric
 * keeps them apart), and the normal permissions are granted, as at install.
 */
public class HostApplication extends UNGlobalGoalsApplication {
    @Override
    public void onCreate() {
        // Retrofit calls back on the main thread only where it sees Android's VM; elsewhere it answers on OkHttp's
        // threads, where an answer can come before the screen that asked has registered for it.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        org.robolectric.Shadows.shadowOf(this).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.WAKE_LOCK);
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
                android.os.Environment.getExternalStorageDirectory().toPath());
        try {
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ((ContentProvider) Class.forName(info.name).newInstance()).attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ActionActivity.isRunning = NewsActivity.isRunning = ARTutorialActivity.isRunning = false;
        super.onCreate();
    }
}
