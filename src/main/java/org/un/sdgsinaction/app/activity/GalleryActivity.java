/*
 * Shows a swipeable pager of Gallery items opened at a chosen index, with the toolbar title
 * counting the current page against the total. The item list and index come from the launching
 * intent on a fresh start and from saved state after recreation. onPageSelected keeps
 * mStartPosition matched to the visible page, so both the title and the saved index follow the
 * user's swipes.
 */
package org.un.sdgsinaction.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.GalleryAdapter;
import org.un.sdgsinaction.app.databinding.ActivityGalleryBinding;
import org.un.sdgsinaction.app.model.Gallery;

public class GalleryActivity extends BaseActivity implements ViewPager.OnPageChangeListener
{
    public static final String EXTRA_GALLERY_ITEMS = "gallery_items";
    private static final String EXTRA_START_POSITION = "start_position";
    private ActivityGalleryBinding mBinding;
    /**
     * Zero-based. It starts as the requested index and is updated on every page change, so it
     * always holds the page currently shown.
     */
    private int          mStartPosition = 0;
    private ArrayList<Gallery> mGalleryItems;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);

        // Saved state takes priority over the intent; each value is read only if its key is
        // present, otherwise the defaults stay.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_GALLERY_ITEMS)) {
                mGalleryItems = savedInstanceState.getParcelableArrayList(EXTRA_GALLERY_ITEMS);
            }
            if (savedInstanceState.containsKey(EXTRA_START_POSITION)) {
                mStartPosition = savedInstanceState.getInt(EXTRA_START_POSITION);
            }
        } else {
            if (getIntent().hasExtra(EXTRA_GALLERY_ITEMS)) {
                mGalleryItems = getIntent().getParcelableArrayListExtra(EXTRA_GALLERY_ITEMS);
            }
            if (getIntent().hasExtra(EXTRA_START_POSITION)) {
                mStartPosition = getIntent().getIntExtra(EXTRA_START_POSITION, 0);
            }
        }

        // Transparent toolbar so the media shows through behind it.
        mBinding.toolbarInclude.toolbar.setBackgroundColor(Color.TRANSPARENT);
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp);

        mBinding.viewPager.setAdapter(new GalleryAdapter(mGalleryItems, getSupportFragmentManager()));
        mBinding.viewPager.addOnPageChangeListener(this);
        // The listener is added before the jump, so any selection event it fires also updates the
        // title.
        mBinding.viewPager.setCurrentItem(mStartPosition);

        // Sets the counter for the starting page directly, because the pager does not necessarily
        // fire onPageSelected for its first page.
        updatePage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mGalleryItems != null) {
            outState.putParcelableArrayList(EXTRA_GALLERY_ITEMS, mGalleryItems);
        }
        // Stores the current page, so after recreation the pager reopens where the user left off
        // rather than at the original index.
        outState.putInt(EXTRA_START_POSITION, mStartPosition);
    }

    private void updatePage()
    {
        // Converts the zero-based index for display: on page index 2 of 5 items the counter
        // receives 3 and 5.
        getSupportActionBar().setTitle(getString(R.string.actions_create_add_media_counter, (mStartPosition + 1), (mGalleryItems.size())));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        mStartPosition = position;
        updatePage();
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    public static void start(@NonNull final Context ctx, final ArrayList<Gallery> galleryItems, final int position)
    {
        Intent intent = new Intent(ctx, GalleryActivity.class);
        // The item list and start index travel as intent extras, which onCreate reads back under
        // the same keys.
        intent.putExtra(EXTRA_GALLERY_ITEMS, galleryItems);
        intent.putExtra(EXTRA_START_POSITION, position);
        ctx.startActivity(intent);
    }

    @Override
    protected String getScreenName() {
        return "Gallery Screen";
    }
}
