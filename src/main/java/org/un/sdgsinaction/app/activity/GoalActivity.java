/*
 * Shows the detail screen for one Goal taken from the intent. A GoalActivityPresenter built around
 * that goal supplies the rows for a RecyclerView driven by GoalDetailAdapter. Taps in the list
 * come back through the adapter listener and either open another screen directly or ask the
 * presenter to fetch a news item or action, which then returns through showNews or showAction.
 * Liking and creating an action need a non-empty stored session id; without one, a login-required
 * dialog is shown instead. Like and share results are broadcast with the goal id, and a like also
 * sets RESULT_OK for the caller that started this screen with GoalsFragment.RC_REFRESH.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.GoalDetailAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.FirebaseAnalyticsAnalytics;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityGoalBinding;
import org.un.sdgsinaction.app.fragment.GoalsFragment;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.ShareContent;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.presenter.GoalActivityContract;
import org.un.sdgsinaction.app.presenter.GoalActivityPresenter;

public class GoalActivity extends BaseDetailActivity implements GoalActivityContract.View, GoalDetailAdapter.OnGoalDetailListener
{
    public static final String EXTRA_GOAL_ID   = "goal_id";
    public static final String EXTRA_GOAL      = "goal";

    private GoalActivityPresenter mPresenter;
    private Goal  mGoal;
    private GoalDetailAdapter mAdapter;
    private ActivityGoalBinding mBinding;
    private RecyclerView.LayoutManager mLayoutManager;
    public FirebaseAnalytics mFirebaseAnalytics;

    public Analytics analytics;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_goal);

        // Required: the presenter, toolbar title, adapter and broadcasts all dereference mGoal.
        mGoal = getIntent().getParcelableExtra(EXTRA_GOAL);

        // Initialise dependencies and analytics
        Dependencies.INSTANCE.init(this);
        // Dependencies must be initialised before the analytics object is read; the same instance
        // is passed to the presenter and used for media tracking.
        analytics = Dependencies.INSTANCE.getAnalytics();


        // Obtain the FirebaseAnalytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.GOAL_DETAIL_SCREEN, ScreenNameFirebaseAnalytics.GOAL_DETAIL_SCREEN /* class override */);


        mPresenter = new GoalActivityPresenter(this, mGoal, analytics);

        // The toolbar takes its colour from the presenter, so the presenter has to be built before
        // the toolbar is set up.
        mBinding.toolbarInclude.toolbar.setBackgroundColor(mPresenter.getGoalColour());
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.goals_detail_title, mGoal.getId()).toUpperCase());

        // The adapter must exist before getGoalDetails runs, because the presenter's results land
        // in showGoalDetails, which uses mAdapter.
        init();

        mPresenter.getGoalDetails();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Registered only while started, matching the unregister call in onStop.
        mPresenter.registerEventBus();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mPresenter.unregisterEventBus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // The shared detail menu includes an edit item that this screen never offers.
        menu.findItem(R.id.menu_edit).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean isLoggedIn;

        switch(item.getItemId()) {
        case R.id.menu_share:
            mPresenter.getGoalShareInfo();
            return true;
        case R.id.menu_like:
            String sessionId = PreferencesHelper.getSessionId(this);
            // A null or empty session id counts as logged out, which is the same test the action
            // button in init uses.
            isLoggedIn = (sessionId != null && sessionId.length() > 0);
            if (isLoggedIn) {
                mPresenter.likeGoal();
                // Tells the goals list that started this screen that something changed, so it can
                // refresh.
                setResult(Activity.RESULT_OK);
            } else {
                showLoginRequiredDialog();
            }
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showGoalDetails(List<Object> items, Integer updatedPos)
    {
        // Replaces the whole list on every call. With a null position every row rebinds; with a
        // position such as 3, only row 3 is redrawn, even though all items were swapped.
        mAdapter.clear();
        mAdapter.addAll(items);
        if (updatedPos == null) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemChanged(updatedPos);
        }
    }

    @Override
    public void showGoalShareInfo(final String shareUrl,
                                  final String messageBody,
                                  final String emailSubject,
                                  final String emailHead)
    {
        // The deep links use the localized goal id, while the like and share broadcasts use getId.
        final String deepLink = deepLink(ShareContent.GOAL, String.valueOf(mGoal.getLocalizedId()));
        final String encodedDeepLink = encodedDeepLink(ShareContent.GOAL, String.valueOf(mGoal.getLocalizedId()));
        // Progress from the share flow is shown in this screen's progress bar.
        showShareInfo(new ShareContent(shareUrl, messageBody, emailSubject, emailHead, deepLink, encodedDeepLink), new ShareObserver() {
            @Override
            public void showProgress(final boolean show)
            {
                GoalActivity.this.showProgress(show);
            }
        });
    }

    @Override
    public void updateGoalLike(boolean isLiked)
    {
        setLikeIcon(isLiked);
        // Broadcasts the new like state keyed by goal id so other screens can update their copy.
        sendUpdateLikedBroadcast(EXTRA_GOAL_ID, mGoal.getId(), isLiked);
    }

    @Override
    public void showProgress(boolean show)
    {
        mBinding.progressBarInclude.setVisible(show);
    }

    @Override
    public void showError(String error)
    {
        // Only the access-expired message produces a dialog; every other error is silently
        // ignored. A null error would throw here.
        if (error.equals(getString(R.string.global_access_expired_error_alert_para))) {
            showStyledErrorDialog(error);
        }
    }

    @Override
    public void showMessage(boolean isSocial)
    {
    }

    @Override
    public void onMediaClick(Gallery gallery)
    {
        // Checked in order: an image opens the image viewer, otherwise a YouTube key opens the
        // video player, otherwise an S3 video is played only when the China flag is set. An item
        // with none of these does nothing.
        if (!TextUtils.isEmpty(gallery.getImageUrl())) {
            trackMediaView(gallery.getImageUrl(), FirebaseAnalyticsAnalytics.PHOTO);
            ImageActivity.start(this, gallery);
        } else if (! TextUtils.isEmpty(gallery.getYoutubeKey())) {
            trackMediaView(gallery.getYoutubeKey(), FirebaseAnalyticsAnalytics.VIDEO);
            VideoActivity.start(this, gallery);
        } else if (PreferencesHelper.getIsInChina(this) && ! TextUtils.isEmpty(gallery.getS3VideoUrl())) {
            trackMediaView(gallery.getS3VideoUrl(), FirebaseAnalyticsAnalytics.VIDEO);
            VideoActivity.start(this, gallery);
    }
    }


    @Override
    public void onMediaClick(int position, ArrayList<Gallery> galleryItems)
    {
        // Tracks the tapped item's image URL as a photo view, then opens the gallery at that same
        // index.
        trackMediaView(galleryItems.get(position).getImageUrl(), FirebaseAnalyticsAnalytics.PHOTO);
        GalleryActivity.start(this, galleryItems, position);
    }

    private void trackMediaView(final String url, final String mediaType)
    {
        // Every media view from this screen is recorded with the content type "action".
        analytics.trackSelectedContent(url, mediaType, "action");
    }

    @Override
    public void onLinkClick(String url, String title)
    {
        WebViewActivity.start(this, url, title);
    }

    @Override
    public void onCaseStudyClicked(News n)
    {
        // Only the id is passed. The presenter fetches the full item and hands it back through
        // showNews.
        mPresenter.getNews(n.getId());
    }

    @Override
    public void onRelatedActionClicked(Action a)
    {
        // Same pattern as case studies: the fetched action comes back through showAction.
        mPresenter.getAction(a.getId());
    }

    @Override
    public void onViewMoreClicked()
    {
        GoalRelatedActionsActivity.start(this, mGoal);
    }

    @Override
    public void handleShareSuccess()
    {
        // The presenter records the share, and the broadcast lets other screens update their share
        // state for this goal.
        mPresenter.goalShared();
        sendUpdateSharedBroadcast(EXTRA_GOAL_ID, mGoal.getId());
    }

    @Override
    public void showNews(News n)
    {
        NewsActivity.start(this, n);
    }

    @Override
    public void showAction(Action a)
    {
        ActionActivity.start(this, a);
    }

    @Override
    protected String getScreenName() {
        return "Goal Details Screen";
    }

    private void init()
    {
        mLayoutManager = new LinearLayoutManager(this);
        // Starts empty; rows arrive later from the presenter through showGoalDetails.
        mAdapter = new GoalDetailAdapter(new ArrayList<>());
        mAdapter.setGoalId(mGoal.getId());
        mAdapter.setOnDetailListener(this);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.actionFab.getRoot().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                String sessionId = PreferencesHelper.getSessionId(GoalActivity.this);
                boolean isLoggedIn = (sessionId != null && sessionId.length() > 0);
                if (isLoggedIn) {
                    // Reuses MainActivity's request code for creating an action.
                    ActionCreateActivity.start(GoalActivity.this, mGoal, MainActivity.RC_CREATE_ACTION);
                } else {
                    showLoginRequiredDialog();
                }
            }
        });

        // Sets the like icon from the presenter's current state before any detail data has loaded.
        setLikeIcon(mPresenter.getGoalIsLiked());
    }

    private void showLoginRequiredDialog()
    {
        // The "later" button has no listener and only closes the dialog. "Login now" starts the
        // welcome screen with NEW_TASK and CLEAR_TASK, which removes every activity in the current
        // task, this one included.
        showStyledDialog(R.string.global_alert_login_required_title,
                         getString(R.string.actions_login_required_alert_para),
                         R.string.global_btn_later,
                         R.string.global_btn_login_now,
                         null,
                         new View.OnClickListener()
                         {
                             @Override
                             public void onClick(View v) {
                                 Intent intent = new Intent(GoalActivity.this, WelcomeActivity.class);
                                 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                 Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                 startActivity(intent);
                             }
                         },
                         null
                         );
    }


    public static void start(@NonNull final Activity ctx, final Goal goal)
    {
        Intent intent = new Intent(ctx, GoalActivity.class);
        intent.putExtra(EXTRA_GOAL, goal);
        // Started for a result so that the RESULT_OK set after a like reaches the goals list under
        // RC_REFRESH.
        ctx.startActivityForResult(intent, GoalsFragment.RC_REFRESH);
    }
}
