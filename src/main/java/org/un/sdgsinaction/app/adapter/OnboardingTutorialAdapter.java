package org.un.sdgsinaction.app.adapter;

import android.content.Context;

/**
 * Pages over the tutorial images, one image per page, with the same page layout as ARMapAdapter.
 */
public class OnboardingTutorialAdapter extends ARMapAdapter {

    public OnboardingTutorialAdapter(Context context, int[] resources) {
        super(context, resources);
    }
}
