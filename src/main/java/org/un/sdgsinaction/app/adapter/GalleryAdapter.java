/*
 * Supplies one pager page per gallery entry, choosing for each entry either an image page or a
 * video page based on its video fields. The FragmentPagerAdapter base class builds pages on demand
 * from the list given to the constructor, which is stored as passed.
 */
package org.un.sdgsinaction.app.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.fragment.ImageFragment;
import org.un.sdgsinaction.app.fragment.VideoFragment;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.Gallery;

public class GalleryAdapter extends FragmentPagerAdapter
{
    private List<Gallery> mGalleryItems;

    public GalleryAdapter( List<Gallery> galleryItems, FragmentManager fragmentManager ) {
        super( fragmentManager );
        mGalleryItems = galleryItems;
    }

    @Override public int getCount() {
        return mGalleryItems.size();
    }

    @Override public Fragment getItem( int position ) {
        Gallery galleryItem = mGalleryItems.get( position );
        // The region flag picks the field to test: in China it tests the S3 video URL, elsewhere
        // the YouTube key. A null or empty value gives an image page, so an entry with only a
        // YouTube key shows as an image in China.
        boolean isImage = PreferencesHelper.getIsInChina( UNGlobalGoalsApplication.getContext() ) ?
                TextUtils.isEmpty( galleryItem.getS3VideoUrl() ) : TextUtils.isEmpty( galleryItem.getYoutubeKey() );
        return isImage ? ImageFragment.newInstance( galleryItem ) : VideoFragment.newInstance( galleryItem );
    }
}
