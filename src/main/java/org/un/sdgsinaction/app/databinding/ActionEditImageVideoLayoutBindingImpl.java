/*
 * Shows one ActionMedia as a picture in the single ImageView of action_edit_image_video_layout.
 * setMedia stores the media and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings,
 * run later, reads and clears the bits under the lock on this. It then picks the image source by
 * media type. For type 4 it asks ImageHelper for a thumbnail URL built from the video id. For any
 * other type, or no media, it uses the media's own URL, and hands the result to
 * DataBindingHelper.getActionMediaImage.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.helper.DataBindingHelper;
import org.un.sdgsinaction.app.helper.ImageHelper;
import org.un.sdgsinaction.app.model.actions.ActionMedia;

public class ActionEditImageVideoLayoutBindingImpl extends ActionEditImageVideoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  // dirty flag bits
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActionEditImageVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: index 0 is the RelativeLayout root and index 1 the ImageView that
    // receives the picture.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActionEditImageVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting just 0x2 makes the next executeBindings recompute the image URL whether or not
        // setMedia was called.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the id that setMedia also passes to notifyPropertyChanged; any other id returns
    // false.
    if (50 == variableId) {
      setMedia((ActionMedia) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable ActionMedia Media) {
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        boolean notYoutube = false;
        String youtubeImageUrl = null;
        String mediaUrl = null;
        String imageUrl = null;
        ActionMedia media = mMedia;

      // check if media object exists
      if((dirtyFlags & 0x3L) != 0) {

        // type 4 is a YouTube video, shown by its thumbnail
        notYoutube = (media != null ? media.getType() : 0) != 4;
        // Bit 0x4 or 0x8 is added to the local copy of the flags so that, below, only the URL for
        // the chosen branch is computed.
        if((dirtyFlags & 0x3L) != 0) {
          if(notYoutube) {
                dirtyFlags |= 0x8L;
            }
          else {
                dirtyFlags |= 0x4L;
            }
        }
        }
        // Example: media of type 4 with a video id sets 0x4, so only getYoutubeImageUrl runs and
        // mediaUrl stays null; imageUrl then becomes that thumbnail URL.
        if ((dirtyFlags & 0x4L) != 0) {

            // read ImageHelper.getYoutubeImageUrl(Media.videoId)
            youtubeImageUrl = ImageHelper.getYoutubeImageUrl(media != null ? media.getVideoId() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // A null media reaches here too, since its type counts as 0; mediaUrl then stays
                // null and a null imageUrl goes to getActionMediaImage.
                if (media != null) {
                    // read Media.url
                    mediaUrl = media.getUrl();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            imageUrl = ((notYoutube) ? (mediaUrl) : (youtubeImageUrl));
        }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs on every pass with 0x1 or 0x2 set, even when imageUrl is null, so the helper decides
      // what the view shows without a source.
      DataBindingHelper.getActionMediaImage(this.mboundView1, imageUrl);
    }
  }
}
