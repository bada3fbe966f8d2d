/*
 * Base class for detail screens that switches the toolbar like icon and broadcasts like, share and
 * join changes for an item id. Callers choose the extra key for the id, and receivers must read it
 * with the same key. The like broadcast also carries the new state under EXTRA_LIKED_STATUS.
 */
package org.un.sdgsinaction.app.activity;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import org.un.sdgsinaction.app.R;

public abstract class BaseDetailActivity extends BaseActivity {

    public static final String EXTRA_LIKED_STATUS = "liked_status";

    public static final String UPDATE_LIKED_INTENT = "org.un.globalgoals.app.UPDATE_LIKED";
    public static final String UPDATE_SHARED_INTENT = "org.un.globalgoals.app.UPDATE_SHARED";
    public static final String UPDATE_JOINED_INTENT = "org.un.globalgoals.app.UPDATE_JOINED";

    private static final String TAG = BaseDetailActivity.class.getSimpleName();

    public void setLikeIcon(boolean isLiked) {
        // Looks up the toolbar by the toolbar_include id; the null check below skips the change
        // when the menu holds no like item.
        Toolbar toolbar = findViewById(R.id.toolbar_include);
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.menu_like);

        if (menuItem != null) {
            menuItem.setIcon(isLiked ? R.drawable.ic_favorite_white_24dp :
                    R.drawable.ic_favorite_outline_white_24dp);
        }
    }

    /**
     * Builds an implicit broadcast identified only by its action string; the id goes under the
     * caller-supplied key.
     */
    public void sendUpdateLikedBroadcast(String extra, int id, boolean isLiked) {
        Intent intent = new Intent();
        intent.setAction(UPDATE_LIKED_INTENT);
        intent.putExtra(extra, id);
        intent.putExtra(EXTRA_LIKED_STATUS, isLiked);
        sendBroadcast(intent);
    }

    public void sendUpdateSharedBroadcast(String extra, int id) {
        Intent intent = new Intent();
        intent.setAction(UPDATE_SHARED_INTENT);
        intent.putExtra(extra, id);
        sendBroadcast(intent);
    }

    public void sendUpdateJoinedBroadcast(String extra, int id) {
        Intent intent = new Intent();
        intent.setAction(UPDATE_JOINED_INTENT);
        intent.putExtra(extra, id);
        sendBroadcast(intent);
    }
}
