/*
 * Runs the screen where a user gathers photos, videos and YouTube links for an action. The list
 * lives in ActionImageVideoActivityPresenter, which redraws it through the View callbacks below.
 * Taps on the grid's two leading button tiles go to the presenter, and the dialog callbacks go
 * through PermissionsHelper; granted permissions lead to the camera, the image picker or the
 * system video picker. Results return in onActivityResult, are turned into ActionMedia items typed
 * 2 for photo, 3 for video and 4 for YouTube, and are handed back to the presenter. The flags
 * mRequestPermissionForCamera, mRequestPermissionForGallery and mChainedCameraPermission carry the
 * user's choice across these asynchronous permission and activity-result steps.
 */
package org.un.sdgsinaction.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.ActionImageVideoPickerAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityImageVideoPickerBinding;
import org.un.sdgsinaction.app.fragment.ImageSelectDialogFragment;
import org.un.sdgsinaction.app.fragment.PermissionsHelper;
import org.un.sdgsinaction.app.fragment.VideoSelectDialogFragment;
import org.un.sdgsinaction.app.fragment.YoutubeLinkDialogFragment;
import org.un.sdgsinaction.app.helper.ImageHelper;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.actions.ActionMedia;
import org.un.sdgsinaction.app.presenter.ActionImageVideoActivityContract;
import org.un.sdgsinaction.app.presenter.ActionImageVideoActivityPresenter;

public class ActionImageVideoPickerActivity extends BaseActivity implements ActionImageVideoActivityContract.View, ImageSelectDialogFragment.OnImageSelectListener,
        VideoSelectDialogFragment.OnVideoSelectListener, YoutubeLinkDialogFragment.OnYoutubeLinkListener,
        PermissionsHelper.OnRequestPermissionListener {

    /**
     * Request code shared by photo and video capture; onActivityResult tells the two apart by
     * mRequestPermissionForCamera, not by the code.
     */
    public static final int RC_CAMERA_IMAGE = 713;
    /**
     * Request codes for the system video chooser and the edit screen, each matched in
     * onActivityResult next to RC_CAMERA_IMAGE and the literal 100 used for image picker results.
     */
    private final int RC_VIDEO_PICKER = 3000;
    private final int RC_EDIT_MEDIA = 2000;

    /**
     * Bundle keys for state that must survive recreation while a camera, picker or permission
     * prompt is in front.
     */
    private static final String EXTRA_CAMERA_PERMISSION = "EXTRA_CAMERA_PERMISSION";
    private static final String EXTRA_CHAINED_CAMERA_PERMISSION = "EXTRA_CHAINED_CAMERA_PERMISSION";
    public static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";
    public static final String EXTRA_IMAGES = "EXTRA_IMAGES";
    /**
     * Key used for the list passed in by start(), the result sent back by setResult, and the list
     * returned from the edit screen.
     */
    public static final String EXTRA_ACTION_MEDIA = "EXTRA_ACTION_MEDIA";
    public static final String EXTRA_IMAGE_URI = "EXTRA_IMAGE_URI";

    public Analytics analytics;
    public FirebaseAnalytics mFirebaseAnalytics;

    private GridLayoutManager mLayoutManager;
    private ActionImageVideoPickerAdapter mAdapter;
    private ActivityImageVideoPickerBinding mBinding;
    private ActionImageVideoActivityPresenter mPresenter;
    /**
     * Images read from the image picker result; the list is emptied right after they are converted
     * to ActionMedia, and it is saved with the instance state.
     */
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Absolute path of the file the camera writes to; it is set before capture starts and read
     * back when RC_CAMERA_IMAGE returns.
     */
    private String mImagePath;
    /**
     * True for photo, false for video. It selects the capture intent in startCameraActivity and
     * the media type, 2 or 3, in onActivityResult.
     */
    private boolean mRequestPermissionForCamera = true;
    /**
     * True sends a storage grant to the image picker, false to the video picker; unlike the camera
     * flags, it is not written to the saved state.
     */
    private boolean mRequestPermissionForGallery = true;
    /**
     * Content URI of the capture target, or of the video chosen in the system picker.
     */
    private Uri mImageVideoUri;

    private PermissionsHelper mPermissionsHelper;
    /**
     * True when storage access was requested only as the first step of a camera request, so
     * onPermissionGranted must follow it with a CAMERA request.
     */
    private boolean mChainedCameraPermission;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_video_picker);
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.ACTION_MEDIA_SCREEN, ScreenNameFirebaseAnalytics.ACTION_MEDIA_SCREEN);

        // A fresh start takes the media list from the launching intent. After recreation the
        // presenter starts empty and refills itself from the bundle in onRestoreInstanceState,
        // together with the picker, camera and permission state saved by onSaveInstanceState.
        if (savedInstanceState == null) {
            ArrayList<ActionMedia> actionMedias = getIntent().getParcelableArrayListExtra(EXTRA_ACTION_MEDIA);
            mPresenter = new ActionImageVideoActivityPresenter(this, actionMedias);
        } else {
            mPresenter = new ActionImageVideoActivityPresenter(this, new ArrayList<ActionMedia>());
            images = savedInstanceState.getParcelableArrayList(EXTRA_IMAGES);
            if (savedInstanceState.containsKey(EXTRA_IMAGE_URI)) {
                mImageVideoUri = savedInstanceState.getParcelable(EXTRA_IMAGE_URI);
            }
            if (savedInstanceState.containsKey(EXTRA_IMAGE_PATH)) {
                mImagePath = savedInstanceState.getString(EXTRA_IMAGE_PATH);
            }
            mRequestPermissionForCamera = savedInstanceState.getBoolean(EXTRA_CAMERA_PERMISSION);
            mChainedCameraPermission = savedInstanceState.getBoolean(EXTRA_CHAINED_CAMERA_PERMISSION);
            mPresenter.onRestoreInstanceState(savedInstanceState);
        }

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(R.string.actions_create_add_images_video_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // init() must run before showActionMedia below, because the presenter's callbacks write
        // into mAdapter.
        init();

        // Helper obtained through the fragment manager; the dialog callbacks below route every
        // permission request through it.
        mPermissionsHelper = PermissionsHelper.getPermissionsHelper(getSupportFragmentManager());

        mPresenter.showActionMedia();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_action_image_video_picker, menu);
        // Repeats the presenter's display step now that the menu exists; before inflation
        // showEditMenuItem finds no edit item and does nothing.
        mPresenter.showActionMedia();
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);

            // The edit item hands the current list to the presenter, which can open the edit
            // screen through showEditMediaScreen.
            case R.id.menu_edit:
                mPresenter.editActionMedia();
                return true;
        }
    }


    /**
     * This screen has no progress or message UI, so both calls are ignored.
     */
    @Override
    public void showProgress(boolean visible) {
    }

    @Override
    public void showMessage(boolean visible) {
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The image list, the capture URI and path, and the camera flags are saved so that a
        // result arriving after recreation can still be matched to its request.
        outState.putParcelableArrayList(EXTRA_IMAGES, images);

        if (mImageVideoUri != null) {
            outState.putParcelable(EXTRA_IMAGE_URI, mImageVideoUri);
        }

        if (mImagePath != null) {
            outState.putString(EXTRA_IMAGE_PATH, mImagePath);
        }

        outState.putBoolean(EXTRA_CAMERA_PERMISSION, mRequestPermissionForCamera);
        outState.putBoolean(EXTRA_CHAINED_CAMERA_PERMISSION, mChainedCameraPermission);

        // The presenter saves its own media list, which is why it is created with an empty list on
        // restore.
        mPresenter.onSaveInstanceState(outState);
    }


    private void init() {
        // Three-column grid.
        mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);

        // The adapter starts empty; showActionMedia fills it with the two button tiles followed by
        // the media.
        mAdapter = new ActionImageVideoPickerAdapter(new ArrayList<ActionMedia>());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View v, final int position) {
                ActionMedia actionMedia = mAdapter.getItem(position);
                // Types 0 and 1 are the add image / add video buttons, which precede the media items
                switch (actionMedia.getType()) {
                    case 0:
                        mPresenter.selectImage();
                        break;

                    case 1:
                        mPresenter.selectVideo();
                        break;

                    default:
                        // Media start at adapter position 2, after the two buttons, so tapping
                        // position 5 features media index 3 in the presenter's list.
                        mPresenter.setFeatured(position - 2);
                        break;
                }
            }
        });

        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Cancelled or failed results are dropped, and the list is left as it was.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case RC_CAMERA_IMAGE:
                // Capture was started with EXTRA_OUTPUT, so the saved mImagePath, not the returned
                // intent, identifies the new file; because the path is restored from the bundle,
                // this also works if the activity was recreated while the camera was open.
                if (mImagePath != null) {
                    // 2 = photo, 3 = video
                    int type = mRequestPermissionForCamera ? 2 : 3;
                    ActionMedia actionMedia = new ActionMedia(mImagePath, type);
                    mPresenter.addActionMedia(actionMedia);
                }
                break;

            // Image picker result: each chosen Image becomes a photo item (type 2), and the batch
            // is passed with false, whereas the edit-screen branch passes true.
            case 100:
                if (data != null) {
                    ArrayList<ActionMedia> medias = new ArrayList<>();
                    images = data.getParcelableArrayListExtra("ImagePickerImages");
                    for (Image image : images) {
                        medias.add(new ActionMedia(image.getPath(), 2));
                    }
                    // Cleared after conversion so the same images are not carried over into the
                    // next picker launch or the saved state.
                    images = new ArrayList<Image>();

                    mPresenter.setActionMedias(medias, false);
                }
                break;

            case RC_VIDEO_PICKER:
                if (data != null) {
                    // The chosen video's content URI is resolved to a file path through the
                    // MediaStore DATA column; loadInBackground is called directly rather than
                    // through a LoaderManager.
                    mImageVideoUri = data.getData();

                    String[] filePathColumn = { MediaStore.Video.Media.DATA };

                    CursorLoader loaderCursor = new CursorLoader(this, mImageVideoUri, filePathColumn, null, null, null);

                    Cursor cursor = loaderCursor.loadInBackground();
                    if (cursor != null) {
                        try {
                            // Images.Media.DATA and Video.Media.DATA both name the same
                            // MediaColumns.DATA column, so the index matches the projection; a
                            // missing column or an empty cursor adds nothing.
                            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            if (column_index >= 0 && cursor.moveToFirst()) {
                                String videoFilePath = cursor.getString(column_index);
                                ActionMedia actionMedia = new ActionMedia(videoFilePath, 3);
                                mPresenter.addActionMedia(actionMedia);
                            }
                        } finally {
                            // The cursor is closed even if reading the row throws.
                            cursor.close();
                        }
                    }
                }
                break;

            case RC_EDIT_MEDIA:
                // The edit screen returns the full updated list, which replaces the presenter's
                // list with the flag set to true.
                ArrayList<ActionMedia> actionMedias = data.getParcelableArrayListExtra(EXTRA_ACTION_MEDIA);
                mPresenter.setActionMedias(actionMedias, true);
                break;
        }
    }

    @Override
    public void showImageSelectDialog() {
        // Reuses a dialog already registered under its tag, such as one restored after recreation,
        // before showing it.
        ImageSelectDialogFragment fragment = (ImageSelectDialogFragment) getSupportFragmentManager().findFragmentByTag(ImageSelectDialogFragment.TAG);
        if (fragment == null) {
            fragment = ImageSelectDialogFragment.newInstance();
        }
        fragment.show(getSupportFragmentManager(), ImageSelectDialogFragment.TAG);
    }

    @Override
    public void showVideoSelectDialog() {
        VideoSelectDialogFragment fragment = (VideoSelectDialogFragment) getSupportFragmentManager().findFragmentByTag(VideoSelectDialogFragment.TAG);
        if (fragment == null) {
            fragment = VideoSelectDialogFragment.newInstance();
        }
        fragment.show(getSupportFragmentManager(), VideoSelectDialogFragment.TAG);
    }

    @Override
    public void showImagePickerScreen(final int selectSize) {
        // Multi-select picker capped at selectSize items, in folder mode and without an in-picker
        // camera; the request-code-100 branch of onActivityResult reads its "ImagePickerImages"
        // extra.
        ImagePicker.with(this)
                .setToolbarColor("#418FDE")
                .setMultipleMode(true)
                .setFolderMode(true)
                .setShowCamera(false)
                .setFolderTitle(getString(R.string.actions_create_add_photo_picker_title))
                .setImageTitle(getString(R.string.actions_create_add_photo_select_title))
                .setDoneTitle(getString(R.string.global_btn_done))
                .setMaxSize(selectSize)
                .setSavePath("Camera")
                .setSelectedImages(images)
                .start();
    }

    @Override
    public void showVideoPickerScreen() {
        // Pick intent restricted to video MIME types and wrapped in a chooser; the result is
        // handled under RC_VIDEO_PICKER.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");

        startActivityForResult(Intent.createChooser(intent, getString(R.string.actions_create_add_video_dialog_select_title)), RC_VIDEO_PICKER);
    }

    @Override
    public void showActionMedia(final ArrayList<ActionMedia> medias) {
        // Rebuilds the whole adapter: clear, then the two button tiles, then the media, which is
        // why item click positions are offset by 2.
        mAdapter.clear();
        mAdapter.addButtons();
        mAdapter.addAll(medias);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEditMenuItem(final boolean show) {
        // The toolbar menu may not be inflated yet, so a missing item is skipped;
        // onCreateOptionsMenu runs showActionMedia again after inflation.
        MenuItem menuItem = mBinding.toolbarInclude.toolbar.getMenu().findItem(R.id.menu_edit);
        if (menuItem != null) {
            menuItem.setVisible(show);
        }
    }

    @Override
    public void showError(final String error) {
        // A null or empty error falls back to the generic error text.
        String errorMessage = !TextUtils.isEmpty(error) ? error : getString(R.string.global_alert_error_generic_para);
        showStyledErrorDialog(errorMessage);
    }

    @Override
    public void showMaximumImagesError(final boolean video) {
        // The video-limit message is formatted with 3 and the media-limit message with 20; for
        // example, video=true gives the video text with 3.
        String error = video ?
                getString(R.string.actions_create_add_video_max_error_alert_para, 3) :
                getString(R.string.actions_create_add_media_max_error_alert_para, 20);

        // The OK button only dismisses the dialog; its listener does nothing.
        showStyledDialog(R.string.global_alert_error_title, error, 0, R.string.ok, null, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

            }
        }, null);
    }

    @Override
    public void showEditMediaScreen(final ArrayList<ActionMedia> medias) {
        // The edited list comes back in onActivityResult under RC_EDIT_MEDIA.
        ActionEditImageVideoActivity.start(this, medias, RC_EDIT_MEDIA);
    }

    @Override
    public void setResult(final ArrayList<ActionMedia> medias) {
        // Overload of Activity.setResult. It stores the list as the OK result for whoever called
        // start(), but does not finish the activity.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(EXTRA_ACTION_MEDIA, medias);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void showFeaturedActionMedia(final ArrayList<ActionMedia> medias, final int oldPosition, final int newPosition) {
        // Refills the adapter like showActionMedia, but notifies only the two given positions, so
        // only those tiles are rebound to show the moved featured mark.
        mAdapter.clear();
        mAdapter.addButtons();
        mAdapter.addAll(medias);

        mAdapter.notifyItemChanged(oldPosition);
        mAdapter.notifyItemChanged(newPosition);
    }

    private void startCameraActivity(final boolean cameraTypeImage) {
        // Creates the target file first so its path can be kept in mImagePath and exposed to the
        // camera app as a FileProvider content URI under this authority.
        File cameraFile = cameraTypeImage ? ImageHelper.createImageFile() : ImageHelper.createVideoFile();
        mImagePath = cameraFile.getAbsolutePath();
        mImageVideoUri = FileProvider.getUriForFile(this, "org.un.sdgsinaction.app.provider", cameraFile);

        Intent intent = new Intent(cameraTypeImage ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageVideoUri);

        // Lets the capture app read the content URI it was handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, ActionImageVideoPickerActivity.RC_CAMERA_IMAGE);
    }

    /**
     * Entry point: the caller receives the final list in its onActivityResult, under its own
     * requestCode and the EXTRA_ACTION_MEDIA key.
     */
    public static void start(final Activity activity, final ArrayList<ActionMedia> medias, final int requestCode) {
        Intent intent = new Intent(activity, ActionImageVideoPickerActivity.class);
        intent.putExtra(EXTRA_ACTION_MEDIA, medias);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCameraSelect() {
        // Photo capture: if storage is already granted, CAMERA is requested directly; otherwise
        // storage is requested first, and mChainedCameraPermission makes that grant trigger the
        // CAMERA request.
        mRequestPermissionForCamera = true;
        if (mPermissionsHelper.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            mChainedCameraPermission = false;
            mPermissionsHelper.requestPermission(Manifest.permission.CAMERA);
        } else {
            mChainedCameraPermission = true;
            mPermissionsHelper.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onGallerySelect() {
        // Storage permission is required before the image picker opens; the grant is handled in
        // onPermissionGranted.
        mRequestPermissionForGallery = true;
        mPermissionsHelper.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onVideoCameraSelect() {
        // Same permission chain as onCameraSelect but for video, gated by the presenter's video
        // limit; when the limit is reached the argument passed below is true, so the video-limit
        // message appears.
        boolean canTakeVideo = !mPresenter.hasReachedVideoLimit();
        if (canTakeVideo) {
            mRequestPermissionForCamera = false;
            if (mPermissionsHelper.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                mChainedCameraPermission = false;
                mPermissionsHelper.requestPermission(Manifest.permission.CAMERA);
            } else {
                mChainedCameraPermission = true;
                mPermissionsHelper.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            showMaximumImagesError(mPresenter.hasReachedVideoLimit());
        }
    }

    @Override
    public void onVideoGallerySelect() {
        // Video gallery selection is gated by the same limit; when allowed, the flag set to false
        // makes the storage grant open the video picker.
        boolean canSelectFromGallery = !mPresenter.hasReachedVideoLimit();
        if (canSelectFromGallery) {
            mRequestPermissionForGallery = false;
            mPermissionsHelper.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            showMaximumImagesError(mPresenter.hasReachedVideoLimit());
        }
    }

    @Override
    public void onYoutubeSelect() {
        // Same find-or-create reuse by tag as the other dialogs.
        YoutubeLinkDialogFragment fragment = (YoutubeLinkDialogFragment) getSupportFragmentManager().findFragmentByTag(YoutubeLinkDialogFragment.TAG);
        if (fragment == null) {
            fragment = YoutubeLinkDialogFragment.newInstance();
        }

        fragment.show(getSupportFragmentManager(), YoutubeLinkDialogFragment.TAG);
    }

    @Override
    public void onAddYoutubeLink(final String url, final String videoId) {
        // YouTube links are stored as type 4, with the URL as the path and the video id from the
        // dialog set separately.
        ActionMedia actionMedia = new ActionMedia(url, 4);
        actionMedia.setVideoId(videoId);
        mPresenter.addActionMedia(actionMedia);
    }

    /**
     * Helper lifecycle callbacks need no action here.
     */
    @Override
    public void onPermissionsHelperResumed() {
    }

    @Override
    public void onPermissionsHelperPaused() {
    }

    @Override
    public void onPermissionGranted(String permission) {
        // A storage grant either continues a camera chain or opens the picker chosen by
        // mRequestPermissionForGallery; a CAMERA grant starts capture in the photo or video mode
        // recorded earlier.
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            if (mChainedCameraPermission) {
                mPermissionsHelper.requestPermission(Manifest.permission.CAMERA);
            } else {
                if (mRequestPermissionForGallery) {
                    mPresenter.selectImagePicker();
                } else {
                    mPresenter.selectVideoPicker();
                }
            }
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            startCameraActivity(mRequestPermissionForCamera);
        }
    }

    /**
     * Denials are ignored: no screen opens and no media is added.
     */
    @Override
    public void onPermissionDenied(String permission) {
    }

    @Override
    protected String getScreenName() {
        // Name reported for this screen by BaseActivity's screen tracking.
        return "Action Image/Video Picker Screen";
    }

}
