/*
 * Onboarding step that sets the user's location through the Google Places autocomplete overlay.
 * The place name and coordinates are held in fields while the screen is open. onCreateView loads
 * them from the presenter's profile, a picked place replaces them in onActivityResult, and
 * navigateToNextScreen writes them back. The overlay opens by itself on the first resume and again
 * on each tap of the location field. If Play services are missing or out of date an error dialog
 * appears instead, and a successful repair reopens the overlay.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.OnboardingActivity;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingWhereAreYouBinding;
import org.un.sdgsinaction.app.presenter.OnboardingActivityPresenter;

public class OnboardingWhereAreYouFragment extends BaseOnboardingFragment
		implements View.OnClickListener {
	protected FragmentOnboardingWhereAreYouBinding mBinding;

	public static OnboardingWhereAreYouFragment newInstance(OnboardingActivityPresenter presenter) {
		OnboardingWhereAreYouFragment f = new OnboardingWhereAreYouFragment();
		f.setPresenter(presenter);
		return f;
	}

	/**
	 * Makes the overlay open automatically only once per fragment instance; every call of
	 * showPlaceAutocompleteOverlay also sets it.
	 */
	private boolean mHasShownPlaces;

	/**
	 * A null coordinate in the profile leaves the matching field at 0.0.
	 */
	private double mLongitude;
	private double mLatitude;
	private String mLocation;

	/**
	 * onActivityResult uses these codes to tell the Play services repair result apart from the
	 * autocomplete result.
	 */
	private static final int GOOGLE_PLAY_REQUEST_CODE = 2356;
	private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 7424;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_where_are_you, container, false);
		if (mPresenter == null) {
			mPresenter = ((OnboardingActivity) getActivity()).getPresenter();
		}
		if (mPresenter.getProfile().getLocationLongitude() != null) {
			mLongitude = mPresenter.getProfile().getLocationLongitude();
		}
		if (mPresenter.getProfile().getLocationLatitude() != null) {
			mLatitude = mPresenter.getProfile().getLocationLatitude();
		}
		mLocation = mPresenter.getProfile().getLocationName();
		mBinding.clearTextButton.setOnClickListener(this);
		mBinding.userLocation.setText(mLocation);
		mBinding.userLocation.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				showPlaceAutocompleteOverlay();
			}
		});
		return mBinding.getRoot();
	}

	@Override public void onResume() {
		super.onResume();
		if (!mHasShownPlaces) {
			showPlaceAutocompleteOverlay();
			mHasShownPlaces = true;
		}
	}

	private void showPlaceAutocompleteOverlay() {
		GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
		int result = googleAPI.isGooglePlayServicesAvailable(getActivity());
		// Any status other than SUCCESS goes straight to the error dialog with that status. The
		// builder's two exceptions are routed there too, with the not-available case reported as
		// API_UNAVAILABLE.
		if (result == ConnectionResult.SUCCESS) {
			try {
				Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
						.build(getActivity());
				startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
			} catch (GooglePlayServicesRepairableException e) {
				showUpdateInstallGooglePlayServices(e.getConnectionStatusCode());
			} catch (GooglePlayServicesNotAvailableException e) {
				showUpdateInstallGooglePlayServices(ConnectionResult.API_UNAVAILABLE);
			}
		} else {
			showUpdateInstallGooglePlayServices(result);
		}
		mHasShownPlaces = true;
	}

	/**
	 * Shows the Play services error dialog for the status. Its result comes back to
	 * onActivityResult under GOOGLE_PLAY_REQUEST_CODE, and cancelling the dialog shows a long
	 * toast instead.
	 */
	private void showUpdateInstallGooglePlayServices(int statusCode) {
		GooglePlayServicesUtil
				.showErrorDialogFragment(statusCode, getActivity(), GOOGLE_PLAY_REQUEST_CODE,
										 new DialogInterface.OnCancelListener() {
											 @Override public void onCancel(DialogInterface dialog) {
												 Toast.makeText(getActivity(),
																R.string.global_alert_error_google_play_update,
																Toast.LENGTH_LONG)
														 .show();
											 }
										 });
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e(TAG, "onActivityResult: requestCode: " + requestCode);
		if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
			// Only a successful pick changes state: the text, the clear button, the name and both
			// coordinates. Cancelling the overlay leaves everything as it was, and an error status
			// is only logged.
			if (resultCode == Activity.RESULT_OK) {
				Place place = PlaceAutocomplete.getPlace(getActivity(), data);
				String address = parsedAddress(place.getAddress()
													   .toString());
				mBinding.userLocation.setText(address);
				mBinding.clearTextButton.setVisibility(View.VISIBLE);
				mLocation = address;
				mLatitude = place.getLatLng().latitude;
				mLongitude = place.getLatLng().longitude;
				Log.i(TAG, "Place: " + place.getName());
			} else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
				Status status = PlaceAutocomplete.getStatus(getActivity(), data);
				Log.i(TAG, status.getStatusMessage());
			}
		} else {
			// RESULT_OK from the repair flow retries the overlay; any other result shows the
			// update toast.
			if (requestCode == GOOGLE_PLAY_REQUEST_CODE) {
				if (resultCode == Activity.RESULT_OK) {
					showPlaceAutocompleteOverlay();
				} else {
					Toast.makeText(getActivity(),
								   R.string.global_alert_error_google_play_update,
								   Toast.LENGTH_LONG)
							.show();
				}
			}
		}
	}

	/**
	 * Keeps the first two comma-separated parts, so "A,B,C" becomes "A, B". A leading space on the
	 * second part is kept, and an address with no comma is returned unchanged.
	 */
	private String parsedAddress(String address) {
		String[] strings = address.split(",");
		return ((strings.length >= 2) ? (strings[0] + ", " + strings[1]) : address);
	}

	/**
	 * Handles the clear button only. The name becomes null, but latitude and longitude keep their
	 * last values and are still written on navigation.
	 */
	@Override public void onClick(View view) {
		mBinding.userLocation.setText("");
		mBinding.clearTextButton.setVisibility(View.GONE);
		mLocation = null;
	}

	/**
	 * Writes the held values back to the profile. If the profile had no coordinates and none were
	 * picked, 0.0 is stored for both.
	 */
	@Override public void navigateToNextScreen() {
		mPresenter.getProfile().setLocationName(mLocation);
		mPresenter.getProfile().setLocationLatitude(mLatitude);
		mPresenter.getProfile().setLocationLongitude(mLongitude);
		super.navigateToNextScreen();
	}

	@Override public String getScreenName() {
		return "Onboarding Location Screen";
	}

	private static final String TAG = OnboardingWhereAreYouFragment.class.getSimpleName();
}
