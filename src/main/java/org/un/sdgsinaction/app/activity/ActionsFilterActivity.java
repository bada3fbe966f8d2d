/*
 * Lets the user choose how actions are filtered: nearby place, popularity, latest, goals or
 * languages. Row clicks go through onActionFilter to the presenter. The presenter calls back to
 * open the place, goal or language picker, and each picker's result returns through
 * onActivityResult to the presenter. Once the presenter reports the final filter through
 * setResult, the filter is saved to preferences, returned to the caller that used start with a
 * request code, and the screen closes. Presenter state is saved and restored across recreation.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityActionsFilterBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.actions.ActionsFilter;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.languages.Language;
import org.un.sdgsinaction.app.presenter.ActionsFilterActivityContract;
import org.un.sdgsinaction.app.presenter.ActionsFilterActivityPresenter;

public class ActionsFilterActivity extends BaseActivity
        implements ActionsFilterActivityContract.View {

    public static final String EXTRA_FILTER = "EXTRA_FILTER";

    /**
     * These request codes tell the picker results apart in onActivityResult; they must differ from
     * each other.
     */
    public static final int RC_GOALS = 730;
    public static final int RC_LANGUAGES = 560;

    public static final int RC_LOCATION = 920;

    private ActivityActionsFilterBinding mBinding;
    private ActionsFilterActivityPresenter mPresenter;

    public FirebaseAnalytics mFirebaseAnalytics;
    public Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_actions_filter);

        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        analytics.trackList("action");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.NEWS_FILTER_SCREEN, ScreenNameFirebaseAnalytics.NEWS_FILTER_SCREEN);
        // The nearby row is hidden when the stored in-China flag is set, so the place picker
        // cannot be opened from this screen.
        mBinding.nearbyFilterLayout
                .setVisibility(PreferencesHelper.getIsInChina(this) ? View.GONE : View.VISIBLE);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(R.string.global_filter_display_by_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The filter is null when the caller supplied no filter extra.
        ActionsFilter filter = getIntent().hasExtra(EXTRA_FILTER) ?
                (ActionsFilter) getIntent().getParcelableExtra(EXTRA_FILTER) : null;

        if (savedInstanceState != null) {
            // On recreation, the intent filter is ignored and the presenter's state comes from the
            // bundle, so choices made before recreation are not reset to the launch filter.
            mPresenter = new ActionsFilterActivityPresenter(this, null, analytics);
            mPresenter.restoreInstanceState(savedInstanceState);
        } else {
            mPresenter = new ActionsFilterActivityPresenter(this, filter, analytics);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns only when the result is not OK and the code is not RC_LOCATION, so place-picker
        // results reach the presenter even when cancelled. Example: RC_GOALS with RESULT_CANCELED
        // returns here, while RC_LOCATION with RESULT_CANCELED is forwarded, possibly with null
        // data.
        if (resultCode != RESULT_OK && requestCode != RC_LOCATION) {
            return;
        }

        if (mPresenter != null) {
            mPresenter.onActivityResult(data, requestCode);
        }
    }

    @Override
    public void showProgress(boolean show) {
    }

    @Override
    public void showMessage(boolean show) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mPresenter.saveInstanceState(outState);
    }

    public void onActionFilter(View view) {
        // Dispatches on the clicked view's id; clicks on any other id do nothing.
        switch (view.getId()) {
            case R.id.nearby_filter_layout:
                mPresenter.selectLocation();
                break;
            case R.id.popularity_filter_layout:
                mPresenter.filterByPopular();
                break;
            case R.id.latest_filter_layout:
                mPresenter.filterByLatest();
                break;
            case R.id.goal_filter_layout:
                mPresenter.selectGoals();
                break;
            case R.id.language_filter_layout:
                mPresenter.selectLanguages();
                break;
        }
    }

    private void showLocationSelectScreen() {
        try {
            // Opens the Places autocomplete screen full-screen, and its result arrives under
            // RC_LOCATION.
            PlaceAutocomplete.IntentBuilder builder = new PlaceAutocomplete
                    .IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN);

            Intent intent = builder.build(this);
            startActivityForResult(intent, RC_LOCATION);
        } catch (GooglePlayServicesRepairableException e) {
            // intentionally ignored
        } catch (GooglePlayServicesNotAvailableException e) {
            // When Play services cannot be used at all, the user sees a message and no picker
            // opens.
            Toast.makeText(this,
                    R.string.global_msg_location_services_unavailable, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setResult(ActionsFilter filter) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_FILTER, filter);
        // The filter is stored in preferences as well as returned in the result intent, so the
        // caller gets it either way.
        PreferencesHelper.setActionsFilter(this, filter);

        setResult(Activity.RESULT_OK, intent);
        // Finishing right after setting the result delivers the filter to the caller's
        // onActivityResult.
        finish();
    }

    @Override
    public void showSelectLocationScreen() {
        showLocationSelectScreen();
    }

    @Override
    public void showSelectLanguagesScreen(ArrayList<Language> selectedItems) {
        SelectLanguageActivity.start(this, selectedItems, true, RC_LANGUAGES);
    }

    @Override
    public void showSelectGoalsScreen(ArrayList<Goal> selectedItems) {
        GoalsSelectActivity.start(this, RC_GOALS, false, false, selectedItems);
    }

    @Override
    protected String getScreenName() {
        return "Actions Filter Screen";
    }

    /**
     * The caller must handle requestCode in its onActivityResult to receive the chosen filter.
     */
    public static void start(Activity activity, ActionsFilter filter, int requestCode) {
        Intent intent = new Intent(activity, ActionsFilterActivity.class);
        intent.putExtra(EXTRA_FILTER, filter);
        activity.startActivityForResult(intent, requestCode);
    }
}
