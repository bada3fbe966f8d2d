package org.un.sdgsinaction.app.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.measurement.AppMeasurementService;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.un.sdgsinaction.app.Host;

/**
 * The analytics job. Firebase Analytics keeps its measurement in static singletons bound to the first app of a
 * sandbox, and tests of equal configuration share one: instrumenting its package gives this class a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.gms.measurement")
public class AnalyticsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void screenNamesAndEventsGoToFirebaseAnalytics() {
        Host.startServer();
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        // Android binds Analytics to the app's own measurement service; under the host, once told which it is.
        AppMeasurementService measurement = Robolectric.setupService(AppMeasurementService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
                measurement.onBind(new Intent("com.google.android.gms.measurement.START")));
        Host.idleUntil(() -> false, 500);
        int before = ShadowLog.getLogsForTag("FA").size(); // from here on, with the service bound
        BackgroundJobsTest.login();
        List<String> events = List.of("content_type=ScreenView, item_id=Welcome Screen}", "content_type=ScreenView, item_id=Email Login Screen}",
                "name=login,params=Bundle[{user_id=1,", "Setting current screen to name, class: news list screen",
                "name=select_content,params=Bundle[{ga_event_origin(_o)=app, ga_screen_class(_sc)=MainActivity", "name=view_item_list,");
        Host.idleUntil(() -> events.stream().allMatch(e -> logged().stream().anyMatch(m -> m.contains(e))));
        List<String> logged = logged();
        for (String event : events) {
            assertTrue(event, logged.stream().anyMatch(m -> m.contains(event)));
        }
        List<ShadowLog.LogItem> all = ShadowLog.getLogsForTag("FA");
        assertTrue(all.subList(before, all.size()).stream().noneMatch(l -> l.type >= Log.ERROR));
    }

    private static List<String> logged() {
        return ShadowLog.getLogsForTag("FA").stream().map(l -> l.msg).collect(Collectors.toList());
    }
}
