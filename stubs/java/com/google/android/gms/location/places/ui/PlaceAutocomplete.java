// Stand-in for the legacy Google Places autocomplete (a Google screen and server): opens PlaceAutocompleteActivity.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlaceAutocomplete {
    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_OVERLAY = 2;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;
    static final String NAME = "place_name", ADDRESS = "place_address", LAT = "place_lat", LNG = "place_lng", STATUS = "status";

    public static Place getPlace(Context context, Intent data) {
        if (data == null || !data.hasExtra(NAME)) return null;
        return new Place(data.getStringExtra(NAME), data.getStringExtra(ADDRESS),
                new LatLng(data.getDoubleExtra(LAT, 0), data.getDoubleExtra(LNG, 0)));
    }

    public static Status getStatus(Context context, Intent data) {
        return data.getParcelableExtra(STATUS);
    }

    public static class IntentBuilder {
        /**
         * The mode is ignored here, while in Google Places it chooses a full-screen or overlay
         * screen.
         */
        public IntentBuilder(int mode) {
        }

        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(activity, PlaceAutocompleteActivity.class);
        }
    }
}
