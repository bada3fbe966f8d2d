/*
 * Presents one goal's detail screen by building an ordered list of row models and handing it to
 * the view, and also handles likes, sharing and opening linked news or actions. Data loads as a
 * chain over the default EventBus. The first getGoalDetails build requests case-study news. The
 * news reply or error then requests related actions, and the actions reply or error rebuilds the
 * list. mRelatedActions holds the state of that chain: it is null before the actions arrive and
 * non-null afterwards, which stops the news request and the detail tracking from repeating.
 */
package org.un.sdgsinaction.app.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.helper.TextViewHelper;
import org.un.sdgsinaction.app.model.ErrorResponse;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.Link;
import org.un.sdgsinaction.app.model.NewsErrorResponse;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.actions.ActionErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionItemErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionItemResponse;
import org.un.sdgsinaction.app.model.actions.RelatedActionsResponse;
import org.un.sdgsinaction.app.model.detail.DetailAction;
import org.un.sdgsinaction.app.model.detail.DetailButtonLinks;
import org.un.sdgsinaction.app.model.detail.DetailCaseStudies;
import org.un.sdgsinaction.app.model.detail.DetailCollapsibleText;
import org.un.sdgsinaction.app.model.detail.DetailGallery;
import org.un.sdgsinaction.app.model.detail.DetailGoalText;
import org.un.sdgsinaction.app.model.detail.DetailGoalTitle;
import org.un.sdgsinaction.app.model.detail.DetailLinks;
import org.un.sdgsinaction.app.model.detail.DetailMedia;
import org.un.sdgsinaction.app.model.detail.DetailTitle;
import org.un.sdgsinaction.app.model.detail.DetailViewMore;
import org.un.sdgsinaction.app.model.detail.DetailsSpacer;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.goals.GoalErrorResponse;
import org.un.sdgsinaction.app.model.goals.GoalLikeErrorResponse;
import org.un.sdgsinaction.app.model.goals.GoalLikeResponse;
import org.un.sdgsinaction.app.model.goals.GoalResponse;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.model.news.NewsItemResponse;
import org.un.sdgsinaction.app.model.news.NewsResponse;
import org.un.sdgsinaction.app.rest.controller.ActionsApiController;
import org.un.sdgsinaction.app.rest.controller.GoalsApiController;
import org.un.sdgsinaction.app.rest.controller.NewsApiController;

public class GoalActivityPresenter implements GoalActivityContract.Presenter {

    private static final String TAG = GoalActivityPresenter.class.getSimpleName();
    /**
     * Largest number of related actions shown inline; reaching this count also adds the view-more
     * row.
     */
    private static final int SHOW_ACTION_COUNT = 3;
    /**
     * Amount subtracted from the HSV value (brightness) component, which runs from 0 to 1, to get
     * the darker tint colour.
     */
    private static final float GOAL_COLOUR_TINT_VALUE = 0.29f;
    
    private GoalActivityContract.View mView;
    private Goal mGoal;
    /**
     * Row models in display order, mixing several Detail* types; each getGoalDetails call rebuilds
     * it from scratch.
     */
    private List<Object> mGoalDetails;
    /**
     * Null until a related-actions reply or error arrives; after that, an empty list means no
     * actions section and no further requests.
     */
    private List<Action> mRelatedActions;
    /**
     * Kept as one instance across rebuilds so its loaded case studies survive and indexOf can find
     * its row.
     */
    private DetailCaseStudies mDetailCaseStudies;
    /**
     * Gallery entry shown as the video media row; addDetailGallery leaves it out by identity.
     */
    private Gallery mVideoGalleryItem;
    private Analytics analytics;

    public GoalActivityPresenter(GoalActivityContract.View view, Goal goal, Analytics analytics) {
        mView = view;
        this.mGoalDetails = new ArrayList<Object>();
        this.mDetailCaseStudies = new DetailCaseStudies();

        mGoal = goal;

        // Fetches the latest copy of the goal; the reply is handled by
        // onSuccessResponse(GoalResponse).
        GoalsApiController.getGoal(mGoal.getId());

        this.analytics = analytics;
    }

    @Override
    public void registerEventBus() {
        // The @Subscribe handlers below receive API replies only while this presenter is
        // registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getGoalDetails() {
        // Each build starts from an empty list, so calling this again replaces the rows instead of
        // appending to them.
        mGoalDetails.clear();
        mView.showMessage(false);
        mView.showProgress(true);

        addDetailGoalTitle();
        addDetailGoalText();
        addDetailMedia();
        addDetailCollapsibleText();
        addDetailCaseStudies();
        // Row order is title, intro, optional video, collapsible sections, case studies, related
        // actions, gallery and then links.
        if(mRelatedActions != null && mRelatedActions.size() > 0) {
            mView.showProgress(false);

            addDetailRelatedActionsTitle();
            // With 5 actions this gives 3 action rows, each followed by a spacer, plus view-more;
            // with 2 actions it gives 2 pairs and no view-more.
            int size = Math.min(SHOW_ACTION_COUNT, mRelatedActions.size());
            for(int i = 0; i < size; i++) {
                addDetailAction(mRelatedActions.get(i));
                addDetailSpacer();
            }

            if (mRelatedActions.size() >= SHOW_ACTION_COUNT) {
                addDetailViewMore();
            }
        }
        else if (mRelatedActions == null) {
            mView.showProgress(false);
            List<String> contentTypes = new ArrayList<String>();
            contentTypes.add("Case Study");
            List<Integer> goals = new ArrayList<Integer>();
            goals.add(mGoal.getId());
            NewsApiController.getNews(10, 1, contentTypes, goals, null, null, 0, DeviceHelper.getDeviceLanguage().getCode(), 0);
        }
        else {
            mView.showProgress(false);
        }
        addDetailGallery();
        addDetailLinks();

        // Tracked on the first build only, because rebuilds from the actions reply or error run
        // with mRelatedActions set.
        if (mRelatedActions == null) {
            analytics.trackDetail(Integer.toString(mGoal.getId()), mGoal.getTitle(), "goals");
        }

        // Passes no position, unlike the news handlers, which pass the index of the case-study
        // row.
        mView.showGoalDetails(mGoalDetails,null);
    }

    @Override
    public int getGoalColour() {
        // The background colour is stored without a leading #, so FF0000 becomes #FF0000;
        // Color.parseColor throws IllegalArgumentException on a malformed value.
        return Color.parseColor("#"+ mGoal.getBackgroundColour());
    }

    @Override
    public void getGoalShareInfo() {
        // Stays null when the goal has no featured gallery item.
        String thumbnailUrl = null;
        Gallery featuredGalleryItem = mGoal.getFeaturedGalleryItem();

        if(featuredGalleryItem != null) {
            thumbnailUrl = featuredGalleryItem.getThumbnailUrl();
        }

        analytics.trackShare(mGoal.getId(), mGoal.getTitle(), "goals", "");
        // The introduction is HTML, so it is converted to plain text for the share body.
        mView.showGoalShareInfo(mGoal.getTitle(), TextViewHelper.fromHtml(mGoal.getIntroduction()).toString(), mGoal.getHashtags(), thumbnailUrl);
    }

    @Override
    public boolean getGoalIsLiked() {
        return mGoal.isLiked();
    }

    @Override
    public void likeGoal() {
        // Progress stays visible until onSuccessResponse(GoalLikeResponse) or
        // onErrorResponse(GoalLikeErrorResponse) hides it.
        mView.showProgress(true);

        // The local flag flips at once, without waiting for the server; a GoalLikeErrorResponse
        // flips it back.
        if (getGoalIsLiked())
        {
            GoalsApiController.unlikeGoal(mGoal.getId());
            mGoal.setLiked(false);
        }
        else {
            GoalsApiController.likeGoal(mGoal.getId());
            mGoal.setLiked(true);
        }

        // Saves the changed goal through PreferencesHelper before the like button is updated.
        PreferencesHelper.updateGoal(UNGlobalGoalsApplication.getContext(), mGoal);

        mView.updateGoalLike(mGoal.isLiked());
    }

    @Override
    public void goalShared() {
        GoalsApiController.shareGoal(mGoal.getId());
    }


    @Override
    public void getNews(int id) {
        mView.showProgress(true);
        // The item arrives in onSuccessResponse(NewsItemResponse), which hides progress and passes
        // it to showNews.
        NewsApiController.getNews(id);
    }

    @Override
    public void getAction(int id) {
        mView.showProgress(true);
        // The item arrives in onSuccessResponse(ActionItemResponse), which hides progress and
        // passes it to showAction.
        ActionsApiController.getAction(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsResponse newsResponse) {
        Log.d(TAG, "onSuccessResponse - News");
        // Fills the shared case-studies instance in place, so the next build includes its row.
        mDetailCaseStudies.setCaseStudies(newsResponse.getData());
        // indexOf gives the row's position, or -1 when this instance was not in the list at the
        // last build.
        mView.showGoalDetails(mGoalDetails, mGoalDetails.indexOf(mDetailCaseStudies));

        ArrayList<Integer> goalIds = new ArrayList<Integer>();
        goalIds.add(mGoal.getId());

        // Next step of the chain, taken whichever way the news request ended; its reply or error
        // causes the final rebuild.
        ActionsApiController.getRelatedActions(3,1,goalIds);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(GoalResponse goalResponse) {
        // Stores the server copy of the goal, but the view's like state still comes from the local
        // mGoal.
        PreferencesHelper.updateGoal(UNGlobalGoalsApplication.getContext(), goalResponse.getData());
        mView.updateGoalLike(mGoal.isLiked());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(GoalLikeResponse goalLikeResponse) {
        mView.showProgress(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(NewsErrorResponse newsErrorResponse) {
        List<News> caseStudies = mDetailCaseStudies.getCaseStudies();

        if(caseStudies == null || caseStudies.isEmpty()) {
            // Marks the section unavailable only when no case studies were loaded earlier.
            mDetailCaseStudies.setAvailable(false);
        }

        mView.showGoalDetails(mGoalDetails, mGoalDetails.indexOf(mDetailCaseStudies));

        ArrayList<Integer> goalIds = new ArrayList<Integer>();
        goalIds.add(mGoal.getId());

        ActionsApiController.getRelatedActions(3,1,goalIds);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(RelatedActionsResponse relatedActionsResponse) {
        Log.d(TAG, "onSuccessResponse - Actions");
        mView.showProgress(false);
        // Setting this before the rebuild makes getGoalDetails take the related-actions branch
        // instead of requesting news again.
        mRelatedActions = relatedActionsResponse.getData().getActions();
        getGoalDetails();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionErrorResponse actionErrorResponse) {
        Log.d(TAG, "onErrorResponse - Actions");
        mView.showProgress(false);
        // An empty list ends the chain, so the rebuild neither shows actions nor requests news
        // again; actions already loaded are kept.
        if (mRelatedActions == null) {
            mRelatedActions = new ArrayList<Action>();
        }
        getGoalDetails();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(GoalLikeErrorResponse goalLikeErrorResponse) {
        Log.i(TAG, "onErrorResponse: ");
        // Reverts the toggle made in likeGoal, then saves the reverted state and updates the
        // button.
        mGoal.setLiked(!mGoal.isLiked());
        PreferencesHelper.updateGoal(UNGlobalGoalsApplication.getContext(), mGoal);
        mView.updateGoalLike(mGoal.isLiked());
        mView.showProgress(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ErrorResponse errorResponse) {
        Log.i(TAG, "onErrorResponse: ");
        // A generic error only hides progress; the detail list stays as it is.
        mView.showProgress(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(GoalErrorResponse goalErrorResponse) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsItemResponse newsItemResponse) {
        mView.showProgress(false);
        mView.showNews(newsItemResponse.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionItemResponse actionItemResponse) {
        mView.showProgress(false);
        mView.showAction(actionItemResponse.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionItemErrorResponse actionItemErrorResponse) {
        Log.i(TAG, "onErrorResponse: ");
        mView.showProgress(false);
    }

    private int getGoalTintColour() {
        // Example: a colour whose HSV value is 0.8 ends at 0.51, keeping the same hue and
        // saturation but darker.
        int goalColour = Color.parseColor("#"+ mGoal.getBackgroundColour());
        float[] hsv = new float[3];
        Color.colorToHSV(goalColour, hsv);
        hsv[2] -= GOAL_COLOUR_TINT_VALUE;
        return Color.HSVToColor(hsv);
    }

    private void addDetailGoalTitle() {
        DetailGoalTitle detailGoalTitle = new DetailGoalTitle();
        detailGoalTitle.setIcon(mGoal.getLogo());
        detailGoalTitle.setTitle(mGoal.getTitle());
        detailGoalTitle.setBackgroundColour(getGoalColour());
        detailGoalTitle.setTintColour(getGoalTintColour());
        detailGoalTitle.setFeaturedGalleryItem(mGoal.getFeaturedGalleryItem());
        detailGoalTitle.setGoal(mGoal);

        mGoalDetails.add(detailGoalTitle);
    }

    private void addDetailMedia() {
        List<Gallery> gallery = mGoal.getGallery();
        DetailMedia detailMedia = new DetailMedia();

        // Only the first gallery entry with a non-empty YouTube key becomes the media row; with
        // none, no row is added and mVideoGalleryItem keeps its earlier value.
        for (Gallery galleryItem : gallery) {
            String youtubeKey = galleryItem.getYoutubeKey();

            if (!TextUtils.isEmpty(youtubeKey)) {
                mVideoGalleryItem = galleryItem;
                detailMedia.setGallery(galleryItem);
                mGoalDetails.add(detailMedia);
                break;
            }
        }
    }

    private void addDetailGoalText() {
        Context context = UNGlobalGoalsApplication.getContext();
        DetailGoalText detailGoalText = new DetailGoalText();
        detailGoalText.setTitle(context.getString(R.string.goals_detail_intro_title));
        detailGoalText.setContent(mGoal.getIntroduction());
        detailGoalText.setBackgroundColour(getGoalColour());

        mGoalDetails.add(detailGoalText);
    }

    private void addDetailCollapsibleText() {
        Context context = UNGlobalGoalsApplication.getContext();
        // Each section is added only when its content is non-empty, so a build gets between 0 and
        // 3 of these rows.
        addDetailCollapsibleText(context.getString(R.string.goals_detail_facts_title), mGoal.getFactsAndFigures());
        addDetailCollapsibleText(context.getString(R.string.goals_detail_targets_title), mGoal.getTargets());
        addDetailCollapsibleText(context.getString(R.string.goals_detail_whatcando_title), mGoal.getWhatCanIDo());
    }

    private void addDetailCollapsibleText(String title, String content) {
        if (content != null && content.length() > 0) {
            DetailCollapsibleText detailCollapsibleText = new DetailCollapsibleText();
            detailCollapsibleText.setTitle(title);
            detailCollapsibleText.setContent(content);
            detailCollapsibleText.setDivider(true);
            detailCollapsibleText.setBackgroundColour(getGoalColour());
            detailCollapsibleText.setTintColour(getGoalTintColour());

            mGoalDetails.add(detailCollapsibleText);
        }
    }

    private void addDetailGallery() {
        ArrayList<Gallery> galleryImages = new ArrayList<Gallery>();

        for (Gallery galleryItem : mGoal.getGallery()) {
            // Compares by identity against the video entry that addDetailMedia chose earlier in
            // the same build.
            if (galleryItem != mVideoGalleryItem) {
                galleryImages.add(galleryItem);
            }
        }

        // When the only gallery entry is the video, no gallery row is added.
        if (!galleryImages.isEmpty()) {
            DetailGallery detailGallery = new DetailGallery();
            detailGallery.setGallery(galleryImages);
            detailGallery.setBackgroundColour(getGoalTintColour());

            mGoalDetails.add(detailGallery);
        }
    }

    private void addDetailCartoonLink() {
        DetailButtonLinks detailButtonLinks = new DetailButtonLinks();
        detailButtonLinks.setGoalId(mGoal.getId());
        detailButtonLinks.setCartoonLink(mGoal.getCartoonLink());
        detailButtonLinks.setWhyItMattersLink(mGoal.getWhyItMattersLink());
        detailButtonLinks.setBackgroundColour(getGoalColour());
        detailButtonLinks.setTintColour(getGoalTintColour());
        detailButtonLinks.setDivider(true);

        mGoalDetails.add(detailButtonLinks);
    }

    private void addDetailLinks() {
        ArrayList<Link> linkArrayList = new ArrayList<>();

        if (mGoal.getCartoonLink() != null && mGoal.getCartoonLink().length() > 0) {
            Link link = new Link();
            // The lesson title string is formatted with the goal id.
            link.setLinkDescription(UNGlobalGoalsApplication.getContext().getString(R.string.goals_detail_world_lesson_title, mGoal.getId()));
            link.setLinkUrl(mGoal.getCartoonLink());
            linkArrayList.add(link);
        }

        if (mGoal.getWhyItMattersLink() != null && mGoal.getWhyItMattersLink().length() > 0) {
            Link link = new Link();
            link.setLinkDescription(UNGlobalGoalsApplication.getContext().getString(R.string.goals_detail_why_matters_title));
            link.setLinkUrl(mGoal.getWhyItMattersLink());
            linkArrayList.add(link);
        }

        linkArrayList.addAll(mGoal.getLinks());

        //Add 2 blank items to create a gap at the bottom of the view
        Link spacer = new Link();
        spacer.setLinkDescription("");
        spacer.setLinkUrl("");

        // The same spacer instance is added twice, which gives two empty link rows.
        linkArrayList.add(spacer);
        linkArrayList.add(spacer);

        if (!linkArrayList.isEmpty()) {
            // Each link becomes its own DetailLinks row holding a one-element list; a cartoon
            // link, two goal links and the two spacers give five rows.
            for (Link l : linkArrayList) {
                DetailLinks detailLinks = new DetailLinks();

                ArrayList<Link> tmpListLinks = new ArrayList<Link>();
                tmpListLinks.add(l);
                detailLinks.setLinks(tmpListLinks);
                detailLinks.setBackgroundColour(getGoalColour());

                mGoalDetails.add(detailLinks);
            }
        }
    }

    private void addDetailCaseStudies() {
        // The tint is refreshed on every build, even when the row is not added.
        mDetailCaseStudies.setBackgroundColour(getGoalTintColour());

        // The row appears only after case studies have loaded, that is, on builds after the news
        // reply.
        if(mDetailCaseStudies.getCaseStudies() != null && mDetailCaseStudies.getCaseStudies().size() > 0) {
            mGoalDetails.add(mDetailCaseStudies);
        }
    }

    private void addDetailRelatedActionsTitle() {
        DetailTitle detailTitle = new DetailTitle();
        detailTitle.setTitle(UNGlobalGoalsApplication.getContext().getString(R.string.goals_detail_related_actions));
        detailTitle.setBackgroundColour(getGoalTintColour());
        mGoalDetails.add(detailTitle);
    }
    
    private void addDetailAction(Action action) {
        DetailAction detailAction = new DetailAction();
        detailAction.setAction(action);
        mGoalDetails.add(detailAction);
    }

    private void addDetailSpacer() {
        DetailsSpacer detailSpacer = new DetailsSpacer();
        mGoalDetails.add(detailSpacer);
    }

    private void addDetailViewMore() {
        DetailViewMore detailViewMore = new DetailViewMore();
        // Uses the full goal colour, while the related-actions title uses the tint.
        detailViewMore.setColour(getGoalColour());
        mGoalDetails.add(detailViewMore);
    }

}
