/*
 * Launches the app with no session stored and follows the splash screen to Welcome, with the local
 * server started before each test. The test checks the screen classes, that splash finishes
 * itself, and a label on the new screen.
 */
package org.un.sdgsinaction.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.un.sdgsinaction.app.activity.SplashActivity;
import org.un.sdgsinaction.app.activity.WelcomeActivity;

/** The app's start: the manifest's launcher, then the screen it opens after its calls to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        Host.startServer();
    }

    @Test
    public void launcherOpensWelcomeWithoutSession() {
        Activity splash = Host.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        Activity next = Host.next();
        assertEquals(WelcomeActivity.class, next.getClass());
        assertTrue(splash.isFinishing());
        // A label from Welcome's own layout proves that its view was inflated and shown, not just
        // that its class was started.
        assertTrue(Host.texts(next.getWindow().getDecorView()).contains("Create an account"));
    }
}
