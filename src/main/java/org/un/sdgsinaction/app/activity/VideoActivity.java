/*
 * Plays one gallery item full screen. The Gallery arrives as a parcelable intent extra and is kept
 * across recreation through the saved-instance bundle. It also decides which player fragment goes
 * into the container. onCreate reads the item and adds the fragment only on a fresh start. It then
 * styles the toolbar as a black bar with a close icon used as the up button.
 */
package org.un.sdgsinaction.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityVideoBinding;
import org.un.sdgsinaction.app.fragment.S3VideoFragment;
import org.un.sdgsinaction.app.fragment.VideoFragment;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.Gallery;

public class VideoActivity extends BaseActivity {

    /**
     * The launch intent extra and the saved-state bundle share this one key, so start, onCreate
     * and onSaveInstanceState must all use it.
     */
    private static final String EXTRA_GALLERY = "gallery";

    public Analytics analytics;
    public FirebaseAnalytics mFirebaseAnalytics;

    private ActivityVideoBinding mBinding;
    private Gallery mGallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The same screen constant is passed to Firebase both as the screen name and as the class
        // override.
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.PLAY_VIDEO_SCREEN, ScreenNameFirebaseAnalytics.PLAY_VIDEO_SCREEN);
        // On recreation only the gallery is read back. The fragment manager restores the earlier
        // fragment itself, so showFragment runs only on a fresh launch and a second player is
        // never stacked.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_GALLERY)) {
                mGallery = savedInstanceState.getParcelable(EXTRA_GALLERY);
            }
        } else {
            if (getIntent().hasExtra(EXTRA_GALLERY)) {
                mGallery = getIntent().getParcelableExtra(EXTRA_GALLERY);
            }
            showFragment();
        }

        // Setup Toolbar Action Bar
        mBinding.toolbarInclude.toolbar.setBackgroundColor(Color.BLACK);
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // A null gallery is not written, so after recreation mGallery stays null.
        if (mGallery != null) {
            outState.putParcelable(EXTRA_GALLERY, mGallery);
        }
        super.onSaveInstanceState(outState);
    }

    private void showFragment() {
        invalidateOptionsMenu();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The region flag picks the player. In China only an S3VideoFragment can be added, and
        // only when the item has a non-empty S3 URL; otherwise the transaction commits with
        // nothing added. Everywhere else a VideoFragment is added.
        if (PreferencesHelper.getIsInChina(this)) {
            if (mGallery.getS3VideoUrl() != null && !mGallery.getS3VideoUrl().isEmpty()) {
                transaction.add(R.id.fragment_container, S3VideoFragment.newInstance(mGallery));
            }
        } else {
            transaction.add(R.id.fragment_container, VideoFragment.newInstance(mGallery));
        }
        transaction.commit();
    }

    public static void start(Context context, Gallery gallery) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(EXTRA_GALLERY, gallery);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenName() {
        return "Video Gallery Screen";
    }
}
