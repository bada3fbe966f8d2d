/*
 * Runs the screen for composing a new action or editing an existing one, and hands all form state
 * and submission to an ActionCreateActivityPresenter. The static start methods launch it with an
 * optional goal or action extra, and onCreate builds the presenter either from those extras or
 * from a saved-state bundle. Taps on the form go through onAddActionData to the presenter, and
 * view callbacks such as showGoalsSelectScreen open picker screens under request codes. Those
 * results come back through onActivityResult and are passed on to the presenter. Title and body
 * edits reach the presenter on every keystroke, and the done menu item hands submission to it.
 */
package org.un.sdgsinaction.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityActionCreateBinding;
import org.un.sdgsinaction.app.fragment.PermissionsHelper;
import org.un.sdgsinaction.app.fragment.ProgressDialogFragment;
import org.un.sdgsinaction.app.fragment.TimePickerDialogFragment;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.actions.ActionCreateData;
import org.un.sdgsinaction.app.model.actions.ActionDateRule;
import org.un.sdgsinaction.app.model.actions.ActionMedia;
import org.un.sdgsinaction.app.model.actions.Contact;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.languages.Language;
import org.un.sdgsinaction.app.presenter.ActionCreateActivityContract;
import org.un.sdgsinaction.app.presenter.ActionCreateActivityPresenter;

/**
 * The action add activity of the app which allows the user to add a new action or edit an existing one
 */

public class ActionCreateActivity extends BaseActivity implements ActionCreateActivityContract.View,
        PermissionsHelper.OnRequestPermissionListener {

    /**
     * Request codes for picker screens. Image/video, date and location results are unpacked in
     * onActivityResult, and every other code falls through to the presenter's result method.
     */
    public static final int RC_GOALS = 184;
    public static final int RC_USERS = 220;
    public static final int RC_IMAGE_VIDEO = 713;
    public static final int RC_ACTION = 1163;
    public static final int RC_ACTION_DATE = 7;
    public static final int RC_ACTION_LANGUAGES = 100;
    public static final int RC_LOCATION = 920;
    /**
     * Codes passed to showFieldRequiredMessage. Only title, goals, body and image map to a toast;
     * users, date and location return without showing anything.
     */
    public static final int FIELD_TYPE_TITLE = 0;
    public static final int FIELD_TYPE_GOALS = 1;
    public static final int FIELD_TYPE_BODY = 2;
    public static final int FIELD_TYPE_IMAGE = 3;
    public static final int FIELD_TYPE_USERS = 4;
    public static final int FIELD_TYPE_DATE = 5;
    public static final int FIELD_TYPE_LOCATION = 6;

    public Analytics analytics;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Bundle key under which mImageUri survives activity recreation.
     */
    private static final String EXTRA_IMAGE_URI = "imageUri";
    private static final String TAG = ActionCreateActivity.class.getSimpleName();
    private ActionCreateActivityPresenter mPresenter;
    /**
     * Media list handed to the image/video picker and replaced as a whole by what the picker
     * returns.
     */
    private ArrayList<ActionMedia> mActionMedias;
    private ActivityActionCreateBinding mBinding;
    private Uri mImageUri;
    private PermissionsHelper mPermissionsHelper;

    /**
     * Action being edited, or null in create mode. Besides choosing the toolbar title, it decides
     * whether the contacts button does anything.
     */
    private Action mAction;

    private String title;

    /**
     * A requestCode above zero launches for a result; zero or a negative value starts the screen
     * with no result callback to the caller.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ActionCreateActivity.class);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * The goal travels as an extra and reaches the presenter only on a first creation, not on
     * recreation from saved state.
     */
    public static void start(Activity activity, Goal goal, int requestCode) {
        Intent intent = new Intent(activity, ActionCreateActivity.class);
        intent.putExtra("goal", goal);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Passing an action puts the screen in edit mode.
     */
    public static void start(Activity activity, Action action, int requestCode) {
        Intent intent = new Intent(activity, ActionCreateActivity.class);
        intent.putExtra("action", action);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_action_create);

        // When this preference flag is set, the location button is hidden, so locationSelect
        // cannot be triggered from the form.
        if (PreferencesHelper.getIsInChina(this)) {
            mBinding.locationButton.buttonLayout.setVisibility(View.GONE);
        } else {
            mBinding.locationButton.buttonLayout.setVisibility(View.VISIBLE);
        }

        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.CREATE_EDIT_ACTION_SCREEN,
                ScreenNameFirebaseAnalytics.CREATE_EDIT_ACTION_SCREEN);

        // Defaults to the create title; it is replaced below only when an action extra is present.
        title = getResources().getString(R.string.actions_create_title);

        Goal goal = null;

        if(getIntent().hasExtra("goal")) {
            goal = getIntent().getParcelableExtra("goal");
        }

        mAction = null;

        if(getIntent().hasExtra("action")) {
            mAction = getIntent().getParcelableExtra("action");
            title = getResources().getString(R.string.actions_edit_title);
        }

        if(mAction != null){
            mBinding.setEditAction(true);
        }

        // On a fresh start the presenter is seeded with the goal and action from the intent. On
        // recreation the media list is read from the bundle, and the presenter is built with null
        // goal and action, then filled from saved state.
        if (savedInstanceState == null) {
            mActionMedias = new ArrayList<>();
            mPresenter = new ActionCreateActivityPresenter(this, goal, mAction, analytics);
        } else {
            mActionMedias = savedInstanceState.getParcelableArrayList("EXTRA_MEDIA");
            mPresenter = new ActionCreateActivityPresenter(this, null, null, analytics);
            mPresenter.restoreInstance(savedInstanceState);
        }

        // The toolbar title is set from the title chosen above, and the up indicator is a clear
        // icon rather than a back arrow.
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp);

        // Must run after mPresenter is assigned, because the text watchers it installs call into
        // the presenter.
        init();

        // Obtained through the fragment manager; onAddActionData uses it to request READ_CONTACTS.
        mPermissionsHelper = PermissionsHelper.getPermissionsHelper(getSupportFragmentManager());

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter's event bus subscription matches the visible lifecycle, so it holds only
        // between onStart and onStop.
        mPresenter.registerEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unregisterEventBus();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The image URI and the presenter state go into the same bundle, so both can be rebuilt
        // together.
        outState.putParcelable(EXTRA_IMAGE_URI, mImageUri);
        mPresenter.saveInstance(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads back the URI saved by onSaveInstanceState and again asks the presenter to restore
        // from the bundle.
        mImageUri = savedInstanceState.getParcelable(EXTRA_IMAGE_URI);
        mPresenter.restoreInstance(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled or failed result is dropped, so the earlier selection stays as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RC_IMAGE_VIDEO:
                // The picker returns the full list, which replaces the old one here and in the
                // presenter.
                mActionMedias = data.getParcelableArrayListExtra("EXTRA_ACTION_MEDIA");
                mPresenter.setActionMedias(mActionMedias);
                break;
            case RC_ACTION_DATE:
                ActionDateRule actionDateRule = (ActionDateRule) data.getSerializableExtra("date_rule") ;

                mPresenter.setDate(actionDateRule);
                break;
            case RC_LOCATION:
                // Only the place name and its latitude/longitude are passed on; the rest of the
                // Place object is discarded.
                Place place = PlaceAutocomplete.getPlace(this, data);
                String placestring = place.getName().toString();
                double placelatitude = place.getLatLng().latitude;
                double placelongitude = place.getLatLng().longitude;
                mPresenter.setLocation(placestring, placelatitude, placelongitude);
                break;
            default:
                // Goal, contact and language picks land here and are forwarded with their request
                // code and data.
                mPresenter.result(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_create, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_done) {
            // The keyboard is dismissed before the presenter takes over submission.
            DeviceHelper.dismissKeyboard(this);
            mPresenter.addAction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress(boolean show) {
        String message = getString(R.string.actions_upload_progress_dialog);
        // An existing dialog under the tag is reused, so repeated calls drive one dialog. It is
        // made non-cancelable so the user cannot dismiss it while the upload message shows.
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance(null, message);
        }

        progressDialogFragment.setCancelable(false);
        if (show) {
            progressDialogFragment.show(getSupportFragmentManager(), ProgressDialogFragment.TAG);
        } else {
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public void showMessage(boolean show) {

    }

    @Override
    public void showError(String message) {

        // Matched by exact text against the access-expired string resource. That message gets a
        // styled dialog; any other text gets a short toast.
        if (message.equals( getString(R.string.global_access_expired_error_alert_para))) {
            showStyledErrorDialog(message);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showGoalsSelectScreen(ArrayList<Goal> goals) {
        GoalsSelectActivity.start(this, RC_GOALS, true, false, goals);
    }

    @Override
    public void showUsersSelectScreen(boolean hasPermission) {
        // hasPermission carries the READ_CONTACTS grant result through to the contact picker.
        SelectContactsActivity.start(this, null, null, null,  RC_USERS, hasPermission);
    }

    @Override
    public void showImageVideoActivity() {
        ActionImageVideoPickerActivity.start(this, mActionMedias, RC_IMAGE_VIDEO);
    }

    @Override
    public void showDateSelectDialog(ActionDateRule actionDate) {
        ActionCreateDateTimeActivity.start(this, actionDate, RC_ACTION_DATE);
    }

    @Override
    public void showTimeSelectDialog(int hour, int min) {
        // A dialog already present under the tag is shown again instead of creating a second one
        // with new hour and minute.
        TimePickerDialogFragment timePickerDialogFragment = (TimePickerDialogFragment) getSupportFragmentManager()
                .findFragmentByTag(TimePickerDialogFragment.TAG);
        if (timePickerDialogFragment == null) {
            timePickerDialogFragment = TimePickerDialogFragment.newInstance(hour, min);
        }
        timePickerDialogFragment.show(getSupportFragmentManager(), TimePickerDialogFragment.TAG);
    }

    @Override
    public void showLocationSelectScreen() {
        try {
            // Opens Play Services place autocomplete full screen, and its result returns under
            // RC_LOCATION. The analytics screen is switched only after a successful launch.
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN).build(this);
            startActivityForResult(intent, RC_LOCATION);
            mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.LOCATION_SEARCH_SCREEN,
                    ScreenNameFirebaseAnalytics.LOCATION_SEARCH_SCREEN);
        } catch (GooglePlayServicesRepairableException e) {
            // Indicates that Google Play Services is either not installed or not up to date.
            Log.i(TAG, "showLocationSelectScreen: " + e.toString());
        } catch (GooglePlayServicesNotAvailableException e) {
            // When Play Services is not available at all, the user is told by a long toast; the
            // repairable case above is only logged.
            Toast.makeText(this, R.string.global_msg_location_services_unavailable, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showFieldRequiredMessage(int fieldType) {
        // Zero is never shown, because an unmatched field type returns before the toast.
        int resId = 0;
        switch (fieldType) {
            case FIELD_TYPE_TITLE:
                resId = R.string.actions_create_title_required_msg;
                break;
            case FIELD_TYPE_GOALS:
                resId = R.string.actions_create_goals_required_msg;
                break;
            case FIELD_TYPE_BODY:
                resId = R.string.actions_create_description_required_msg;
                break;
            case FIELD_TYPE_IMAGE:
                resId = R.string.actions_create_image_required_msg;
                break;
            default:
                return;
        }
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showGoalsSelected(List<Goal> goals) {
        // Fills up to four goal slots in order and clears the rest. For example, two goals set
        // goal1 and goal2 and null out goal3 and goal4; goals past the fourth are not displayed.
        mBinding.goal1.setGoal(goals.size() > 0 ? goals.get(0) : null);
        mBinding.goal2.setGoal(goals.size() > 1 ? goals.get(1) : null);
        mBinding.goal3.setGoal(goals.size() > 2 ? goals.get(2) : null);
        mBinding.goal4.setGoal(goals.size() > 3 ? goals.get(3) : null);
        mBinding.notifyChange();
    }

    @Override
    public void showImageSelected() {
        // The check reflects the activity's own media list, not a value passed in.
        mBinding.imageButton.setCheckVisible(!mActionMedias.isEmpty());
    }

    @Override
    public void showUsersSelected(ArrayList<Contact> users) {
        // With three contacts the check is shown with the value "3". An empty list hides the check
        // and leaves the old value untouched.
        mBinding.usersButton.setCheckVisible(!users.isEmpty());
        if (users.size() > 0) {
            mBinding.usersButton.setCheckValue(String.valueOf(users.size()));
        }
    }

    @Override
    public void showDateSelected(boolean isDateAdded) {
        mBinding.dateButton.setCheckVisible(isDateAdded);
    }

    @Override
    public void showLocationSelected() {
        mBinding.locationButton.setCheckVisible(true);
    }

    @Override
    public void showActionAddCompleted() {
        // The OK button sets RESULT_OK before finishing. The dismiss listener finishes without
        // setting a result of its own.
        showStyledDialog(R.string.actions_create_confirm_alert_title,
                getString(R.string.actions_create_confirm_alert_para),
                0, R.string.global_btn_ok_great, null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
    }

    @Override
    public void showActionEditCompleted(int updatedActionPosition) {
        // Editing ends with no confirmation dialog; the caller gets RESULT_OK at once.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showSelectedLanguage(String text) {
        mBinding.selectedLanguage.setText(text);
    }

    @Override
    public void restoreInstance(ActionCreateData actionCreateData, String localImageUri) {
        // Rebuilds the form from the presenter's saved data. Setting the title and body text fires
        // the text watchers, which write the same values back into the presenter.
        if(localImageUri != null){
            showImageSelected();
        }

        if(actionCreateData.getTitle() != null){
            mBinding.title.setText(actionCreateData.getTitle());
        }

        if(actionCreateData.getBody() != null){
            // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the single-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBinding.body.setText(Html.fromHtml(actionCreateData.getBody(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                mBinding.body.setText(Html.fromHtml(actionCreateData.getBody()));
            }
        }

        // Location and date checks are shown only for non-null, non-empty strings, so an empty
        // string counts as not set.
        if(actionCreateData.getLocation() != null && actionCreateData.getLocation().length() > 0){
            showLocationSelected();
        }

        boolean dateSelected = actionCreateData.getActionDate() != null
                && actionCreateData.getActionDate().length() > 0;

        showDateSelected(dateSelected);

    }

    @Override
    public void showLanguageSelectScreen(ArrayList<Language> languages) {
        SelectLanguageActivity.start(this, languages,  false, RC_ACTION_LANGUAGES);
    }

    @Override
    public void showEditAction(ActionCreateData action, ArrayList<ActionMedia> actionMedias) {

        if(action.getTitle() != null ){
            mBinding.title.setText(action.getTitle());
        }

        if(action.getBody() != null ){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBinding.body.setText(Html.fromHtml(action.getBody(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                mBinding.body.setText(Html.fromHtml(action.getBody()));
            }
        }

        this.mActionMedias = actionMedias;

    }

    /**
     * Click handler for the form rows. The contacts row asks for READ_CONTACTS only in create
     * mode, and in edit mode the tap does nothing. The permission answer arrives in
     * onPermissionGranted or onPermissionDenied; every other row forwards straight to the
     * presenter.
     */
    public void onAddActionData(View view) {
        switch (view.getId()) {
            case R.id.users_button:
                if(mAction == null) {
                    mPermissionsHelper.requestPermission(Manifest.permission.READ_CONTACTS);
                }
                break;
            case R.id.select_associated_goals_layout:
                mPresenter.goalsSelect();
                break;
            case R.id.image_button:
                mPresenter.imageSelect();
                break;
            case R.id.date_button:
                mPresenter.dateSelect();
                break;
            case R.id.location_button:
                mPresenter.locationSelect();
                break;

            case R.id.select_language_layout:
                mPresenter.languageSelect();
                break;
        }
    }

    private void init() {
        // The presenter receives the whole title text after every change, so it always holds the
        // latest value without a separate read on submit.
        mBinding.title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.setTitle(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.body.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // toString drops the spans of the Html-parsed body, so the presenter receives
                // plain text rather than markup.
                mPresenter.setBody(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onPermissionGranted(String permission) {
        // Either answer reaches the presenter through usersSelect, with the flag telling whether
        // contacts may be read.
        if (Manifest.permission.READ_CONTACTS.equals(permission)) {
            mPresenter.usersSelect(true);
        }
    }

    @Override
    public void onPermissionDenied(String permission) {
        if (Manifest.permission.READ_CONTACTS.equals(permission)) {
            mPresenter.usersSelect(false);
        }
    }

    @Override
    public void onPermissionsHelperPaused() {

    }

    @Override
    public void onPermissionsHelperResumed() {

    }

    /**
     * Fixed screen name returned to the base class for this screen.
     */
    @Override
    protected String getScreenName() {
        return "Create Action Screen";
    }

}
