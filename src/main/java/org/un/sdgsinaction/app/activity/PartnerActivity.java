/*
 * Shows the details of one Partner, passed in the starting Intent, as a list of mixed items.
 * PartnerActivityPresenter is built from that partner and the analytics instance. It is asked for
 * details only after the list is set up, and the details arrive through showPartnerDetails. The
 * presenter is on the event bus only between onStart and onStop. Taps on list items come back
 * through the listener methods: media opens an image or video screen, links open a web view, and
 * news items are requested by id from the presenter, with showNews opening the news screen.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.PartnerDetailsAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.FirebaseAnalyticsAnalytics;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityPartnerBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.ShareContent;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.model.partner.Partner;
import org.un.sdgsinaction.app.presenter.PartnerActivityContract;
import org.un.sdgsinaction.app.presenter.PartnerActivityPresenter;

/**
 * PartnerActivity class.
 */

public class PartnerActivity extends BaseActivity implements PartnerActivityContract.View, PartnerDetailsAdapter.OnPartnerDetailListener {

    private static final String TAG = PartnerActivity.class.getSimpleName();
    /**
     * Key shared by start and onCreate for the Parcelable partner.
     */
    private static final String EXTRA_PARTNER = "partner";

    private PartnerActivityPresenter mPresenter;
    private Partner mPartner;
    private ActivityPartnerBinding mBinding;

    private RecyclerView.LayoutManager mLayoutManager;
    private PartnerDetailsAdapter mAdapter;

    public FirebaseAnalytics mFirebaseAnalytics;

    public Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_partner);

        // Dependencies is initialised before analytics is read, and analytics before the presenter
        // that receives it is built.
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.PARTNERS_DETAIL_SCREEN, ScreenNameFirebaseAnalytics.PARTNERS_DETAIL_SCREEN);

        // mPartner is used later for the share description and the deep links.
        mPartner = getIntent().getParcelableExtra(EXTRA_PARTNER);
        mPresenter = new PartnerActivityPresenter(this, mPartner, analytics);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(getString(R.string.partners_detail_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // init creates mAdapter, which showPartnerDetails fills, so it runs before the details are
        // requested.
        init();
        mPresenter.getPartnerDetails();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.registerEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unregisterEventBus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_news_detail, menu);
        menu.findItem(R.id.menu_share).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_share) {
            return super.onOptionsItemSelected(item);
        }
        // The share action goes to the presenter; showPartnerShareInfo is the View method that
        // takes the title, image URL and share URL.
        mPresenter.getPartnerShareInfo();
        return true;
    }

    @Override
    protected String getScreenName() {
        return "Partner Screen";
    }

    /**
     * Prepare message to share.
     *
     * @param title     partner title
     * @param imageUrl  partner image url
     * @param socialUrl url to share
     */
    @Override
    public void showPartnerShareInfo(String title, String imageUrl, String socialUrl) {
        // The description comes from mPartner rather than from the arguments, and both deep link
        // forms carry the partner id under partner_id. The observer forwards share progress to
        // this activity's progress bar.
        super.showShareInfo(new ShareContent(
            title,
            mPartner.getDescription(),
            imageUrl,
            socialUrl,
            BaseActivity.deepLink("partner_id", String.valueOf(mPartner.getPartnerId())),
            BaseActivity.encodedDeepLink("partner_id", String.valueOf(mPartner.getPartnerId())),
            null),
            new ShareObserver() {
                @Override
                public void showProgress(boolean visible) {
                    PartnerActivity.this.showProgress(visible);
                }
            });
    }

    @Override
    public void showPartnerDetails(List<Object> objects) {
        // The list is replaced rather than merged: it is cleared, refilled and redrawn in full.
        mAdapter.clear();

        mAdapter.addAll(objects);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows activity progress bar.
     *
     * @param visible true - to show progress bar, false - to hide progress bar
     */
    @Override
    public void showProgress(boolean visible) {
        mBinding.progressBarInclude.setVisible(visible);
    }

    @Override
    public void showMessage(boolean visible) {
    }

    /**
     * Open News detail activity.
     */
    @Override
    public void showNews(News news) {
        NewsActivity.start(this, news);
    }

    /**
     * Starts PartnerActivity
     *
     * @param parentActivity parent activity
     * @param partner        partner entity to show
     */
    public static void start(Activity parentActivity, Partner partner) {
        Intent starter = new Intent(parentActivity, PartnerActivity.class);
        starter.putExtra(EXTRA_PARTNER, partner);
        parentActivity.startActivity(starter);
    }


    @Override
    public void onMediaClick(int position, ArrayList<Gallery> gallery) {
    }

    @Override
    public void onMediaClick(Gallery gallery) {
        // The media kind is chosen by the first field that is present. An image URL opens
        // ImageActivity; otherwise a YouTube key opens VideoActivity; otherwise an S3 video URL
        // opens VideoActivity, but only when the in-China preference is set. If none applies,
        // nothing happens. Each opening is logged first.
        if (!TextUtils.isEmpty(gallery.getImageUrl())) {
            trackMediaView(gallery.getImageUrl(), FirebaseAnalyticsAnalytics.PHOTO);
            ImageActivity.start(this, gallery);
        } else if (!TextUtils.isEmpty(gallery.getYoutubeKey())) {
            trackMediaView(gallery.getYoutubeKey(), FirebaseAnalyticsAnalytics.VIDEO);
            VideoActivity.start(this, gallery);
        } else if (PreferencesHelper.getIsInChina(this) && !TextUtils.isEmpty(gallery.getS3VideoUrl())) {
            trackMediaView(gallery.getS3VideoUrl(), FirebaseAnalyticsAnalytics.VIDEO);
            VideoActivity.start(this, gallery);
        }
    }

    /**
     * Log analytics event when user opens media.
     *
     * @param url  media url or video key
     * @param type type of media
     */
    private void trackMediaView(String url, String type) {
        // The third argument is always the literal "action" here, with the type telling photo from
        // video.
        this.analytics.trackSelectedContent(url, type, "action");
    }


    @Override
    public void onLinkClick(String url, String title) {
        Log.d(TAG, "onLinkClick");
        WebViewActivity.start(this, url, title);

    }

    @Override
    public void onNewsClick(News news) {
        Log.d(TAG, "onNewsClick");
        // Only the news id is passed to the presenter, not the tapped object.
        mPresenter.getNews(news.getId());

    }

    private void init() {
        mLayoutManager = new LinearLayoutManager(this);
        // The adapter starts empty and reports taps to this activity through the listener methods
        // above.
        mAdapter = new PartnerDetailsAdapter(new ArrayList<Object>());
        mAdapter.setOnDetailListener(this);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }


}
