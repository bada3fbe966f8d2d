/*
 * Inflates every layout file found under src/main/res/layout and binds those whose root carries a
 * data-binding tag. It does this once in the default configuration and once in right-to-left for
 * five named layouts. Each binding's simple class name must be the file name in CamelCase plus the
 * variant suffix, which shows DataBindingUtil mapped the layout to the class generated for that
 * configuration. Fixed counts pin how many layouts bind, so adding or removing a binding layout
 * changes the expected numbers.
 */
package org.un.sdgsinaction.app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.detail.DetailButtonLinks;

/** Every data-binding layout of the app maps to its own binding class, which binds without error. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /** Inflates each of the app's layouts; binds those that carry a binding tag; returns how many did. */
    private static int bindAll(Context context, String implSuffix, String... only) throws ReflectiveOperationException {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        int bound = 0;
        // The path is relative to the working directory, so the test must run from the module
        // directory; File.list gives null when the directory is missing.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // The lookup comes before the filter, so every file must have an R.layout field or
            // getField throws and fails the test.
            int id = R.layout.class.getField(name).getInt(null);
            if (only.length > 0 && !Arrays.asList(only).contains(name)) {
                continue;
            }
            View root = inflater.inflate(id, null, false);
            // Roots without a string tag beginning with "layout" are plain layouts; they are
            // skipped and not counted.
            if (!(root.getTag() instanceof String) || !((String) root.getTag()).startsWith("layout")) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.bind(root);
            StringBuilder expected = new StringBuilder();
            // For example, profile_stats_left_layout becomes ProfileStatsLeftLayout, and then
            // ProfileStatsLeftLayoutBindingLdrtlImpl in the right-to-left pass.
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, expected + implSuffix, binding.getClass().getSimpleName());
            if (binding instanceof DetailButtonLinksRowBinding) {
                ((DetailButtonLinksRowBinding) binding).setDetailButtonLinks(new DetailButtonLinks()); // as its adapter does first
            } else if (binding instanceof SelectContactRowSocialTitleBinding) {
                ((SelectContactRowSocialTitleBinding) binding).setSocialType("device");
            }
            // Running the binding expressions now makes any that throw fail the test under this
            // layout's configuration.
            binding.executePendingBindings();
            bound++;
        }
        return bound;
    }

    @Test
    public void everyBindingLayoutBindsThroughItsMapper() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // 121 layouts carry a binding tag in the default configuration.
        assertEquals(121, bindAll(app, "BindingImpl"));
        Configuration rtl = new Configuration(app.getResources().getConfiguration());
        rtl.setLayoutDirection(new Locale("ar"));
        // Only these five are let through the filter in the right-to-left pass, and each must map
        // to its BindingLdrtlImpl class.
        assertEquals(5, bindAll(app.createConfigurationContext(rtl), "BindingLdrtlImpl", "actions_creator_layout",
                "actions_default_column", "actions_default_row", "profile_stats_left_layout", "profile_stats_right_layout"));
    }
}
