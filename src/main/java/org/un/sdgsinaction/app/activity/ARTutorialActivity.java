/*
 * Walks the user through the AR tutorial pages in a ViewPager and, on acceptance, turns the AR
 * feature on. The page index mPosition is the shared state: pager scroll callbacks update it, and
 * gotoPage redraws the title, description, toolbar icon and menu label from it. The last page gets
 * a link and an accept button. Back is ignored, so the user leaves only through the toolbar, and
 * the result is always RESULT_OK.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.adapter.OnboardingTutorialAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityArtutorialBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.helper.TextViewHelper;
import org.un.sdgsinaction.app.model.tutorial.ARTutorial;

public class ARTutorialActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private static final String EXTRA_POSITION = "EXTRA_POSITION";
    public static final int RC_AR_TUTORIAL_COMPLETE = 8156;
    public static boolean isRunning;

    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Zero-based page index; it also indexes ARTutorial.TITLES and DESCRIPTIONS.
     */
    private int mPosition = 0;
    private ActivityArtutorialBinding mBinding;
    public Analytics analytics;

    protected OnboardingTutorialAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.AR_TUTORIAL_SCREEN, ScreenNameFirebaseAnalytics.AR_TUTORIAL_SCREEN);

        UNGlobalGoalsApplication.getInstance().cancelNotification(UNGlobalGoalsApplication.AR_NOTIFICATION_ID);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_artutorial);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle("");

        initViewPager();

        // Restoring comes after initViewPager because ViewPager ignores setCurrentItem while no
        // adapter is attached.
        if (savedInstanceState != null) {
            mPosition = savedInstanceState.getInt(EXTRA_POSITION);
            updateViewPageIndex();
        }

        // The result is set once up front, so every exit, including the close icon on the last
        // page, reports RESULT_OK to a caller of startActivityForResult.
        setResult(Activity.RESULT_OK);

        trackOnBoarding("start_artutorial", "tutorial_begin");

        gotoPage();

    }

    private void initViewPager() {
        mAdapter = new OnboardingTutorialAdapter(this, ARTutorial.RESOURCES);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);
    }

    private void updateViewPageIndex() {
        mBinding.viewPager.setCurrentItem(mPosition);
    }

    /**
     * Fires repeatedly while dragging. position is the page at the left edge, so the text follows
     * the swipe.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This keeps mPosition in step with the pager. The menu handlers only change mPosition and
        // call setCurrentItem, and the scroll callbacks that follow redraw the page here.
        mPosition = position;
        gotoPage();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void gotoPage() {
        updateToolBar();

        // Both arrays need at least as many entries as mAdapter.getCount() reports, or this index
        // throws.
        mBinding.title.setText(ARTutorial.TITLES[mPosition]);
        mBinding.description.setText(ARTutorial.DESCRIPTIONS[mPosition]);
        // On the last page (index 3 when there are four pages) a link is appended. Because the
        // description was just reset from DESCRIPTIONS, repeated scroll callbacks do not append it
        // twice.
        if (mPosition == mAdapter.getCount() - 1) {
            String htmlString = "<a href='" + getString(R.string.ar_tutorial_prize_para_3) + "'>" + getString(R.string.ar_tutorial_prize_para_2) + "</a>";
            mBinding.description.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.description.setText(TextViewHelper.fromHtml(mBinding.description.getText() + " " + htmlString));

        }
        mBinding.setPage(mPosition);
    }

    private void updateToolBar() {
        // The up button is hidden and disabled on page 0, so the home case in
        // onOptionsItemSelected cannot move mPosition below zero.
        getSupportActionBar().setDisplayHomeAsUpEnabled(mPosition != 0);
        getSupportActionBar().setHomeButtonEnabled(mPosition != 0);

        getSupportActionBar().setHomeAsUpIndicator(mPosition == mAdapter.getCount() - 1 ? R.drawable.ic_clear_white_24dp : R.drawable.ic_arrow_back);

        MenuItem item = mBinding.toolbarInclude.toolbar.getMenu().findItem(R.id.menu_next);
        // The item is null until onCreateOptionsMenu has inflated the menu; onPrepareOptionsMenu
        // sets the label in that case.
        if (item != null) {
            item.setTitle(mPosition == mAdapter.getCount() - 1 ? R.string.ar_tutorial_terms_accept_btn : R.string.global_btn_next);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ar_tutorial, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_next);
        MenuItemCompat.getActionView(item);
        // Only the last-page label is applied here; on other pages the item keeps the title from
        // the inflated menu.
        if (item != null && mPosition == mAdapter.getCount() - 1) {
            item.setTitle(R.string.ar_tutorial_terms_accept_btn);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_next:
                // Only this path marks AR as activated and subscribes to the topic; the close icon
                // on the same page finishes without doing either.
                if (mPosition == mAdapter.getCount() - 1) {
                    trackOnBoarding("end_artutorial", "tutorial_complete");
                    PreferencesHelper.setARActivated(getApplicationContext(), true);
                    FirebaseMessaging.getInstance().subscribeToTopic("mwc_ar_activations");
                    finish();
                } else {
                    mPosition++;
                    updateViewPageIndex();
                }

                return true;
            case android.R.id.home: {
                // On the last page the up indicator is the close icon, so this exits and turns off
                // the collect dialog instead of going back a page.
                if (mPosition == mAdapter.getCount() - 1) {
                    UNGlobalGoalsApplication.getInstance().setShowCollectDialog(false);
                    finish();
                } else {
                    mPosition--;
                    updateViewPageIndex();
                }
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    public void trackOnBoarding(String event, String eventCategory) {
        analytics.trackOnBoarding(event, eventCategory);
    }

    /**
     * Left empty so the back button does nothing; the toolbar is the only way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_POSITION, mPosition);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ARTutorialActivity.class);
        // With CLEAR_TOP, if an instance is already in the task, the activities above it are
        // closed instead of a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        activity.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity) {
        Intent intent = new Intent(activity, ARTutorialActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        activity.startActivityForResult(intent, RC_AR_TUTORIAL_COMPLETE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isRunning = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
        // Runs on every stop, including a move to the background, so the tutorial is marked as not
        // to be shown again once it has been on screen at all.
        PreferencesHelper.setShowARTutorial(this, false);
    }

    @Override
    protected String getScreenName() {
        return "AR Tutorial Screen";
    }
}
