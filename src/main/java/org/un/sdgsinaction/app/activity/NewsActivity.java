/*
 * Shows one news item as a list from NewsActivityPresenter. onCreate reads the news item or its
 * id, builds the presenter and the adapter, then asks for details. The presenter answers through
 * the NewsActivityContract.View callbacks, which refill the adapter, store a newer news item and
 * set the like icon. mNews gates the share and like menu items. Like and share results go out as
 * broadcasts keyed by EXTRA_NEWS_ID.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.NewsDetailAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.FirebaseAnalyticsAnalytics;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityNewsBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.ShareContent;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.presenter.NewsActivityContract;
import org.un.sdgsinaction.app.presenter.NewsActivityPresenter;

/**
 * News detail screen with like and share. The news comes as a Parcelable, or only as an id (push
 * notification) and is then fetched.
 */
public class NewsActivity extends BaseDetailActivity implements NewsActivityContract.View, NewsDetailAdapter.OnNewsDetailListener
{
    /**
     * Read from pushes as an int, and also the key for the news id in the like and share
     * broadcasts.
     */
    public static final String EXTRA_NEWS_ID = "news_id";
    public static final String EXTRA_NEWS = "news";
    public static final String EXTRA_FCM_BACKGROUND = "FCM_BACKGROUND";
    /** True while a news screen is started: it asks for its own answers (by id for a push); Main opens none. */
    public static boolean isRunning;

    private NewsActivityPresenter mPresenter;
    private News mNews;
    private NewsDetailAdapter mAdapter;
    private ActivityNewsBinding mBinding;
    public FirebaseAnalytics mFirebaseAnalytics;
    public Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news);

        // Null for a push launch, which carries only the id.
        mNews = getIntent().getParcelableExtra(EXTRA_NEWS);
        // Push notifications send only the id (an int).
        int newsId = getIntent().getIntExtra(EXTRA_NEWS_ID, mNews != null ? mNews.getId() : 0);
        // Opened straight from a stored background push: it is handled now, so the screen below
        // does not open it again on resume.
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_FCM_BACKGROUND, false)) {
            handledFCM();
        }

        // Analytics is set up before the presenter, which receives this instance.
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.NEWS_DETAIL_SCREEN, ScreenNameFirebaseAnalytics.NEWS_DETAIL_SCREEN);

        // The presenter gets both the possibly null news item and the id.
        mPresenter = new NewsActivityPresenter(this, mNews, newsId, analytics);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.news_list_title);

        // The adapter is ready before getNewsDetails, so the first answer has a list to fill.
        mAdapter = new NewsDetailAdapter(new ArrayList<>());
        mAdapter.setOnDetailListener(this);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);

        mPresenter.getNewsDetails();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        isRunning = true;
        // The presenter listens to the event bus only while the screen is started.
        mPresenter.registerEventBus();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Cleared on every stop; there is no per-instance count as in ActionActivity.
        isRunning = false;
        mPresenter.unregisterEventBus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_news_detail, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // The like icon comes from the presenter each time the menu is prepared.
        setLikeIcon(mPresenter.getNewsIsLiked());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Nothing to share or like until the news is loaded.
        if (mNews == null && item.getItemId() != android.R.id.home) {
            return true;
        }
        switch (item.getItemId()) {
        case R.id.menu_share:
            mPresenter.getNewsShareInfo();
            return true;
        case R.id.menu_like:
            // On this screen, liking goes to the presenter with no login check.
            mPresenter.likeNews();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showNewsDetails(List<Object> objects)
    {
        // Each answer replaces the whole list and then triggers a full refresh.
        mAdapter.clear();
        mAdapter.addAll(objects);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message)
    {
        // An empty or null message falls back to the generic error text.
        showStyledErrorDialog(TextUtils.isEmpty(message) ? getString(R.string.global_alert_error_generic_para) : message);
    }

    @Override
    public void updateNewsLiked(boolean isLiked)
    {
        setLikeIcon(isLiked);
        // The broadcast carries the news id and the new liked state.
        sendUpdateLikedBroadcast(EXTRA_NEWS_ID, mNews.getId(), isLiked);
    }

    @Override
    public void updateNews(News news)
    {
        // The newer item replaces mNews, so later share and like actions use it, and the icon
        // follows its liked flag.
        mNews = news;
        setLikeIcon(news.isIsLiked());
    }

    @Override
    public void showNewsShareInfo(String newsTitle, String newsDetails, String hashtags, String newsImageUrl)
    {
        // The same id string feeds both the plain and the encoded deep link for the news type.
        String id = String.valueOf(mNews.getId());
        showShareInfo(new ShareContent(newsTitle, newsDetails, hashtags, newsImageUrl, deepLink(ShareContent.NEWS, id), encodedDeepLink(ShareContent.NEWS, id)), new ShareObserver()
        {
            @Override
            public void showProgress(boolean show) {
                NewsActivity.this.showProgress(show);
            }
        });
    }

    @Override
    public void handleShareSuccess()
    {
        // The presenter records the share, then the shared broadcast goes out with the news id.
        mPresenter.newsShared();
        sendUpdateSharedBroadcast(EXTRA_NEWS_ID, mNews.getId());
    }

    @Override
    public void showProgress(boolean show)
    {
        mBinding.progressBarInclude.setVisible(show);
    }

    @Override
    public void showMessage(boolean show)
    {
    }

    @Override
    public void onMediaClick(Gallery g)
    {
        // Media are tried in order: image URL, then YouTube key, then the S3 video URL, which is
        // used only when the user is marked as in China. An item with none of these does nothing.
        if (!TextUtils.isEmpty(g.getImageUrl())) {
            analytics.trackSelectedContent(g.getImageUrl(), FirebaseAnalyticsAnalytics.PHOTO, "news");
            ImageActivity.start(this, g);
        } else if (!TextUtils.isEmpty(g.getYoutubeKey())) {
            analytics.trackSelectedContent(g.getYoutubeKey(), FirebaseAnalyticsAnalytics.VIDEO, "news");
            VideoActivity.start(this, g);
        } else if (PreferencesHelper.getIsInChina(this) && !TextUtils.isEmpty(g.getS3VideoUrl())) {
            analytics.trackSelectedContent(g.getS3VideoUrl(), FirebaseAnalyticsAnalytics.VIDEO, "news");
            VideoActivity.start(this, g);
        }
    }

    @Override
    public void onMediaClick(int position, ArrayList<Gallery> galleryItems)
    {
        GalleryActivity.start(this, galleryItems, position);
    }

    @Override
    public void onLinkClick(String url, String title)
    {
        WebViewActivity.start(this, url, title);
    }

    @Override
    protected String getScreenName()
    {
        return "News Details Screen";
    }

    public static void start(Activity activity, News news)
    {
        // Started without asking for a result, and the screen sets none.
        Intent intent = new Intent(activity, NewsActivity.class);
        intent.putExtra(EXTRA_NEWS, news);
        activity.startActivity(intent);
    }
}
