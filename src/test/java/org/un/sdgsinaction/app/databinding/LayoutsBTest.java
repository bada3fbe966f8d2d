package org.un.sdgsinaction.app.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.un.sdgsinaction.app.R;

@RunWith(RobolectricTestRunner.class)
public class LayoutsBTest {

    private static final int[] LAYOUTS = {
            R.layout.detail_action_media_row, R.layout.detail_action_title_row, R.layout.detail_action_user_cell,
            R.layout.detail_action_users_images_row, R.layout.detail_action_users_row, R.layout.detail_button_links_row,
            R.layout.detail_case_studies_row, R.layout.detail_collapsible_text_row, R.layout.detail_gallery_column,
            R.layout.detail_gallery_row, R.layout.detail_goal_text_row, R.layout.detail_goal_title_row,
            R.layout.detail_links_row, R.layout.detail_media_row, R.layout.detail_news_title_row,
            R.layout.detail_partner_title_row, R.layout.detail_spinner_row, R.layout.detail_text_row,
            R.layout.detail_title, R.layout.detail_whitespace_row, R.layout.empty_list_view,
            R.layout.empty_message, R.layout.fab_layout, R.layout.fragment_actions,
            R.layout.fragment_ar_map, R.layout.fragment_ar_tutorial, R.layout.fragment_goals,
            R.layout.fragment_image, R.layout.fragment_news, R.layout.fragment_onboarding_goals,
            R.layout.fragment_onboarding_notifications, R.layout.fragment_onboarding_social, R.layout.fragment_onboarding_tell_us_about_you,
            R.layout.fragment_onboarding_tutorial, R.layout.fragment_onboarding_username, R.layout.fragment_onboarding_where_are_you,
            R.layout.fragment_partners, R.layout.fragment_profile, R.layout.fragment_register_form,
            R.layout.fragment_s3_video, R.layout.fragment_video};
    private static final Class<?>[] TYPES = {
            DetailActionMediaRowBinding.class, DetailActionTitleRowBinding.class, DetailActionUserCellBinding.class,
            DetailActionUsersImagesRowBinding.class, DetailActionUsersRowBinding.class, DetailButtonLinksRowBinding.class,
            DetailCaseStudiesRowBinding.class, DetailCollapsibleTextRowBinding.class, DetailGalleryColumnBinding.class,
            DetailGalleryRowBinding.class, DetailGoalTextRowBinding.class, DetailGoalTitleRowBinding.class,
            DetailLinksRowBinding.class, DetailMediaRowBinding.class, DetailNewsTitleRowBinding.class,
            DetailPartnerTitleRowBinding.class, DetailSpinnerRowBinding.class, DetailTextRowBinding.class,
            DetailTitleBinding.class, DetailWhitespaceRowBinding.class, EmptyListViewBinding.class,
            EmptyMessageBinding.class, FabLayoutBinding.class, FragmentActionsBinding.class,
            FragmentArMapBinding.class, FragmentArTutorialBinding.class, FragmentGoalsBinding.class,
            FragmentImageBinding.class, FragmentNewsBinding.class, FragmentOnboardingGoalsBinding.class,
            FragmentOnboardingNotificationsBinding.class, FragmentOnboardingSocialBinding.class, FragmentOnboardingTellUsAboutYouBinding.class,
            FragmentOnboardingTutorialBinding.class, FragmentOnboardingUsernameBinding.class, FragmentOnboardingWhereAreYouBinding.class,
            FragmentPartnersBinding.class, FragmentProfileBinding.class, FragmentRegisterFormBinding.class,
            FragmentS3VideoBinding.class, FragmentVideoBinding.class};

    @Test
    public void layoutsInflateToTheirBindings() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (int i = 0; i < LAYOUTS.length; i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, LAYOUTS[i], null, false);
            assertTrue(TYPES[i].getSimpleName(), TYPES[i].isInstance(binding));
            binding.executePendingBindings();
        }
    }
}
