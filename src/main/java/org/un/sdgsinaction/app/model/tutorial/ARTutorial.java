/*
 * Three parallel arrays of resource ids for the AR tutorial pages: images, titles and
 * descriptions. Each array holds three entries, so position i in one array matches position i in
 * the other two. Reordering or resizing one array means doing the same to the other two.
 */
package org.un.sdgsinaction.app.model.tutorial;

import org.un.sdgsinaction.app.R;

public class ARTutorial {

  public static final int[] RESOURCES = new int[]{
      R.drawable.ar_tutorial_one,
      R.drawable.ar_tutorial_three,
      R.drawable.ar_tutorial_two
  };

  public static final int[] TITLES = new int[]{
      R.string.SEARCH_FOR_BUILDINGS_THAT_BEAR_SDGS,
      R.string.COLLECT_GOALS_IN_YOUR_AR_CAMERA,
      R.string.TAKE_A_PICTURE_AND_BECOME_A_WORD_CHANGER
  };

  public static final int[] DESCRIPTIONS = new int[]{
      R.string.MOVE_AROUND,
      R.string.THE_MORE_BUILDINGS_YOU_FIND,
      R.string.ONCE_YOUVE_COLLECTED_6
  };
}
