package org.un.sdgsinaction.app.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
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
public class LayoutsATest {

    private static final int[] LAYOUTS = {
            R.layout.action_contact_layout, R.layout.action_edit_image_video_layout, R.layout.action_image_video_layout,
            R.layout.action_participant_layout, R.layout.action_participants_row, R.layout.actions_creator_layout,
            R.layout.actions_default_column, R.layout.actions_default_row, R.layout.actions_image_layout,
            R.layout.actions_info_layout, R.layout.activity_action, R.layout.activity_action_create,
            R.layout.activity_action_create_date_time, R.layout.activity_action_edit_image_video,
            R.layout.activity_action_participants, R.layout.activity_actions_filter, R.layout.activity_actions_search,
            R.layout.activity_artutorial, R.layout.activity_email_login, R.layout.activity_gallery, R.layout.activity_goal,
            R.layout.activity_goal_related_actions, R.layout.activity_goals_select, R.layout.activity_image,
            R.layout.activity_image_video_picker, R.layout.activity_login, R.layout.activity_main, R.layout.activity_news,
            R.layout.activity_news_filter, R.layout.activity_news_search, R.layout.activity_onboarding,
            R.layout.activity_partner, R.layout.activity_register, R.layout.activity_select_contacts,
            R.layout.activity_select_language, R.layout.activity_settings, R.layout.activity_social_accounts,
            R.layout.activity_splash, R.layout.activity_video, R.layout.activity_view_profile, R.layout.activity_web_view,
            R.layout.activity_welcome};
    private static final Class<?>[] TYPES = {
            ActionContactLayoutBinding.class, ActionEditImageVideoLayoutBinding.class, ActionImageVideoLayoutBinding.class,
            ActionParticipantLayoutBinding.class, ActionParticipantsRowBinding.class, ActionsCreatorLayoutBinding.class,
            ActionsDefaultColumnBinding.class, ActionsDefaultRowBinding.class, ActionsImageLayoutBinding.class,
            ActionsInfoLayoutBinding.class, ActivityActionBinding.class, ActivityActionCreateBinding.class,
            ActivityActionCreateDateTimeBinding.class, ActivityActionEditImageVideoBinding.class,
            ActivityActionParticipantsBinding.class, ActivityActionsFilterBinding.class, ActivityActionsSearchBinding.class,
            ActivityArtutorialBinding.class, ActivityEmailLoginBinding.class, ActivityGalleryBinding.class, ActivityGoalBinding.class,
            ActivityGoalRelatedActionsBinding.class, ActivityGoalsSelectBinding.class, ActivityImageBinding.class,
            ActivityImageVideoPickerBinding.class, ActivityLoginBinding.class, ActivityMainBinding.class, ActivityNewsBinding.class,
            ActivityNewsFilterBinding.class, ActivityNewsSearchBinding.class, ActivityOnboardingBinding.class,
            ActivityPartnerBinding.class, ActivityRegisterBinding.class, ActivitySelectContactsBinding.class,
            ActivitySelectLanguageBinding.class, ActivitySettingsBinding.class, ActivitySocialAccountsBinding.class,
            ActivitySplashBinding.class, ActivityVideoBinding.class, ActivityViewProfileBinding.class, ActivityWebViewBinding.class,
            ActivityWelcomeBinding.class};

    private static ViewDataBinding inflate(int layout) {
        // material views (app bar, tabs, FABs) need the app's AppCompat theme, as in an activity
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    @Test
    public void layoutsInflateToTheirBindings() {
        for (int i = 0; i < LAYOUTS.length; i++) {
            ViewDataBinding binding = inflate(LAYOUTS[i]);
            assertTrue(TYPES[i].getSimpleName(), TYPES[i].isInstance(binding));
            binding.executePendingBindings();
        }
    }

    @Test
    @Config(qualifiers = "ar-ldrtl")
    public void rtlLayoutsUseTheirLdrtlBindings() {
        assertTrue(inflate(R.layout.actions_creator_layout) instanceof ActionsCreatorLayoutBindingLdrtlImpl);
        assertTrue(inflate(R.layout.actions_default_column) instanceof ActionsDefaultColumnBindingLdrtlImpl);
        assertTrue(inflate(R.layout.actions_default_row) instanceof ActionsDefaultRowBindingLdrtlImpl);
        inflate(R.layout.actions_default_row).executePendingBindings();
    }
}
