/*
 * Resource ids for the three onboarding pages: images in a left-to-right order and in a
 * right-to-left order, plus subtitles and descriptions at matching positions.
 */
package org.un.sdgsinaction.app.model.tutorial;

import org.un.sdgsinaction.app.R;

public class OnboardingTutorial {

  public static int[] Resources_LTR = new int[] {
      R.drawable.onboarding_d,
      R.drawable.onboarding_e,
      R.drawable.onboarding_f
  };

  /**
   * Holds the same images as Resources_LTR in reverse, so in a right-to-left layout page 0 shows
   * onboarding_f. Subtitles and Descriptions are not reversed.
   */
  public static int[] Resources_RTL = new int[] {
      R.drawable.onboarding_f,
      R.drawable.onboarding_e,
      R.drawable.onboarding_d
  };

  public static int[] Subtitles = new int[]{
      R.string.THE_17_GOALS,
      R.string.YOU_HAVE_A_HUGE_INFLUENCE,
      R.string.AT_SDG_ACTION
  };

  public static int[] Descriptions = new int[]{
      R.string.LEARN_ABOUT_THE_17_GOALS,
      R.string.THE_ONLY_WAY_TO_ACHIEVE_THE_GOAL,
      R.string.WE_THINK_WE_LIVE_IN_A_TIME_OF_OPPORTUNITY
  };
}
