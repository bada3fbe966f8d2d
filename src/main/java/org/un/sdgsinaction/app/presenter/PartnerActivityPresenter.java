/*
 * Builds the ordered list of rows for a partner's detail screen and loads that partner's news to
 * extend it. getPartnerDetails clears mPartnerDetails and appends the banner media, the name and
 * logo title, the description and one row per link. Once news is present it also appends a news
 * heading, then a news row and a spacer for each item. When no news has been requested yet it
 * starts a request. The NewsResponse arrives on the main thread through EventBus, stores the news
 * and calls getPartnerDetails again to rebuild the list, so registerEventBus must run first.
 */
package org.un.sdgsinaction.app.presenter;

import android.graphics.Color;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.PartnerActivity;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.Link;
import org.un.sdgsinaction.app.model.NewsErrorResponse;
import org.un.sdgsinaction.app.model.detail.DetailLinks;
import org.un.sdgsinaction.app.model.detail.DetailMedia;
import org.un.sdgsinaction.app.model.detail.DetailNews;
import org.un.sdgsinaction.app.model.detail.DetailPartnerTitle;
import org.un.sdgsinaction.app.model.detail.DetailText;
import org.un.sdgsinaction.app.model.detail.DetailTitle;
import org.un.sdgsinaction.app.model.detail.DetailsSpacer;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.model.news.NewsItemResponse;
import org.un.sdgsinaction.app.model.news.NewsResponse;
import org.un.sdgsinaction.app.model.partner.Partner;
import org.un.sdgsinaction.app.rest.controller.NewsApiController;

public class PartnerActivityPresenter implements PartnerActivityContract.Presenter {

    private static final String TAG = PartnerActivityPresenter.class.getSimpleName();

    // region Attributes & Listeners
    // ============================================================================================

    private PartnerActivityContract.View mView;
    /**
     * Row models in display order, handed to the view as they are; the same instance is cleared
     * and refilled on every rebuild, so the view always receives this one list object.
     */
    private ArrayList<Object> mPartnerDetails;
    /**
     * Null until a NewsResponse arrives, and that null is what triggers a fetch; an empty list
     * means news loaded with no items, so neither a heading nor another fetch follows.
     */
    private List<News> mPartnerNews;

    private Partner mPartner;

    private Analytics analytics;

    // ============================================================================================
    // endregion


    public PartnerActivityPresenter(PartnerActivityContract.View view, Partner partner, Analytics analytics) {
        mView = view;
        mPartnerDetails = new ArrayList<>();
        mPartner = partner;
        this.analytics = analytics;
    }

    // region Contract Implementation
    // ============================================================================================

    @Override
    public void registerEventBus() {
        // EventBus throws if this instance is already registered, so each call must be paired with
        // unregisterEventBus before registering again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getPartnerDetails() {
        Log.d(TAG, "getPartnerDetails()");

        // Clean up previous partner details from list
        if (mPartnerDetails != null && !mPartnerDetails.isEmpty()) {
            mPartnerDetails.clear();
        }

        // Both indicators are reset first; progress is switched back on below only when a news
        // fetch is started.
        mView.showMessage(false);
        mView.showProgress(false);

        // Add partner specific details
        addDetailMedia(mPartner);
        addDetailPartner(mPartner);
        addDetailDescription(mPartner);
        addDetailLinks(mPartner);

        // Add news title and news in the same partner
        if (mPartnerNews != null && !mPartnerNews.isEmpty()) {
            // News rows follow the partner rows, with a spacer after each item, so three news
            // items add one heading plus six rows.
            addDetailTitle();
            for (News news : mPartnerNews) {
                addDetailNewsItem(news);
                addDetailSpacer();
            }
        }
        // If partner news was not fetched, fetch them
        if (mPartnerNews == null) {
            // The fetch is issued only while mPartnerNews is null, filtered by this partner's id
            // and the device language code; the result comes back through
            // onSuccessResponse(NewsResponse), which rebuilds the list.
            this.mView.showProgress(true);
            NewsApiController.getNews(10, 1, null, null, null, null, this.mPartner.getPartnerId(), DeviceHelper.getDeviceLanguage().getCode(), 1);
        }

        // Runs on every call, so a screen whose news has to be fetched records the detail view
        // twice: once here and again in the rebuild after the response.
        analytics.trackDetail(Integer.toString(mPartner.getPartnerId()), mPartner.getName(), "partner");

        // Display populated list of details
        mView.showPartnerDetails(mPartnerDetails);
    }

    @Override
    public void getPartnerShareInfo() {
        mView.showPartnerShareInfo(
                mPartner.getName(),
                mPartner.getHashtags(),
                mPartner.getBannerUrl()
        );
    }

    /**
     * Loads one article by id; the NewsItemResponse handler hides the progress and passes the item
     * to showNews.
     */
    @Override
    public void getNews(int newsId) {
        // Show loading state
        this.mView.showProgress(true);
        NewsApiController.getNews(newsId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsResponse response) {
        // Once this is non-null, the rebuild below skips the fetch branch, so the request and
        // rebuild happen only once.
        mPartnerNews = response.getData();
        // Hide loading progress
        this.mView.showProgress(false);
        // Hide error message
        this.mView.showMessage(false);

        getPartnerDetails();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsItemResponse response) {
        mView.showProgress(false);
        mView.showMessage(false);
        mView.showNews(response.getData());
    }

    /**
     * Leaves mPartnerNews null, so the next getPartnerDetails call requests the news again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(NewsErrorResponse nrEvent) {
        mView.showProgress(false);
        mView.showMessage(false);

    }

    // ============================================================================================
    // endregion


    // region Helper Methods
    // ============================================================================================

    /**
     * MEDIA: Add media
     *
	 * @param partner
     */
    private void addDetailMedia(Partner partner) {
        // The banner URL serves as both the full image and the thumbnail, with an empty caption.
        Gallery gallery = new Gallery();
        gallery.setImageUrl(partner.getBannerUrl());
        gallery.setThumbnailUrl(partner.getBannerUrl());
        gallery.setCaption("");

        DetailMedia media = new DetailMedia();
        media.setGallery(gallery);

        mPartnerDetails.add(media);
    }

    /**
     * TITLE: Add partner title
     *
	 * @param partner
     */
    private void addDetailPartner(Partner partner) {
        DetailPartnerTitle title = new DetailPartnerTitle();
        title.setName(partner.getName());
        title.setLogoUrl(partner.getLogoUrl());
        // A non-empty value is read as hex without the leading hash, e.g. "1A2B3C" becomes
        // "#1A2B3C"; Color.parseColor throws IllegalArgumentException if that is not a valid
        // colour, and null or empty falls back to red.
        if(partner.getBackgroundColour() != null && partner.getBackgroundColour().length() > 0)
            title.setBackgroundColour(Color.parseColor("#" + partner.getBackgroundColour()));
        else
            title.setBackgroundColour(Color.RED);

        mPartnerDetails.add(title);
    }

    /**
     * TEXT: Add partner description
     *
     * @param partner
     */
    private void addDetailDescription(Partner partner) {
        DetailText text = new DetailText();
        text.setContent(partner.getDescription());
        mPartnerDetails.add(text);
    }

    /**
     * LINKS: Add Links
     *
     * @param partner
     */
    private void addDetailLinks(Partner partner) {
        List<Link> links = partner.getLinks();

        // If partner has links add them to list
        if(links != null && !links.isEmpty()) {
            // Each link gets its own DetailLinks row holding a one-element list, so a partner with
            // three links adds three rows.
            for(Link link : links) {
                DetailLinks dLinks = new DetailLinks();
                ArrayList<Link> mLinks = new ArrayList<>();
                mLinks.add(link);
                dLinks.setLinks(mLinks);
                //TODO should get layout color?
                dLinks.setBackgroundColour(Color.WHITE);
                mPartnerDetails.add(dLinks);
            }
        }
    }

    /**
     * TITLE: Add news title
     */
    private void addDetailTitle() {
        // Requires the view to be a PartnerActivity, because its resources supply the heading text
        // and colour; any other View implementation fails here with ClassCastException.
        PartnerActivity activity = ((PartnerActivity) mView);
        DetailTitle title = new DetailTitle();
        title.setTitle(activity.getString(R.string.partners_news_title));
        title.setBackgroundColour(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        mPartnerDetails.add(title);
    }

    /**
     * NEWS: Add news to details list
     *
     * @param news
     */
    private void addDetailNewsItem(News news) {
        DetailNews dNews = new DetailNews();
        dNews.setNews(news);
        mPartnerDetails.add(dNews);
    }

	/**
	 * Add details spacer to details list
	 */
	private void addDetailSpacer() {
		// Called after every news row by getPartnerDetails, so whenever news is shown the list
		// ends with a spacer.
		mPartnerDetails.add(new DetailsSpacer());
	}

    // ============================================================================================
    // endregion

}
