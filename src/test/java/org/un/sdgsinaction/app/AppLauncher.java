package org.un.sdgsinaction.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as its host: the server stand-in, the Application, the manifest's launcher, then
 * the screen it opens; prints each screen's activity and texts and saves a screenshot under target/.
 * An optional argument names an activity of the app to open instead, with extras as key=value (string) arguments.
 * Run: mvn -q test-compile exec:java [-Dexec.args="GoalActivity"]
 */
public class AppLauncher {
    static String[] sArgs = new String[0];

    public static void main(String[] args) {
        sArgs = args;
        JUnitCore junit = new JUnitCore();
        junit.addListener(new TextListener(System.out));
        boolean ok = junit.run(Run.class).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void run() throws Exception {
            Host.startServer();
            Activity activity;
            if (sArgs.length > 0) {
                Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                        BuildConfig.APPLICATION_ID + ".activity." + sArgs[0]));
                for (int i = 1; i < sArgs.length; i++) {
                    String[] pair = sArgs[i].split("=", 2);
                    intent.putExtra(pair[0], pair[1]);
                }
                activity = Host.start(intent);
            } else {
                show(Host.launch());
                activity = Host.next();
            }
            Host.idleUntil(() -> false, 2000); // lets the screen's data arrive
            show(activity);
        }

        private static void show(Activity activity) throws Exception {
            View root = activity.getWindow().getDecorView();
            System.out.println(activity.getClass().getSimpleName() + ": " + Host.texts(root));
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(System.getProperty("screenshots", "target"), activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
    }
}
