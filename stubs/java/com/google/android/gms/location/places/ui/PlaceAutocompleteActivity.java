// Stand-in for the Google Places autocomplete screen: the user types a place and picks one of the
// matches android.location.Geocoder finds. Needs a manifest entry.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlaceAutocompleteActivity extends Activity {
    private final List<Address> found = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText query;
    private String searched;
    private Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        geocoder = new Geocoder(this);
        query = new EditText(this);
        query.setSingleLine(true);
        query.setHint("Place name or address");
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Searches only when the keyboard's search action fires, not on each keystroke as Google's
        // autocomplete does while the user types.
        query.setOnEditorActionListener((v, action, event) -> {
            search(query.getText().toString().trim());
            return true;
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(found.get(position)));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(query);
        root.addView(list);
        setContentView(root);
    }

    private void search(String text) {
        if (text.isEmpty()) return;
        if (!Geocoder.isPresent()) {
            show(text, null);
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(text, 5, new Geocoder.GeocodeListener() {
                @Override public void onGeocode(List<Address> addresses) { runOnUiThread(() -> show(text, addresses)); }
                @Override public void onError(String message) { runOnUiThread(() -> show(text, null)); }
            });
        } else {
            new Thread(() -> {
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocationName(text, 5);
                } catch (IOException e) {
                    // reported below as an error result
                }
                List<Address> result = addresses;
                runOnUiThread(() -> show(text, result));
            }).start();
        }
    }

    /**
     * A null list, from a missing Geocoder, a thrown IOException or an error callback, ends the
     * screen with RESULT_ERROR and a NETWORK_ERROR status, whatever the real cause.
     */
    private void show(String text, List<Address> addresses) {
        if (addresses == null) {
            setResult(PlaceAutocomplete.RESULT_ERROR, new Intent().putExtra(PlaceAutocomplete.STATUS,
                    new Status(CommonStatusCodes.NETWORK_ERROR, "Geocoder unavailable")));
            finish();
            return;
        }
        searched = text;
        found.clear();
        adapter.clear();
        for (Address a : addresses) {
            if (a.hasLatitude() && a.hasLongitude()) {
                found.add(a);
                adapter.add(addressText(a));
            }
        }
    }

    private void pick(Address a) {
        // The name returned is the typed query, not the place name that Google Places would look
        // up for the chosen match.
        setResult(RESULT_OK, new Intent().putExtra(PlaceAutocomplete.NAME, searched)
                .putExtra(PlaceAutocomplete.ADDRESS, addressText(a))
                .putExtra(PlaceAutocomplete.LAT, a.getLatitude()).putExtra(PlaceAutocomplete.LNG, a.getLongitude()));
        finish();
    }

    private static String addressText(Address a) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            s.append(i > 0 ? ", " : "").append(a.getAddressLine(i));
        }
        return s.length() > 0 ? s.toString() : String.valueOf(a.getFeatureName());
    }
}
