/*
 * Checks resource values that app code formats, indexes or parses. It runs under the plain
 * Application, not the test host, so no providers or server start here. It covers the deep-link
 * format, array entries and plural forms at the indexes and counts their callers use, the
 * right-to-left flag in both layout directions, and the bundled goals JSON read with Gson into
 * Goal objects.
 */
package org.un.sdgsinaction.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.un.sdgsinaction.app.model.goals.Goal;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void deepLinkIsTheQueryFormMainActivityRoutes() {
        String base = res.getString(R.string.base_url);
        String link = res.getString(R.string.deep_link_url, base, "goals", "5");
        assertEquals("http://localhost:8089/?goals=5", link);
        // Removing base plus "?" must leave only key=value, so the format may put nothing between
        // the base and the "?".
        assertEquals("goals=5", link.replace(base + "?", ""));
    }

    @Test
    public void arraysAndPluralsHaveWhatTheirCallersIndex() {
        String[] days = res.getStringArray(R.array.week_days);
        assertEquals(7, days.length);
        assertEquals("Sunday", days[0]);
        // Index 2 of the add-video dialog items must be the same text as the YouTube title string.
        assertEquals(res.getString(R.string.actions_create_add_youtube_title), res.getStringArray(R.array.dialog_add_video_items)[2]);
        assertEquals("week", res.getQuantityString(R.plurals.plural_repeat_week, 1));
        // Quantity 3 picks the plural form, and the extra argument 3 fills its number.
        assertEquals("3 weeks", res.getQuantityString(R.plurals.plural_repeat_week, 3, 3));
        // The quantity 2 chooses the form, and the two strings fill the interval text and the day,
        // in that order.
        assertEquals("Every 2 weeks on Monday", res.getQuantityString(R.plurals.repeat_interval, 2, "2 weeks", "Monday"));
        assertFalse(res.getBoolean(R.bool.is_right_to_left));
    }

    @Test
    public void rightToLeftLayoutsSaySo() {
        // A copy of the configuration, so the shared application resources keep their
        // left-to-right direction for the other tests.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLayoutDirection(new Locale("ar"));
        // Resources resolved through a context made from the Arabic-direction configuration must
        // pick the right-to-left value of is_right_to_left.
        assertTrue(RuntimeEnvironment.getApplication().createConfigurationContext(config).getResources().getBoolean(R.bool.is_right_to_left));
    }

    @Test
    public void fallbackGoalsAssetHoldsTheSeventeenGoals() throws Exception {
        List<Goal> goals = new Gson().fromJson(new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("goals.json")),
                new TypeToken<List<Goal>>() {}.getType());
        // The last entry must carry id 17, and the first colour is stored as hex digits without a
        // "#".
        assertEquals(17, goals.size());
        assertEquals(17, goals.get(16).getId());
        assertEquals("E5243B", goals.get(0).getBackgroundColour());
    }
}
