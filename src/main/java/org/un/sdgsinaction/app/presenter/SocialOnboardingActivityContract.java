/*
 * Extends the onboarding contract so the presenter can save profile changes and the view can
 * refresh its fragment toggles afterwards.
 */
package org.un.sdgsinaction.app.presenter;

import org.un.sdgsinaction.app.model.auth.User;

public class SocialOnboardingActivityContract
{
    public interface Presenter extends OnboardingActivityContract.Presenter
    {
        void updateProfile(User user);
    }

    public interface View extends OnboardingActivityContract.View
    {
        void updateFragmentToggles();
    }
}
