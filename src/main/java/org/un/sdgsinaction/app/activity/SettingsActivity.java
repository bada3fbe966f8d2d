/*
 * Hosts the profile settings screen as the view side of a presenter: UI events go to
 * SettingsActivityPresenter, which calls back through the show* methods to update the screen, open
 * other screens or finish. The screen can start for a logged-in user from the intent extra, or
 * with a placeholder user when there is no session. Picking a profile image chains runtime
 * permission grants into a camera capture or gallery pick. The result comes back through
 * onActivityResult and is handed to the presenter. The camera file path, its URI and the
 * image-changed flag are saved in the instance state so they outlive recreation while another app
 * is in front.
 */
package org.un.sdgsinaction.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.loader.content.CursorLoader;

import com.facebook.login.LoginManager;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivitySettingsBinding;
import org.un.sdgsinaction.app.fragment.ImageSelectDialogFragment;
import org.un.sdgsinaction.app.fragment.PermissionsHelper;
import org.un.sdgsinaction.app.fragment.ProgressDialogFragment;
import org.un.sdgsinaction.app.helper.ConnectivityHelper;
import org.un.sdgsinaction.app.helper.ImageHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.helper.TextViewHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.presenter.SettingsActivityContract;
import org.un.sdgsinaction.app.presenter.SettingsActivityPresenter;

public class SettingsActivity extends BaseActivity implements SettingsActivityContract.View, ImageSelectDialogFragment.OnImageSelectListener, PermissionsHelper.OnRequestPermissionListener {

    private static final String TAG = SettingsActivity.class.getSimpleName();

    /**
     * Bundle and intent keys; USER_PROFILE_IMAGE_CHANGED has a value that differs from its name,
     * and only the value matters for saving and restoring.
     */
    private static final String EXTRA_USER = "EXTRA_USER";
    private static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";
    private static final String EXTRA_IMAGE_URI = "EXTRA_IMAGE_URI";
    private static final String USER_PROFILE_IMAGE_CHANGED = "USER_PROFILE_CHANGED";
    /**
     * Request codes let onActivityResult tell results apart, so each must differ from the others;
     * RC_GOALS and RC_SOCIAL_ACCOUNTS have no case there and reach the presenter through the
     * default branch.
     */
    public static final int RC_CAMERA = 137;
    public static final int RC_GOALS = 815;
    public static final int RC_GALLERY = 871;
    public static final int RC_LOCATION = 239;
    public static final int RC_PLAY_SERVICES = 994;
    public static final int RC_SOCIAL_ACCOUNTS = 126;

    private ActivitySettingsBinding mBinding;
    private SettingsActivityPresenter mPresenter;

    public Analytics analytics;
    public FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Absolute path and content URI of the file the camera writes into; set by startCameraActivity
     * and read back when RC_CAMERA returns.
     */
    private String mImagePath;
    private Uri mImageUri;
    private PermissionsHelper mPermissionsHelper;
    private boolean mRequestPermissionOnResume = true;
    private boolean mRequestPermissionForCamera = true;
    private boolean mRequestPermissionForGallery = true;
    /**
     * Chooses the branch in onPermissionGranted: true after camera selection, so a read grant goes
     * on to request CAMERA.
     */
    private boolean mCameraPic = false;
    /**
     * Set once a camera or gallery result arrives; Done then requires read permission before the
     * profile is saved.
     */
    private boolean userProfileImageChanged = false;
    private User mUser;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.PROFILE_SETTINGS_SCREEN,
                ScreenNameFirebaseAnalytics.PROFILE_SETTINGS_SCREEN);

        // Binds the version label, the AR flag and the username input filter before any user data
        // exists.
        mBinding.setVersion(getString(R.string.global_app_version, "1.7.1", getString(R.string.version_type)));
        mBinding.setArActivated(PreferencesHelper.isARActivated(this));
        mBinding.username.setFilters(TextViewHelper.getInputFilter(18, '@'));
        mBinding.username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Unused
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Unused
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Walks backwards so deleting a newline does not shift the indices still to be
                // checked. For "ab\n", i=3 tests index 2, removes it and moves focus to the
                // website field, which turns Enter into a next-field action.
                for (int i = s.length(); i > 0; i--) {
                    if (s.subSequence(i-1, i).toString().equals("\n")) {
                        s.replace(i-1, i, "");
                        mBinding.website.requestFocus();
                    }
                }
            }
        });
        // The social accounts and location rows are hidden when preferences report the device is
        // in China.
        mBinding.connectedSocialAccounts.setVisibility(PreferencesHelper.getIsInChina(this) ? View.GONE : View.VISIBLE);
        mBinding.location.setVisibility(PreferencesHelper.getIsInChina(this) ? View.GONE : View.VISIBLE);

        // The presenter must exist before onPostCreate, which hands it the user or restores it
        // from the bundle.
        mPresenter = new SettingsActivityPresenter(this, analytics);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(R.string.settings_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The helper is looked up through the fragment manager; its grant callbacks return to this
        // activity through OnRequestPermissionListener.
        mPermissionsHelper = PermissionsHelper.getPermissionsHelper(getSupportFragmentManager());

        initGoogle();
        initTwitter();
    }


    @Override
    protected String getScreenName() {
        return "Settings Screen";
    }



    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Logged in means the stored session id is non-null and non-empty; an empty string counts
        // as logged out.
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        boolean isLoggedIn = sessionId != null && sessionId.length() > 0;

        // On a fresh start the user comes from the intent extra, and only when logged in; a
        // missing extra or no session shows the placeholder instead.
        if (savedInstanceState == null) {
            if (getIntent().hasExtra(EXTRA_USER) && isLoggedIn) {
                User user = getIntent().getParcelableExtra(EXTRA_USER);
                mPresenter.setUser(user);
            }
            else {
                showWithUserSettingsHidden();
            }

        }
        else {
            // On recreation the image-changed flag is restored in every case. The presenter state
            // and camera file fields are restored only when still logged in, since a logged-out
            // screen is rebuilt from the placeholder.
            userProfileImageChanged = savedInstanceState.getBoolean(USER_PROFILE_IMAGE_CHANGED);

            if (isLoggedIn) {
                Log.d(TAG, "onRestoreInstanceState");
                mPresenter.restoreInstance(savedInstanceState);
                if (savedInstanceState.containsKey(EXTRA_IMAGE_PATH)) {
                    mImagePath = savedInstanceState.getString(EXTRA_IMAGE_PATH);
                }
                if (savedInstanceState.containsKey(EXTRA_IMAGE_URI)) {
                    mImageUri = savedInstanceState.getParcelable(EXTRA_IMAGE_URI);
                }
            } else {
                showWithUserSettingsHidden();
            }
        }
        // Forces the bindings set above to apply at once rather than on the next frame.
        mBinding.executePendingBindings();
    }

    /**
     * Builds a placeholder user (empty text fields, notifications and public profile on, sector
     * and category 1) so the bound layout has values, and hides the section that needs an account.
     */
    private void showWithUserSettingsHidden () {
        User newUser = new User();
        newUser.setFirstName("");
        newUser.setSurname("");
        newUser.setUsername("");
        newUser.setWebsite("");
        newUser.setProfilePictureUrl("");
        newUser.setAllowNotifications(true);
        newUser.setProfilePublic(true);
        newUser.setWorkSector(1);
        newUser.setUserCategory(1);
        mBinding.loggedInLayout.setVisibility(View.GONE);
        mPresenter.setUser(newUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the soft keyboard closed each time the screen returns to the foreground.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState");
        // Null fields are skipped; restore guards each one with containsKey, so an absent key just
        // leaves the field null.
        if (mImagePath != null) {
            outState.putString(EXTRA_IMAGE_PATH, mImagePath);
        }
        if (mImageUri != null) {
            outState.putParcelable(EXTRA_IMAGE_URI, mImageUri);
        }

        outState.putBoolean(USER_PROFILE_IMAGE_CHANGED, userProfileImageChanged);
        // Presenter state goes into the same bundle that restoreInstance later reads in
        // onPostCreate.
        mPresenter.saveInstance(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any non-OK result is dropped; only a failed Play Services repair gets a toast, since the
        // location picker cannot open without it.
        if (resultCode != RESULT_OK) {
            if (requestCode == RC_PLAY_SERVICES) {
                Toast.makeText(this, R.string.global_alert_error_google_play_update, Toast.LENGTH_LONG).show();
            }

            return;
        }

        Place place;
        switch (requestCode) {
            // A successful Play Services repair retries the location picker that first failed.
            case RC_PLAY_SERVICES:
                showLocationSelectScreen();
                break;
            case RC_GALLERY:
                // Gallery results carry the chosen content URI, which is resolved to a file path;
                // camera results carry nothing useful, so the path saved when the capture started
                // is used.
                mPresenter.setImagePath(handleGalleryResult(data));
                userProfileImageChanged = true;
                break;
            case RC_CAMERA:
                mPresenter.setImagePath(mImagePath);
                userProfileImageChanged = true;
                break;
            case RC_LOCATION:
                // The chosen place supplies a display name and coordinates; the name is also
                // written into the location row at once.
                place = PlaceAutocomplete.getPlace(this, data);

                String address = place.getName().toString();
                double lat = place.getLatLng().latitude;
                double lng = place.getLatLng().longitude;
                mPresenter.setLocation(address, lat, lng);
                mBinding.location.setText(address);
                mBinding.executePendingBindings();
                break;
            default:
                mPresenter.result(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goals_select, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Asks the presenter about profile changes each time the menu is prepared; the returned
        // value is not used here.
        mPresenter.hasProfileChanged();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_done:
                // Done with a changed image but no read permission asks for it first. Clearing the
                // gallery flag makes the grant save the profile instead of opening the picker, as
                // long as mCameraPic is false.
                if (userProfileImageChanged && !mPermissionsHelper.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    mRequestPermissionForGallery = false;
                    mPermissionsHelper.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    mPresenter.updateProfile();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Event bus registration is paired with onStop so the presenter only gets events while the
        // screen is visible.
        mPresenter.registerEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unregisterEventBus();
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Reuses a progress dialog already attached under its tag; a visible one is not shown
        // again, and hiding dismisses whichever one was found or created.
        ProgressDialogFragment dialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        if (dialogFragment == null) {
            dialogFragment = ProgressDialogFragment.newInstance(null, message);
        }
        dialogFragment.setCancelable(false);
        if (show) {
            if (dialogFragment.isVisible()) {
                return;
            }
            dialogFragment.show(getSupportFragmentManager(), ProgressDialogFragment.TAG);
        } else {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void showMessage(boolean error, String message) {
        // Null or empty messages fall back to the generic error text; both cases show the same
        // styled dialog.
        if (message == null || message.length() == 0) {
            showStyledErrorDialog(getString(R.string.global_alert_error_generic_para));
        } else {
            showStyledErrorDialog(message);
        }
    }

    @Override
    public void showUser(User user) {
        // The screen keeps its own User built from the presenter's one through the copy
        // constructor, then binds it and attaches the change listeners.
        mUser = new User(user);
        init(mUser);
    }

    @Override
    public void showImageSelectDialog() {
        // Reuses an existing image chooser fragment by tag; its camera or gallery choice comes
        // back through onCameraSelect or onGallerySelect.
        ImageSelectDialogFragment dialogFragment = (ImageSelectDialogFragment) getSupportFragmentManager().findFragmentByTag(ImageSelectDialogFragment.TAG);
        if (dialogFragment == null) {
            dialogFragment = ImageSelectDialogFragment.newInstance();
        }
        dialogFragment.show(getSupportFragmentManager(), ImageSelectDialogFragment.TAG);
    }

    @Override
    public void showImage(User user) {
        mBinding.setUser(user);
        mBinding.notifyChange();
    }


    @Override
    public void showLocationSelectScreen() {
        // Lets the user pick their location
        try {
            // Both Play Services failures pass their status code to the error dialog, which
            // reports back with RC_PLAY_SERVICES.
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .build(this);
            startActivityForResult(intent, RC_LOCATION);
        } catch (GooglePlayServicesRepairableException e) {
            Log.i(TAG, "showLocationSelectScreen: " + e.toString());
            showUpdateInstallGooglePlayServices(e.getConnectionStatusCode());
        } catch (GooglePlayServicesNotAvailableException e) {
            showUpdateInstallGooglePlayServices(e.errorCode);
        }
    }

    @Override
    public void showUserCategoryPopupWindow() {
        // The tapped item's position is passed as the category value; picking the third entry sets
        // the label to that string and sends 2 to the presenter.
        final String[] userCategories = getResources().getStringArray(R.array.user_category_items);
        final ListPopupWindow listPopupWindow = getListPopupWindow(mBinding.userCategory, userCategories);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.userCategory.setText(userCategories[position]);
                mPresenter.setUserCategory(position);
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.show();
    }

    @Override
    public void showWorkSectorPopupWindow() {
        // Same pattern as the category popup: the array index becomes the work sector value sent
        // to the presenter.
        final String[] workSectors = getResources().getStringArray(R.array.work_sector_items);
        final ListPopupWindow listPopupWindow = getListPopupWindow(mBinding.workSector, workSectors);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.workSector.setText(workSectors[position]);
                mPresenter.setWorkSector(position);
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.show();
    }

    @Override
    public void showGoalsSelectScreen(ArrayList<Goal> goals) {
        // Result returns under RC_GOALS and is forwarded to the presenter by the default case in
        // onActivityResult.
        GoalsSelectActivity.start(this, RC_GOALS, true, true, goals);
    }

    @Override
    public void showWelcomeScreen() {
        WelcomeActivity.start(this);
    }

    @Override
    public void showFacebookLogout() {
        // Each logout first ends the provider's own session, then opens the welcome screen;
        // Facebook logout also refreshes the locale subscription.
        LoginManager.getInstance().logOut();
        WelcomeActivity.start(this);
        MainActivity.initialiseLocaleSubscription(this);
    }

    @Override
    public void showGoogleLogout() {
        googleSignOut();
        WelcomeActivity.start(this);
    }

    @Override
    public void showTwitterLogout() {
        twitterSignOut();
        WelcomeActivity.start(this);
    }

    @Override
    public void showSocialAccountsScreen(User user) {
        SocialAccountsActivity.start(this, user, RC_SOCIAL_ACCOUNTS);
    }


    @Override
    public void showSupportScreen(String url, String title) {
        // Support pages open in a web view only when connected; offline, an error dialog is shown
        // instead.
        if (!ConnectivityHelper.isConnected()) {
            showStyledErrorDialog(getString(R.string.global_alert_error_no_network_para));
            return;
        }
        WebViewActivity.start(this, url, title);
    }

    @Override
    public void showDoneMenuItem(boolean show) {
        // The item may not exist yet if the menu has not been inflated, so a null lookup is
        // ignored.
        MenuItem menuItem = mBinding.toolbarInclude.toolbar.getMenu().findItem(R.id.menu_done);
        if (menuItem != null) {
            menuItem.setVisible(show);
        }
    }

    @Override
    public void showUpdateProfileCompleted() {
        // RESULT_OK tells the activity that opened this one through start that the profile was
        // saved, before the screen closes.
        updateUserProperties(null);
        Toast.makeText(this, R.string.profile_update_success_msg, Toast.LENGTH_LONG).show();
        setResult(RESULT_OK, null);
        MainActivity.initialiseLocaleSubscription(this);
        finish();
    }


    @Override
    public void onCameraSelect() {
        // Both choices request read permission first; mCameraPic and the gallery flag decide what
        // the grant leads to.
        mCameraPic = true;
        mPermissionsHelper.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onGallerySelect() {
        mCameraPic = false;
        mRequestPermissionForGallery = true;
        mPermissionsHelper.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Callback for permission granted
     *
     * @param permission
     */
    @Override
    public void onPermissionGranted(String permission) {
        // Permission grants are chained. The read grant from the camera path requests CAMERA, and
        // the camera starts only when that second grant arrives. The gallery path opens the picker;
        // a grant requested from Done saves the profile.
        mRequestPermissionOnResume = false;

        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            // Only requested on Oreo and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mPermissionsHelper.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (mCameraPic) {
                mPermissionsHelper.requestPermission(Manifest.permission.CAMERA);
            } else if (mRequestPermissionForGallery) {
                startGalleryActivity();
            } else {
                mPresenter.updateProfile();
            }
        } else if (Manifest.permission.CAMERA.equals(permission) && mRequestPermissionForCamera) {
            startCameraActivity();
        }
    }

    /**
     * Callback for permission denied
     *
     * @param permission
     */
    @Override
    public void onPermissionDenied(String permission) {
    }

    @Override
    public void onPermissionsHelperPaused() {

    }

    @Override
    public void onPermissionsHelperResumed() {

    }

    /**
     * The dialog either leads to a Play Services fix, reported back as RC_PLAY_SERVICES, or is
     * cancelled and shows a toast.
     */
    private void showUpdateInstallGooglePlayServices(int error) {
        GooglePlayServicesUtil.showErrorDialogFragment(error, this, RC_PLAY_SERVICES, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Toast.makeText(SettingsActivity.this, R.string.global_alert_error_google_play_update, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Dispatches row taps by view id to the matching presenter action; the connected-accounts row
     * also records an analytics button event, and unknown ids do nothing.
     */
    public void onRowClick(View view) {
        switch (view.getId()) {
            case R.id.connected_social_accounts:
                this.mPresenter.socialAccountsSelect();
                analytics.trackButtonPressed(ScreenNameFirebaseAnalytics.CONNECT_MOBILE, "", "", "");

                break;
            case R.id.profile_picture:
                this.mPresenter.imageSelect();
                break;
            case R.id.location:
                this.mPresenter.locationSelect();
                break;
            case R.id.user_category:
                this.mPresenter.userCategorySelect();
                break;
            case R.id.work_sector:
                this.mPresenter.workSectorSelect();
                break;
            case R.id.my_goals:
                this.mPresenter.goalsSelect();
                break;
            case R.id.faqs:
                this.mPresenter.supportScreenSelect(SettingsActivityContract.SUPPORT_FAQS);
                break;
            case R.id.collect_and_win:
                this.mPresenter.supportScreenSelect(SettingsActivityContract.SUPPORT_AR);
                break;
            case R.id.t_and_c:
                this.mPresenter.supportScreenSelect(SettingsActivityContract.SUPPORT_T_AND_C);
                break;
            case R.id.community_guidelines:
                this.mPresenter.supportScreenSelect(SettingsActivityContract.SUPPORT_COMMUNITY_GUIDELINES);
                break;
            case R.id.privacy_policy:
                this.mPresenter.supportScreenSelect(SettingsActivityContract.SUPPORT_PRIVACY_POLICY);
                break;
            case R.id.log_out:
                this.mPresenter.logoutSelect();
                break;
            default:
                break;
        }
    }
    /**
     * Binds the user, then attaches listeners that send each edit to the presenter: the whole
     * current username or website text on every change, and each switch's new checked state.
     */
    private void init(User user) {
        if (user != null) {
            Log.d(TAG, "user initialised " + user.isAllowNotifications() + " " + user.isProfilePublic());
        }
        mBinding.setUser(user);
        mBinding.username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Unused
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.setUsername(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unused
            }
        });

        mBinding.website.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Unused
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.setWebsite(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unused
            }
        });

        mBinding.allowNotificationsInclude.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mPresenter.setAllowNotifications(isChecked);
            }
        });

        mBinding.showOnLeaderBoardInclude.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mPresenter.setProfilePublic(isChecked);
            }
        });
    }

    /**
     * Builds a modal list popup anchored under the given row, backed by a plain one-line-per-item
     * adapter; callers add the click handling and show it.
     */
    private ListPopupWindow getListPopupWindow(TextView textView, String[] items) {
        ArrayAdapter adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, items);
        ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAnchorView(textView);
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(adapter);
        return listPopupWindow;
    }

    private void startCameraActivity() {
        // The path and URI are stored before launching because the camera returns no data when
        // EXTRA_OUTPUT is set. The grant flag lets the camera app read the provider URI.
        File imageFile = ImageHelper.createImageFile();
        mImagePath = imageFile.getAbsolutePath();
        mImageUri = FileProvider.getUriForFile(this, "org.un.sdgsinaction.app.provider", imageFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(takePictureIntent, RC_CAMERA);
    }

    private void startGalleryActivity() {
        // Limits the pick to images and wraps it in a chooser; the selected URI arrives in the
        // RC_GALLERY result.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.actions_create_add_photo_dialog_select_title)), RC_GALLERY);
    }

    private String handleGalleryResult(Intent data) {
        // Queries the DATA column of the picked URI and returns the first row's file path. The
        // cursor is closed in finally even when getColumnIndexOrThrow throws for a missing column.
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        CursorLoader cursorLoader = new CursorLoader(this, selectedImage, filePathColumn, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();
        try {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
    }

    /**
     * The user extra is added only when non-null; onPostCreate treats a missing extra like a
     * logged-out start and shows the placeholder.
     */
    public static void start(Activity activity, User user, int requestCode) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        if (user != null) {
            intent.putExtra(EXTRA_USER, user);
        }
        activity.startActivityForResult(intent, requestCode);
    }


}
