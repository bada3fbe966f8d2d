/*
 * Full-screen viewer for a Gallery. On first creation it takes the Gallery from the intent built
 * by start. After recreation it takes the Gallery from the saved-state bundle instead, and
 * onSaveInstanceState writes it back there. onCreate styles a black toolbar with no title and a
 * close icon for up navigation, then adds an ImageFragment built from the gallery.
 */
package org.un.sdgsinaction.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.ActivityImageBinding;
import org.un.sdgsinaction.app.fragment.ImageFragment;
import org.un.sdgsinaction.app.model.Gallery;

public class ImageActivity extends BaseActivity {


    private static final String EXTRA_GALLERY = "gallery";

    private static final String TAG = ImageActivity.class.getSimpleName();

    private ActivityImageBinding mBinding;

    private Gallery mGallery;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image);

        // The saved state wins over the intent once the activity has been recreated. If neither
        // source holds a gallery, mGallery stays null and ImageFragment.newInstance receives null.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_GALLERY)) {
                mGallery = savedInstanceState.getParcelable(EXTRA_GALLERY);
            }
        } else {
            if (getIntent().hasExtra(EXTRA_GALLERY)) {
                mGallery = getIntent().getParcelableExtra(EXTRA_GALLERY);
            }
        }

        // The background colour is set on the toolbar view before it becomes the support action
        // bar.
        mBinding.toolbarInclude.toolbar.setBackgroundColor(Color.BLACK);
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        // The title is an empty string, so no text is shown over the image screen.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The default up arrow is replaced with a close icon.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp);

        // This runs on every onCreate, both on first creation and on recreation.
        showFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the gallery is written, and only when it is non-null. The base implementation is
        // not called, so the gallery is the only entry this method puts in outState.
        if (mGallery != null) {
            outState.putParcelable(EXTRA_GALLERY, mGallery);
        }
    }

    private void showFragment() {
        invalidateOptionsMenu();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, ImageFragment.newInstance(mGallery));
        fragmentTransaction.commit();
    }

    /* Navigation */

    public static void start(Context context, Gallery gallery) {
        Intent intent = new Intent(context, ImageActivity.class);
        // The gallery travels under the same private key that onCreate checks for in both the
        // intent and the saved state.
        intent.putExtra(EXTRA_GALLERY, gallery);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenName() {
        return "Image Gallery Screen";
    }
}
