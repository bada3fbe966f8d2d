/*
 * Shows a list of ActionMedia in a three-column grid where tapping an item removes it, and returns
 * the shortened list to the caller. start() passes the list under "EXTRA_ACTION_MEDIA". onCreate
 * takes the list from saved state after a recreation and from the intent otherwise, then init
 * connects it to the adapter. Each removal calls setResult, so the caller receives the current
 * list under the same key.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.ActionEditImageVideoAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityActionEditImageVideoBinding;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.actions.ActionMedia;

public class ActionEditImageVideoActivity extends BaseActivity {

    private ActivityActionEditImageVideoBinding mBinding;
    /**
     * Current media list; it is restored, changed by removals and returned as the result.
     */
    private ArrayList<ActionMedia> mActionMedia;
    private ActionEditImageVideoAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    public Analytics analytics;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_action_edit_image_video);
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this,
                ScreenNameFirebaseAnalytics.ACTION_MEDIA_SCREEN,
                ScreenNameFirebaseAnalytics.ACTION_MEDIA_SCREEN);
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(R.string.actions_create_edit_images_video_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Saved state takes precedence over the intent, so removals made before a recreation are
        // kept.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("EXTRA_ACTION_MEDIA")) {
                mActionMedia = savedInstanceState.getParcelableArrayList("EXTRA_ACTION_MEDIA");
                setResult();
            }
        } else {
            if (getIntent().hasExtra("EXTRA_ACTION_MEDIA")) {
                mActionMedia = getIntent().getParcelableArrayListExtra("EXTRA_ACTION_MEDIA");
            }
        }

        // A missing list becomes an empty one, so the adapter and the removal handler never get
        // null.
        if (mActionMedia == null)
            mActionMedia = new ArrayList<>();

        init();
    }

    @Override
    protected String getScreenName() {
        return "Action Edit Image/Video Screen";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mActionMedia != null) {
            // Saved under the same key the intent uses, so the restore in onCreate finds it.
            outState.putParcelableArrayList("EXTRA_ACTION_MEDIA", mActionMedia);
        }
    }

    private void init() {
        // Grid of three columns.
        mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        mAdapter = new ActionEditImageVideoAdapter(mActionMedia);
        // Any item click removes the entry at that position from mActionMedia, redraws the whole
        // grid with notifyDataSetChanged, and then updates the result.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mActionMedia.remove(position);
                mAdapter.notifyDataSetChanged();
                setResult();
            }
        });

        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Called after a removal and when the list is restored from saved state. Leaving without
     * either returns the default RESULT_CANCELED with no data.
     */
    public void setResult() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("EXTRA_ACTION_MEDIA", mActionMedia);
        setResult(RESULT_OK, intent);
    }

    /**
     * Opens the screen for a result; the edited list comes back under "EXTRA_ACTION_MEDIA" with
     * the same request code.
     */
    public static void start(Activity activity, ArrayList<ActionMedia> actionMedia, int requestCode) {
        Intent starter = new Intent(activity, ActionEditImageVideoActivity.class);
        starter.putExtra("EXTRA_ACTION_MEDIA", actionMedia);
        activity.startActivityForResult(starter, requestCode);
    }
}
