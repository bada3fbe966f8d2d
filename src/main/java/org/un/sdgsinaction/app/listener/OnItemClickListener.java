package org.un.sdgsinaction.app.listener;

import android.view.View;

/**
 * Interface for callback when clicked
 *
 */
public interface OnItemClickListener {

    /**
     * Item is clicked in list
     *
     * @param view
     * @param position
     */
    void onItemClick(View view, int position);
}
