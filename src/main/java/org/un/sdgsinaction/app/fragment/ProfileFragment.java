/*
 * Shows a user's profile in a list: the signed-in user's own profile when the id is ID_MAIN_USER,
 * or another user's profile by id, with tabs switching between that user's activity and actions. A
 * ProfileFragmentPresenter is created with this fragment as its view and is asked to load data,
 * and results arrive through the ProfileFragmentContract.View methods below. For the own profile
 * only, two broadcast receivers pass like and share updates to the presenter, and an options menu
 * offers settings and sharing. Sharing renders the profile row to a bitmap, frames it between
 * header and footer images, uploads it as JPEG to Firebase Storage, and hands the download URL to
 * the host activity's share dialog. mUserId decides the mode, mShowUserActivity picks the tab, and
 * mUser holds the last shown profile that sharing reads.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.activity.ActionActivity;
import org.un.sdgsinaction.app.activity.BaseActivity;
import org.un.sdgsinaction.app.activity.MainActivity;
import org.un.sdgsinaction.app.activity.SettingsActivity;
import org.un.sdgsinaction.app.activity.ViewProfileActivity;
import org.un.sdgsinaction.app.activity.WelcomeActivity;
import org.un.sdgsinaction.app.adapter.ProfileAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.FragmentProfileBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.model.ShareContent;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.auth.UserActivity;
import org.un.sdgsinaction.app.presenter.ProfileFragmentContract;
import org.un.sdgsinaction.app.presenter.ProfileFragmentPresenter;

/**
 * Acts as the presenter's view, as the pull-to-refresh listener, and as the adapter's listener for
 * tab switches, item clicks and requests for further pages.
 */
public class ProfileFragment extends BaseErrorAlertingFragment implements ProfileFragmentContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        ProfileAdapter.OnProfileDetailListener {

    private static final String TAG = ProfileFragment.class.getSimpleName();
    /**
     * An id of 0 means the signed-in user's own profile; it is mUserId's default value, and
     * isMainUser compares against it.
     */
    public static final int ID_MAIN_USER = 0;
    /**
     * Request code passed to SettingsActivity.start and matched again in onActivityResult.
     */
    public static final int RC_SETTINGS = 154;

    /**
     * Bundle key under which mUserId is saved in onSaveInstanceState and read back in
     * onCreateView.
     */
    private static final String EXTRA_USER_ID = "EXTRA_USER_ID";

    private ProfileFragmentPresenter mPresenter;

    private FragmentProfileBinding mBinding;

    private RecyclerView.LayoutManager mLayoutManager;
    private ProfileAdapter mAdapter;
    private MenuItem mShareMenuItem;

    /**
     * Set only by showProfile when it gets a non-null user; onPrepareOptionsMenu shows the share
     * item only once this is set.
     */
    private User mUser;

    private int mUserId = ID_MAIN_USER;

    /**
     * True while the activity tab is shown and false for the actions tab; it is also passed to the
     * presenter and decides whether showProfile swaps in a social avatar.
     */
    private boolean mShowUserActivity = true;
    private BroadcastReceiver mLikeReceiver;
    private BroadcastReceiver mShareReceiver;
    public FirebaseAnalytics mFirebaseAnalytics;
    public Analytics analytics;

    /**
     * The id goes into a field, not into the arguments bundle, which stays empty, so after
     * recreation it comes back only through EXTRA_USER_ID.
     */
    public static ProfileFragment newInstance(int userId) {

        ProfileFragment fragment = new ProfileFragment();
        fragment.setUserId(userId);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance has set mUserId by this point, so the own profile opens on the activity tab
        // and another user's profile opens on the actions tab.
        mShowUserActivity = isMainUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The retained instance keeps fields such as mUserId and mUser across configuration
        // changes, while the view and the presenter are built again on each call.
        setRetainInstance(true);

        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_profile, container, false);

        // Analytics are set up only while the fragment is attached to an activity.
        if (getActivity() != null) {
            Dependencies.INSTANCE.init(getActivity());
            analytics = Dependencies.INSTANCE.getAnalytics();
            analytics.trackList("action");
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(), ScreenNameFirebaseAnalytics.PROFILE_SCREEN, ScreenNameFirebaseAnalytics.PROFILE_SCREEN);
        }
        mPresenter = new ProfileFragmentPresenter(this);

        // init builds mAdapter, which the lines below use, so it must run first.
        init();

        // After recreation the presenter state and the user id are restored from the bundle, and
        // the tab flag is derived again from the restored id.
        if (savedInstanceState != null) {
            mPresenter.onRestoreInstanceState(savedInstanceState);
            mUserId = savedInstanceState.getInt(EXTRA_USER_ID);
            mShowUserActivity = isMainUser();
        }

        // Only the own profile listens for like and share broadcasts and gets the options menu.
        if (isMainUser()) {
            registerBroadcastReceiver();
            setHasOptionsMenu(true);
        }

        // Pushes the current tab choice to both the presenter and the adapter so they agree.
        mPresenter.setProfileIsCurrentUser(mShowUserActivity);
        mAdapter.setShowUserActivity(mShowUserActivity);

        return mBinding.getRoot();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with the unregistration in onStop.
        mPresenter.registerEventBus();
        // Passing false lets the own profile load only when the presenter judges it needed.
        getProfile(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) mPresenter.unregisterEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh flag is cleared before reloading, so each flag set causes one reload from
        // the stored user.
        if(PreferencesHelper.refreshProfile(getActivity())){
            PreferencesHelper.setRefreshProfile(getActivity(), false);
            if(mPresenter!=null) mPresenter.setUser(PreferencesHelper.getUser(getActivity()));
            showProfile(PreferencesHelper.getUser(getActivity()));
        }
    }

    @Override
    public void onDestroyView() {
        // The fields are nulled after unregistering, so the repeated calls in onDestroy receive
        // null once the view has been destroyed.
        unregisterBroadcastReceiver(mLikeReceiver);
        unregisterBroadcastReceiver(mShareReceiver);
        mLikeReceiver = null;
        mShareReceiver = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterBroadcastReceiver(mLikeReceiver);
        unregisterBroadcastReceiver(mShareReceiver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
        // Saved so that onCreateView can restore which profile this fragment shows.
        outState.putInt(EXTRA_USER_ID, mUserId);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        Log.d(TAG, "onCreateOptionsMenu");
        // Clearing first keeps the menu's items from being added a second time when the menu is
        // built again.
        menu.clear();
        inflater.inflate(R.menu.menu_profile, menu);
        // Kept so that share visibility can be toggled later, during upload and sharing.
        mShareMenuItem = menu.findItem(R.id.menu_share);

        // switch to the activity tab when there is unread user activity
        if (PreferencesHelper.getUserActivityCount(getActivity()) > 0) {
            onUserActivityTabClicked();
            // Reloads the activity list through the presenter after switching to that tab.
            handleNewUserActivity();
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        Log.d(TAG, "onPrepareOptionsMenu");
        super.onPrepareOptionsMenu(menu);
        // mShareMenuItem comes from onCreateOptionsMenu, which runs before this method.
        mShareMenuItem.setVisible(mUser != null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_settings:
                mPresenter.settingsSelect();
                return true;
            case R.id.menu_share:
                shareProfile();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored; after settings return OK, the user is re-read
        // from preferences and shown again.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == RC_SETTINGS) {
            if(mPresenter!=null) mPresenter.setUser(PreferencesHelper.getUser(getActivity()));
            showProfile(PreferencesHelper.getUser(getActivity()));
        }
    }

    /**
     * Registers two receivers on the host activity: a like broadcast carries a boolean
     * "liked_status" extra, which defaults to false when it is absent, and a share broadcast adds
     * one share.
     */
    private void registerBroadcastReceiver() {
        mLikeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean likedStatus = intent.getBooleanExtra("liked_status", false);
                if(mPresenter!=null) mPresenter.updateProfileLikes(likedStatus);
            }
        };
        // These action strings must match the ones senders use, or the profile counts will not
        // update.
        IntentFilter likeIntentFilter = new IntentFilter("org.un.globalgoals.app.UPDATE_LIKED");
        getActivity().registerReceiver(mLikeReceiver, likeIntentFilter);

        mShareReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(mPresenter!=null) mPresenter.incrementProfileShares();
            }
        };
        IntentFilter shareIntentFilter = new IntentFilter("org.un.globalgoals.app.UPDATE_SHARED");
        getActivity().registerReceiver(mShareReceiver, shareIntentFilter);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh forces a reload instead of the if-needed load used in onStart.
        getProfile(true);
    }

    // ==============================================================================================
    // ProfileFragmentContract.View overrides
    // ==============================================================================================

    private void getProfile(boolean force) {
        // A session counts as logged in only when its id is non-null and non-empty; an empty id
        // shows the logged-out view through showProfile(null).
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        boolean isLoggedIn = sessionId != null && sessionId.length() > 0;
        if (isLoggedIn) {
            // Another user's profile is always requested with true, while force chooses between
            // the if-needed load and a forced reload for the own profile.
            if (!isMainUser()) {
                mPresenter.getUserProfile(true, mUserId);
            }
            else {
                if (!force) mPresenter.getProfileIfNeeded();
                else mPresenter.getProfile(true);
            }
        }
        else{
            showProfile(null);
        }
    }

    @Override
    public void showProgress(boolean working) {
        mBinding.setProgressBarVisible(working);
        // showProgress and showRefreshing each redraw the list only when both indicators are off;
        // for example, hiding progress while the refresh spinner still runs skips the redraw, and
        // the later showRefreshing(false) then does it.
        if (!working && !mBinding.swipeRefreshLayout.isRefreshing()) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRefreshing(boolean working) {
        mBinding.swipeRefreshLayout.setRefreshing(working);
        if (!working && !mBinding.getProgressBarVisible()) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProfile(User user) {
        // A null user leaves mUser and the list unchanged and only switches the empty view on.
        if (user != null) {
            mUser = user;
            // On the activity tab, logins other than email replace the picture URL with the social
            // avatar unless the user chose the UN picture; the cast requires the host to be a
            // BaseActivity.
            if(mShowUserActivity){
                //showing user UN profile pic or social avatar
                int loginType = PreferencesHelper.getAuthType(getActivity());
                if (loginType != PreferencesHelper.AUTH_EMAIL && !PreferencesHelper.getUseUNProfilePicture(getActivity())) {
                    user.setProfilePictureUrl(((BaseActivity) getActivity()).getSocialAvatar(loginType));
                }
            }
            mAdapter.addProfile(user);
            if (mShareMenuItem != null) mShareMenuItem.setVisible(true);
        }
        // Guarded because the binding exists only after onCreateView.
        if (mBinding != null) {
            mBinding.setEmptyProfileVisible(user == null);
            mBinding.setIsMyProfile(isMainUser());
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public int getUserId() {
        return mUserId;
    }

    @Override
    public boolean isMainUser() {
        return mUserId == ID_MAIN_USER;
    }

    @Override
    public void showUserActivity(List<UserActivity> userActivities, boolean reachedMax) {
        // reachedMax tells the adapter whether more pages remain to be requested.
        mAdapter.AddAllActivity(userActivities, reachedMax);
    }

    @Override
    public void showUserActivityUnreadCount(int userActivityCount) {
        mAdapter.setUserActivityUnreadCount(userActivityCount);
        // After the adapter gets the count, the badge on MainActivity is reset to zero.
        if(getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).setUnreadUserActivityCount(0);
        }
    }

    @Override
    public void showUserActions(List<Action> actionList, boolean reachedMax) {
        mAdapter.AddAllActions(actionList, reachedMax);
    }

    @Override
    public void showUserAction(Action action) {
        // Inside MainActivity the action screen opens only when Main reports its actions fragment
        // as null; another user's profile (ViewProfileActivity) opens it itself.
        if (!(getActivity() instanceof MainActivity) || ((MainActivity) getActivity()).isActionsFragmentNull()) {
            ActionActivity.start(getActivity(), action);
        }
    }

    @Override
    public void showSettings(User user) {
        // The result returns to onActivityResult under RC_SETTINGS.
        SettingsActivity.start(getActivity(), user, RC_SETTINGS);
    }

    @Override
    public void onUserActivityClicked(UserActivity userActivity) {
        // Both click handlers ask the presenter for the action by id; opening the screen happens
        // in showUserAction.
        mPresenter.getUserAction(userActivity.getActionId());

    }

    @Override
    public void onUserActionClicked(Action action) {

        // A null action is ignored.
        if (action != null ) {
            mPresenter.getUserAction(action.getId());
        }
    }

    @Override
    public void onUserActionsTabClicked() {
        // Each tab switch logs an analytics event, flips the flag, and redraws the whole list.
        trackEvent("ScreenView", "My Actions" );
        mShowUserActivity = false;
        mAdapter.setShowUserActivity(mShowUserActivity);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserActivityTabClicked() {
        trackEvent("ScreenView", "My Activities" );
        mShowUserActivity = true;
        mAdapter.setShowUserActivity(mShowUserActivity);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadActions() {
        Log.d(TAG, "onLoadActions()");
        // Requests the next page of actions; onLoadActivities does the same for activities.
        mPresenter.getUserActions(false);
    }

    @Override
    public void onLoadActivities() {
        Log.d(TAG, "onLoadActivities()");
        mPresenter.getUserActivity(false);
    }

    private void shareProfile() {
        Log.d(TAG, "shareProfile()");
        // The share item stays hidden while permission is requested, and the cast requires the
        // host to be MainActivity.
        mShareMenuItem.setVisible(false);
        ((MainActivity) getActivity()).requestWriteExternalStoragePermission();
    }

    public void handleWriteExternalStoragePermissionGranted() {
        // When there is no adapter or no profile row to capture, the share item is shown again and
        // nothing is shared.
        if (mAdapter == null) {
            if (mShareMenuItem != null) mShareMenuItem.setVisible(true);
            return;
        }
        View profileView = mAdapter.getProfileView();


        if (profileView == null) {
            if (mShareMenuItem != null) mShareMenuItem.setVisible(true);
            return;
        }
        // Progress stays on and the item stays hidden until the upload or the share observer
        // reports completion.
        showProgress(true);
        mShareMenuItem.setVisible(false);
        // Captures the profile row exactly as it is drawn on screen.
        Bitmap profileBitmap = getBitmapFromView(profileView);

        Bitmap ccBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.profile_header);
        Bitmap profileBottom = BitmapFactory.decodeResource(getResources(), R.drawable.profile_footer);

        // The header goes above the captured row and the footer below it, and the result is passed
        // straight to the upload.
        ccBitmap = appendImageBelow(ccBitmap, profileBitmap, profileBottom);
        uploadToFirebaseStorage(ccBitmap);
    }

    public void handleNewUserActivity() {
        mPresenter.getUserActivity(false);
    }

    /**
     * Upload a bitmap to Firebase Storage under the "images" folder.
     *
     * @param bitmap The bitmap to be uploaded.
     */
    public void uploadToFirebaseStorage(final Bitmap bitmap) {

        FirebaseStorage storage = FirebaseStorage.getInstance();
        // The bucket comes from a string resource, and the name comes from the user id; for
        // example, id 42 gives images/profile42.jpg, so each share by a user writes the same path.
        StorageReference storageRef = storage.getReferenceFromUrl(UNGlobalGoalsApplication.getContext().getResources().getString(R.string.firebase_bucket));
        String filename = "profile" + mUser.getId() + ".jpg";

        StorageReference imagesRef = storageRef.child("images/" + filename);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Compresses the image to JPEG at quality 100 in memory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] data = bytes.toByteArray();

        /* Create metadata to set the image type to JPG */
        StorageMetadata metadata = new StorageMetadata.Builder()
                .setContentType("image/jpg")
                .build();

        // The upload runs asynchronously; on failure, progress is turned off and the share item
        // comes back.
        UploadTask uploadTask = imagesRef.putBytes(data, metadata);
        uploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                showProgress(false);
                mShareMenuItem.setVisible(true);
            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // A second async step fetches the download URL, which becomes the shared link.
                taskSnapshot.getStorage().getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        // Prefers the user stored in preferences and falls back to mUser; deep
                        // links are built only for public profiles and stay null otherwise.
                        User user = PreferencesHelper.getUser(getActivity());
                        if (user ==null) user = mUser;

                        String deeplinkUrl = (user.isProfilePublic())?
                                BaseActivity.deepLink(ShareContent.PROFILE, String.valueOf(user.getId())) : null;
                        String encodedDeeplinkUrl = (user.isProfilePublic())?
                                BaseActivity.encodedDeepLink(ShareContent.PROFILE, String.valueOf(user.getId())) : null;
                        // The same bitmap is also written to a local file, profile.jpg, so it can
                        // travel with the share.
                        Uri bitmapUri = BaseActivity.writeBitmapToFile(bitmap, "profile.jpg");


                        // The share dialog opens only in a BaseActivity; its observer mirrors
                        // progress and hides the share item while sharing runs.
                        if (getActivity() instanceof BaseActivity) {
                            BaseActivity activity = (BaseActivity) getActivity();

                            String appName = getString(R.string.app_name);
                            // The message uses mUser's full name, even when the link above came
                            // from the stored user.
                            String shareMessage = getString(R.string.profile_share, mUser.getFullname());

                            final ShareContent shareContent = new ShareContent(appName, shareMessage, null, uri.toString(), deeplinkUrl, encodedDeeplinkUrl, bitmapUri);
                            activity.showShareInfo(shareContent, new BaseActivity.ShareObserver() {
                                @Override
                                public void showProgress(boolean inProgress) {
                                    ProfileFragment.this.showProgress(inProgress);
                                    mShareMenuItem.setVisible(!inProgress);
                                }
                            });
                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // If fetching the URL fails, the UI is reset the same way as when the
                        // upload fails.
                        showProgress(false);
                        mShareMenuItem.setVisible(true);
                    }
                });
            }
        }); // end uploadTask
    }

    /**
     * The view must already be laid out, since Bitmap.createBitmap throws for a zero width or
     * height.
     */
    public static Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        // The background is painted first, or white when there is none, so transparent areas of
        // the view do not come out empty.
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    @Override
    public void showProfileErrorMessage(String message) {

        // In ViewProfileActivity an expired-access message uses the normal error path, while any
        // other error shows a dialog whose dismissal closes the screen and starts MainActivity in
        // a cleared task.
        if (getActivity() instanceof ViewProfileActivity) {
            if (message.equals(getString(R.string.global_access_expired_error_alert_para)))
                showErrorIfVisible(message);
            else
                ((ViewProfileActivity)getActivity()).showStyledDialog(R.string.global_alert_error_title,
                    message,
                    -1 , R.string.ok, null, null,
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            getActivity().finish();
                            startActivity(MainActivity.class);
                        }
                    });
        }
        else showErrorIfVisible(message);
    }

    @Override
    public void showMessage(boolean visible) {

    }

    // ==============================================================================================
    // Internal helpers
    // ==============================================================================================

    private void init() {
        // The adapter first takes its tab from isMainUser, and onCreateView later sets it from
        // mShowUserActivity.
        final Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.feed_row_divider);
        mLayoutManager = new LinearLayoutManager(getContext());
        mAdapter = new ProfileAdapter();
        mAdapter.setOnDetailListener(this);
        mAdapter.setShowUserActivity(isMainUser());
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(divider));
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);

        // Both the sign-up and the login button open WelcomeActivity in a fresh task.
        mBinding.userLoggedOutInclude.signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "sign up pressed");
                startActivity(WelcomeActivity.class);
            }
        });

        mBinding.userLoggedOutInclude.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "login pressed");
                startActivity(WelcomeActivity.class);
            }
        });
    }


    /**
     * Stacks header, content and footer vertically into one bitmap, scaling the header
     * and footer to the content's width.
     *
     * @param header The image drawn on top.
     * @param content The image drawn in the middle.
     * @param footer The image drawn at the bottom.
     * @return The new resulting bitmap image, or null if any image is missing or has zero width.
     */
    public Bitmap appendImageBelow(Bitmap header, Bitmap content, Bitmap footer) {
        // Missing or zero-width images return null, which also keeps the divisions below from
        // dividing by zero.
        if (header == null || footer == null || content == null || header.getWidth() == 0
                || footer.getWidth() == 0 || content.getWidth() == 0) {
            return null;
        }
        Log.d(TAG, "top " +  content.getWidth() + " bottom " +  footer.getWidth());
        // Scales the footer and header to the content's width; for example, content 1080 wide and
        // a footer of 540x100 give a scale of 2.0 and a 1080x200 footer.
        double scaleToWidth = (double)content.getWidth() / (double)footer.getWidth();
        Bitmap scaledFooter =
                Bitmap.createScaledBitmap(footer,  (int)(footer.getWidth() * scaleToWidth), (int)(footer.getHeight() * scaleToWidth), true);

        double scaleHeaderToWidth = (double)content.getWidth() / (double)header.getWidth();
        Bitmap scaledHeader =
                Bitmap.createScaledBitmap(header,  (int)(header.getWidth() * scaleHeaderToWidth), (int)(header.getHeight() * scaleHeaderToWidth), true);

        // The height is the sum of the three parts; for example, a 270 header, 1600 content and
        // 200 footer give a bitmap of 1080x2070.
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), scaledHeader.getHeight() + content.getHeight() + scaledFooter.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Each part is drawn at x 0, at the y where the previous part ends.
        canvas.drawBitmap(scaledHeader, 0, 0, null);
        canvas.drawBitmap(content, 0, scaledHeader.getHeight(), null);
        canvas.drawBitmap(scaledFooter, 0, scaledHeader.getHeight() + content.getHeight(), null);
        return bitmap;
    }

    /**
     * NEW_TASK with CLEAR_TASK drops the current task, so Back does not return to this screen.
     */
    private void startActivity(Class activityClass) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Must be called before onCreate, because onCreate derives the starting tab from this id.
     */
    public void setUserId(int userId) {
        this.mUserId = userId;
    }

    @Override
    public String getScreenName() {
        // The screen name this fragment reports.
        return "Profile Screen";
    }
}
