/*
 * Builds the news detail screen as an ordered list of row objects (media, title, text, spacer,
 * links) from a News object. When no News was passed in, it first fetches one by id;
 * NewsItemResponse stores it and calls getNewsDetails again to build the rows. Likes are
 * optimistic: the flag and the view change before the server replies, and NewsLikeErrorResponse
 * flips them back. Sharing bumps the local share count and notifies the server. Analytics records
 * detail views, shares and like or unlike presses. Responses reach this presenter only while it is
 * registered on the event bus.
 */
package org.un.sdgsinaction.app.presenter;

import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.helper.TextViewHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.Link;
import org.un.sdgsinaction.app.model.NewsErrorResponse;
import org.un.sdgsinaction.app.model.detail.DetailGallery;
import org.un.sdgsinaction.app.model.detail.DetailLinks;
import org.un.sdgsinaction.app.model.detail.DetailMedia;
import org.un.sdgsinaction.app.model.detail.DetailNewsTitle;
import org.un.sdgsinaction.app.model.detail.DetailText;
import org.un.sdgsinaction.app.model.detail.DetailWhiteSpacer;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.model.news.NewsItemResponse;
import org.un.sdgsinaction.app.model.news.NewsLikeErrorResponse;
import org.un.sdgsinaction.app.model.news.NewsLikeResponse;
import org.un.sdgsinaction.app.model.news.NewsShareErrorResponse;
import org.un.sdgsinaction.app.model.news.NewsShareResponse;
import org.un.sdgsinaction.app.rest.controller.NewsApiController;

public class NewsActivityPresenter implements NewsActivityContract.Presenter {
    /**
     * Log tag for the response handlers.
     */
    private static final String TAG = NewsActivityPresenter.class.getSimpleName();

    private NewsActivityContract.View mView;
    private News mNews;
    /**
     * Used to fetch the news when none was passed to the constructor.
     */
    private int mNewsId;
    /**
     * Row objects for the detail view; their order is the on-screen order.
     */
    private List<Object> mNewsDetails;
    public Analytics analytics;

    public NewsActivityPresenter(
            NewsActivityContract.View view, News news, int newsId, Analytics analytics
    ) {
        mView = view;
        mNewsDetails = new ArrayList<>();
        mNews = news;
        mNewsId = newsId;
        this.analytics = analytics;
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getNewsDetails() {
        // Cleared on every call so that repeated calls, such as the one after a fetch, do not
        // duplicate rows.
        mNewsDetails.clear();

        if (mNews == null) {
            mView.showProgress(true);
            // The NewsItemResponse handler later stores the result and calls this method again.
            NewsApiController.getNews(mNewsId);
        } else {
            if (mNewsDetails != null && !mNewsDetails.isEmpty()) {
                mView.showNewsDetails(mNewsDetails);
            }

            // Row order is media, title, text, white spacer, then one row per link.
            addDetailMedia(mNews);
            addDetailNewsTitle(mNews);
            addDetailText(mNews);
            addDetailSpacer();
            addDetailLinks(mNews);

            analytics.trackDetail(Integer.toString(mNews.getId()), mNews.getTitle(), "news");

            mView.showNewsDetails(mNewsDetails);
            mView.showMessage(false);
            mView.showProgress(false);
        }
    }

    @Override
    public void getNewsShareInfo() {
        String imageUrl = null;
        // Requires mNews to be loaded. The share image is the featured item's thumbnail, or null
        // when there is none.
        Gallery g = mNews.getFeaturedGalleryItem();
        if (g != null) {
            imageUrl = g.getThumbnailUrl();
        }

        analytics.trackShare(mNews.getId(), mNews.getTitle(), "news","");

        mView.showNewsShareInfo(
                mNews.getTitle(),
                TextViewHelper.fromHtml(mNews.getBody()).toString(),
                mNews.getHashtags(),
                imageUrl
        );
    }

    @Override
    public boolean getNewsIsLiked() {
        // Reports not liked while the news is still unloaded.
        if (mNews != null){
            return mNews.isIsLiked();
        }else{
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsItemResponse response) {
        mView.showProgress(false);
        mNews = response.getData();
        // A response without data only hides the progress indicator.
        if(mNews != null){
            mView.updateNews(mNews);
            // mNews is now set, so this builds the rows instead of fetching again.
            getNewsDetails();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(NewsErrorResponse response) {
        mView.showProgress(false);
    }

    @Override
    public void likeNews() {

        // Ignored until the news is loaded.
        if (mNews == null){
            return;
        }
        mView.showProgress(true);

        // The local flag and the view flip before the server answers. For example, liked=true
        // sends unlikeNews and sets false at once; if the request fails, onErrorResponse flips it
        // back to true.
        if (getNewsIsLiked()){
            NewsApiController.unlikeNews(mNews.getId());
            mNews.setIsLiked(false);
            mView.updateNewsLiked(false);
            analytics.trackButtonPressed(ScreenNameFirebaseAnalytics.UNLIKE, "news",""+mNews.getId(),mNews.getTitle());
        } else {
            NewsApiController.likeNews(mNews.getId());
            mNews.setIsLiked(true);
            mView.updateNewsLiked(true);
            analytics.trackButtonPressed(ScreenNameFirebaseAnalytics.LIKE, "news",""+mNews.getId(),mNews.getTitle());
        }
    }

    @Override
    public void newsShared() {
        // The count is raised locally without waiting for the server reply.
        mNews.setShareCount( mNews.getShareCount() + 1 );
        NewsApiController.shareNews(mNews.getId());
    }


    @Override
    public void refreshNews(int newsId) {
        // Fetches by the given id without changing mNewsId. The reply replaces mNews and rebuilds
        // the rows through onSuccessResponse.
        NewsApiController.getNews(newsId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsLikeResponse response) {
        Log.i(TAG, "onSuccessResponse");
        mView.showProgress(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(NewsLikeErrorResponse response) {
        Log.i(TAG, "onErrorResponse");

        // Undoes the optimistic toggle made in likeNews.
        mNews.setIsLiked(!mNews.isIsLiked());
        mView.updateNewsLiked(mNews.isIsLiked());
        mView.showProgress(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsShareResponse response) {
        mView.showProgress(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(NewsShareErrorResponse response) {
        mView.showProgress(false);
    }

    //region Add details
    private void addDetailMedia(News news) {
        // The featured item may be null; the media row is added either way.
        Gallery g = news.getFeaturedGalleryItem();

        DetailMedia dm = new DetailMedia();
        dm.setGallery(g);
        mNewsDetails.add(dm);
    }

    private void addDetailNewsTitle(News news) {
        DetailNewsTitle dnt = new DetailNewsTitle();
        dnt.setTitle(news.getTitle());
        dnt.setDate(news.getDate());
        dnt.setPartner(news.getPartner());


        // Categories are attached only when one of them is exactly "Case Study"; otherwise the
        // title row carries none.
        for( String category : news.getCategories()){
            if ( "Case Study".equals( category )){
                dnt.setCategories(news.getCategories());
                break;
            }
        }

        dnt.setGoals(news.getGoals());
        mNewsDetails.add(dnt);
    }

    private void addDetailText(News news) {
        DetailText dt = new DetailText();
        dt.setContent(news.getBody());
        mNewsDetails.add(dt);
    }

    private void addDetailGallery(News news) {
        List<Gallery> gallery = news.getGallery();

        // A null or empty gallery adds no row.
        if (gallery == null || gallery.isEmpty()) {
            return;
        }

        DetailGallery dg = new DetailGallery();
        dg.setGallery(gallery);
        mNewsDetails.add(dg);
    }

    private void addDetailLinks(News news) {
        List<Link> links = news.getLinks();

        if (links == null || links.isEmpty()) {
            return;
        }

        // Each link gets its own single-link row with a white background, so 3 links give 3 rows.
        for (Link l : links) {
            DetailLinks dl = new DetailLinks();

            ArrayList<Link> lnks = new ArrayList<>();
            lnks.add(l);
            dl.setLinks(lnks);
            dl.setBackgroundColour(Color.WHITE);
            mNewsDetails.add(dl);
        }
    }

    /**
     * Separates the body text from the link rows.
     */
    private void addDetailSpacer() {
        DetailWhiteSpacer dws = new DetailWhiteSpacer();
        mNewsDetails.add(dws);
    }
    //endregion

}
