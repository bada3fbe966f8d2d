package org.un.sdgsinaction.app.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.activity.ActionsFilterActivity;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.FirebaseAnalyticsAnalytics;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.model.actions.ActionsFilter;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.languages.Language;

/**
 * Edits one ActionsFilter for the filter screen and returns it to the view after each change. Sort
 * order and coordinates are exclusive choices: popularity, latest, a language change and a goal
 * change each reset the coordinates to zero. A picked place sets the sort to "nearby" with its
 * coordinates. Every change goes through getFilter, which first recomputes the active flag and
 * then calls View.setResult. The filter survives recreation through a Bundle under EXTRA_FILTER.
 */
public class ActionsFilterActivityPresenter implements ActionsFilterActivityContract.Presenter {

    public static final String EXTRA_FILTER = "filter";

    private ActionsFilterActivityContract.View mView;
    private ActionsFilter mFilter;

    public Analytics analytics;

    /**
     * A filter with no languages is seeded with the device language, and that single language
     * counts as inactive in setFilterStatus. A null filter is replaced by a new ActionsFilter
     * without this seeding.
     */
    public ActionsFilterActivityPresenter(ActionsFilterActivityContract.View view, ActionsFilter filter, Analytics analytics) {
        mView = view;
        if (filter != null) {
            mFilter = filter;
            if (mFilter.getLanguages() == null || mFilter.getLanguages().isEmpty()) {
                mFilter.setLanguages(new ArrayList<Language>());
                mFilter.getLanguages().add(DeviceHelper.getDeviceLanguage());
            }
        } else {
            mFilter = new ActionsFilter();
        }
        this.analytics = analytics;
    }

    @Override
    public void registerEventBus() {

    }

    @Override
    public void unregisterEventBus() {

    }

    @Override
    public void filterByPopular() {
        analytics.trackFilterApplied(FirebaseAnalyticsAnalytics.FILTER_TYPE_POPULARITY, "action");

        mFilter.setSortOrder("popularity");
        // Zero coordinates stand for "no location" in setFilterStatus, so this drops any location
        // choice.
        mFilter.setLongitude(0D);
        mFilter.setLatitude(0D);
        getFilter();
    }

    @Override
    public void filterByLatest() {
        analytics.trackFilterApplied(FirebaseAnalyticsAnalytics.FILTER_TYPE_LATEST, "action");

        // A null sort order means latest.
        mFilter.setSortOrder(null);
        mFilter.setLongitude(0D);
        mFilter.setLatitude(0D);
        getFilter();
    }

    @Override
    public void selectLocation() {
        mView.showSelectLocationScreen();
    }

    @Override
    public void selectLanguages() {
        mView.showSelectLanguagesScreen(mFilter.getLanguages());
    }

    @Override
    public void selectGoals() {
        mView.showSelectGoalsScreen(mFilter.getGoals());
    }

    @Override
    public void getFilter() {
        setFilterStatus();
        mView.setResult(mFilter);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode) {
        if (data != null) {
            Place place;
            List<Language> languages;
            List<Goal> goals;
            switch (requestCode) {
                // location picked
                case ActionsFilterActivity.RC_LOCATION:
                    // The view must be an ActionsFilterActivity for this cast to succeed.
                    place = PlaceAutocomplete.getPlace((ActionsFilterActivity) mView, data);
                    analytics.trackFilterApplied(FirebaseAnalyticsAnalytics.FILTER_TYPE_LOCATION, "action");
                    if (place != null) {
                        mFilter.setSortOrder("nearby");
                        mFilter.setLatitude(place.getLatLng().latitude);
                        mFilter.setLongitude(place.getLatLng().longitude);
                    } else {
                        // No place returned clears the location and falls back to the latest sort.
                        mFilter.setSortOrder(null);
                        mFilter.setLongitude(0D);
                        mFilter.setLatitude(0D);
                    }
                    break;
                // languages picked
                case ActionsFilterActivity.RC_LANGUAGES:
                    analytics.trackFilterApplied(FirebaseAnalyticsAnalytics.FILTER_TYPE_LANGUAGE, "action");
                    mFilter.setSortOrder(null);
                    mFilter.setLongitude(0D);
                    mFilter.setLatitude(0D);
                    languages = data.getParcelableArrayListExtra("EXTRA_LANGUAGES");
                    // An empty selection is stored as null, which setFilterStatus treats as no
                    // language filter.
                    if (languages.isEmpty()) languages = null;
                    mFilter.setLanguages((ArrayList<Language>) languages);
                    break;
                // goals picked
                case ActionsFilterActivity.RC_GOALS:
                    analytics.trackFilterApplied(FirebaseAnalyticsAnalytics.FILTER_TYPE_GOALS, "action");
                    mFilter.setSortOrder(null);
                    mFilter.setLongitude(0D);
                    mFilter.setLatitude(0D);
                    goals = data.getParcelableArrayListExtra("EXTRA_SELECTED_GOALS");
                    // Empty goal lists become null, so they do not mark the filter active.
                    if (goals.isEmpty()) goals = null;
                    mFilter.setGoals((ArrayList<Goal>) goals);
                    break;
                default:
                    break;
            }
        }
        // Runs even when data is null, so the view always receives the filter back.
        getFilter();
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        outState.putParcelable(EXTRA_FILTER, mFilter);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey(EXTRA_FILTER)) {
            mFilter = savedInstanceState.getParcelable(EXTRA_FILTER);
        }
    }

    private void setFilterStatus() {
        // Active when any choice differs from the default. For example, two languages or zero
        // languages with a non-null list make it active, while a lone device language with no
        // sort, location or goals leaves it inactive.
        if (mFilter.getSortOrder() != null
                || mFilter.getLatitude() != 0
                || mFilter.getLongitude() != 0
                || (mFilter.getGoals() != null && !mFilter.getGoals().isEmpty())
                || (mFilter.getLanguages() != null && mFilter.getLanguages().size() != 1)) {
            mFilter.setActive(true);
        } else {
            mFilter.setActive(false);
        }
    }

}
