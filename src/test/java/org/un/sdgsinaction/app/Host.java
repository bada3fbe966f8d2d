package org.un.sdgsinaction.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.un.sdgsinaction.app.rest.controller.BaseApiController;

/** The host's side of a run under Robolectric: the server stand-in, the main looper, and the screens the app starts. */
public final class Host {
    private static server.ApiServer sServer;
    private static final Map<Activity, ActivityController<?>> sControllers = new WeakHashMap<>();

    private Host() {
    }

    /** Starts the REST server stand-in once on the port that the app's base_url names. */
    public static synchronized void startServer() {
        if (sServer == null) {
            try {
                sServer = server.ApiServer.start(android.net.Uri.parse(
                        RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
            } catch (java.net.BindException e) {
                // a test class in a sandbox of its own: the JVM's other sandbox runs the stand-in already
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The mails the server stand-in has sent, oldest first. */
    public static List<String> mails() {
        return sServer.mails();
    }

    /** Runs the main looper, 50 ms of its clock at a time, while the app's background calls go on, until done or 15 s. */
    public static boolean idleUntil(BooleanSupplier done) {
        return idleUntil(done, 15000);
    }

    /** The same, for at most the given wall-clock time. */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Waits for the next activity that the app starts, and starts it as the system would. */
    public static Activity next() {
        Intent[] intent = new Intent[1];
        idleUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (intent[0] == null) {
            throw new AssertionError("no activity started");
        }
        return start(intent[0]);
    }

    /**
     * The same, where once the app's server calls are answered, it must be the only screen started: a second one, or
     * one left from an earlier step, fails. The system's own requests (no component: the Bluetooth prompt) are passed over.
     */
    public static Activity nextOnly() {
        List<Intent> screens = new ArrayList<>();
        idleUntil(() -> started(screens));
        settle();
        started(screens);
        if (screens.size() != 1) {
            throw new AssertionError(screens.isEmpty() ? "no activity started" : "more than one screen started: " + screens);
        }
        return start(screens.get(0));
    }

    /** Fails when the app has started a screen that no step took, once its server calls are answered. */
    public static void assertNoOtherScreen() {
        settle();
        List<Intent> screens = new ArrayList<>();
        if (started(screens)) {
            throw new AssertionError("a screen no step took: " + screens);
        }
    }

    /** Adds the screens the app started since the last look, oldest first (Robolectric hands the newest first). */
    private static boolean started(List<Intent> screens) {
        int at = screens.size();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                screens.add(at, intent);
            }
        }
        return !screens.isEmpty();
    }

    /** Runs the main looper until the app's calls to the server are answered and the answers handled. */
    public static void settle() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) BaseApiController.getRetrofitInstance().callFactory()).dispatcher();
        idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Starts the activity that the intent names, through its whole start-up. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // the extras cross into the new screen as the system passes them: written to a parcel and read back
            android.os.Parcel parcel = android.os.Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            intent = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            ActivityController<?> c = Robolectric.buildActivity(cls, intent).setup();
            sControllers.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The lifecycle of an activity Host started, e.g. to stop it while another screen covers it, as the system does. */
    public static ActivityController<?> controller(Activity activity) {
        return sControllers.get(activity);
    }

    /** The manifest's launcher activity, started as the system's launcher does. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** The texts that show on the screen, in view order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
