package org.un.sdgsinaction.app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.un.sdgsinaction.app.R;

@RunWith(RobolectricTestRunner.class)
public class LayoutsCTest {

    private static final int[] LAYOUTS = {
            R.layout.goal_number, R.layout.goals_default_cell, R.layout.goals_default_row,
            R.layout.goals_header_row, R.layout.goals_select_row, R.layout.language_select_row,
            R.layout.languages_select_row, R.layout.lazy_loading_row, R.layout.news_default_column,
            R.layout.news_default_row, R.layout.news_share_layout, R.layout.onboard_goals_header_row,
            R.layout.overlay_button, R.layout.partner_header_row, R.layout.partner_layout,
            R.layout.partner_row, R.layout.profile_stats_left_layout, R.layout.profile_stats_right_layout,
            R.layout.progress_bar, R.layout.sdg_styled_dialog, R.layout.select_contact_row,
            R.layout.select_contact_row_more, R.layout.select_contact_row_social_title, R.layout.settings_default_row,
            R.layout.settings_input_row, R.layout.settings_title_row, R.layout.settings_toggle_row,
            R.layout.social_accounts_toggle_row, R.layout.spacer_row, R.layout.toolbar,
            R.layout.toolbar_dark, R.layout.toolbar_onboard, R.layout.user_activity_row,
            R.layout.user_logged_out_profile, R.layout.user_profile_row, R.layout.user_profile_row_with_roundel,
            R.layout.video_toolbar, R.layout.view_more_row};
    private static final Class<?>[] TYPES = {
            GoalNumberBinding.class, GoalsDefaultCellBinding.class, GoalsDefaultRowBinding.class,
            GoalsHeaderRowBinding.class, GoalsSelectRowBinding.class, LanguageSelectRowBinding.class,
            LanguagesSelectRowBinding.class, LazyLoadingRowBinding.class, NewsDefaultColumnBinding.class,
            NewsDefaultRowBinding.class, NewsShareLayoutBinding.class, OnboardGoalsHeaderRowBinding.class,
            OverlayButtonBinding.class, PartnerHeaderRowBinding.class, PartnerLayoutBinding.class,
            PartnerRowBinding.class, ProfileStatsLeftLayoutBinding.class, ProfileStatsRightLayoutBinding.class,
            ProgressBarBinding.class, SdgStyledDialogBinding.class, SelectContactRowBinding.class,
            SelectContactRowMoreBinding.class, SelectContactRowSocialTitleBinding.class, SettingsDefaultRowBinding.class,
            SettingsInputRowBinding.class, SettingsTitleRowBinding.class, SettingsToggleRowBinding.class,
            SocialAccountsToggleRowBinding.class, SpacerRowBinding.class, ToolbarBinding.class,
            ToolbarDarkBinding.class, ToolbarOnboardBinding.class, UserActivityRowBinding.class,
            UserLoggedOutProfileBinding.class, UserProfileRowBinding.class, UserProfileRowWithRoundelBinding.class,
            VideoToolbarBinding.class, ViewMoreRowBinding.class};
    private static final int[] PLAIN = {
            R.layout.action_add_youtube_link_dialog_layout, R.layout.actions_recycler_view_row, R.layout.ar_map_pager_item,
            R.layout.news_recycler_view_row, R.layout.sublime_picker, R.layout.tab_text};

    private static ViewDataBinding inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false);
    }

    @Test
    public void bindingLayoutsInflateToTheirBindings() {
        for (int i = 0; i < LAYOUTS.length; i++) {
            ViewDataBinding binding = inflate(LAYOUTS[i]);
            assertTrue(TYPES[i].getSimpleName(), TYPES[i].isInstance(binding));
            if (binding instanceof SelectContactRowSocialTitleBinding) {
                // set before any pass, as its adapter does: the helper needs a social type
                ((SelectContactRowSocialTitleBinding) binding).setSocialType("device");
            }
            binding.executePendingBindings();
        }
    }

    @Test
    public void plainLayoutsInflate() {
        for (int layout : PLAIN) {
            assertNull(inflate(layout));
            assertNotNull(LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null));
        }
    }

    @Test
    @Config(qualifiers = "ldrtl")
    public void rtlLayoutsUseTheirLdrtlBindings() {
        assertTrue(inflate(R.layout.profile_stats_left_layout) instanceof ProfileStatsLeftLayoutBindingLdrtlImpl);
        assertTrue(inflate(R.layout.profile_stats_right_layout) instanceof ProfileStatsRightLayoutBindingLdrtlImpl);
    }
}
