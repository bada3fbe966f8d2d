/*
 * Shows one piece of action media as a tile. Types 0 and 1 get an "add" icon; every other type
 * gets a loaded image with a featured badge, and types 3 and 4 also get a type marker. setMedia
 * stores the ActionMedia, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the dirty bits under the lock, derives each visibility, drawable and image url from the
 * media's type and featured flag, and writes them into the four ImageViews. A null media reads as
 * type 0 and not featured.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

public class ActionImageVideoLayoutBindingImpl extends ActionImageVideoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null because the layout has no included layouts and no extra views
        // looked up by id, so mapBindings fills its array from the tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The add icon: it gets the add-image or add-video drawable and is visible only for types 0
     * and 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The media image: DataBindingHelper.getActionMediaImage loads imageUrl into it, and it is
     * visible for every type other than 0 and 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * The type marker: only its visibility is bound, and it is shown for types 3 and 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * The featured badge: it shares mboundView2's visibility, and its drawable switches on
     * isFeatured.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // 0x1: media changed, 0x2: full rebind, higher bits: branches taken while binding
    private long mDirtyFlags;

    public ActionImageVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 5-slot array of the tagged views; the
        // private constructor casts each slot to its view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionImageVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        // All bits stay set until invalidateAll below narrows them to 0x2, so hasPendingBindings
        // reports true from construction until the first bind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the tag that mapBindings found the view by, since the view is now held by this
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this object.
        setRootTag(root);
        // Schedules the first full bind, so the views show the null-media state (type 0, add-image
        // icon) even if setMedia is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes every (dirtyFlags & 0x3) test in
                // executeBindings, which is enough to recompute everything.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings, so several invalidations made before it runs lead
        // to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the -1L set in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is handled here; any other id returns false and leaves the binding
        // unchanged.
        if (50 == variableId) {
            setMedia((org.un.sdgsinaction.app.model.actions.ActionMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedia(@Nullable org.un.sdgsinaction.app.model.actions.ActionMedia Media) {
        // The field is written before the dirty bit, so the next executeBindings reads this media
        // value.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 50 changed; the views themselves update
        // only in the deferred executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change made inside an existing ActionMedia does not reach the
        // views; only setMedia or invalidateAll triggers a bind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear inside the lock: a setMedia that arrives during the bind sets 0x1
            // again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.un.sdgsinaction.app.model.actions.ActionMedia media = mMedia;
        int mediaType = 0;
        boolean isFeatured = false;
        boolean mediaTypeNotZero = false;
        boolean mediaTypeZero = false;
        boolean mediaTypeNotFour = false;
        boolean mediaTypeFour = false;
        boolean mediaTypeNotOne = false;
        boolean mediaTypeOne = false;
        boolean mediaTypeThree = false;
        boolean mediaTypeNotZeroNotOne = false;
        boolean mediaTypeZeroOrOne = false;
        boolean mediaTypeFourOrThree = false;
        java.lang.String mediaVideoId = null;
        java.lang.String youtubeImageUrl = null;
        java.lang.String mediaUrl = null;
        java.lang.String imageUrl = null;
        android.graphics.drawable.Drawable featuredDrawable = null;
        android.graphics.drawable.Drawable addIconDrawable = null;
        int addIconVisibility = 0;
        int mediaImageVisibility = 0;
        int mediaTypeIconVisibility = 0;

        // Values are derived only when the media changed or a full rebind is pending; otherwise
        // every local keeps its default and the final block that writes the views is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {

                if (media != null) {
                    // read Media.type
                    mediaType = media.getType();
                    // read Media.featured
                    isFeatured = media.isFeatured();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(isFeatured) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            mediaTypeNotZero = (mediaType) != (0);
            mediaTypeZero = (mediaType) == (0);
            mediaTypeNotFour = (mediaType) != (4);
            mediaTypeFour = (mediaType) == (4);
            // The featured drawable is picked on every bind, even for types 0 and 1, where
            // mboundView4 ends up hidden.
            featuredDrawable = getDrawableFromResource(mboundView4,
                    isFeatured ? R.drawable.ic_action_media_featured : R.drawable.ic_action_media_not_featured);
            // The bits ORed into the local copy record which side of each test was taken. Later
            // blocks use 0x2000 and 0x4000 (type not 0), 0x10 (type 4), 0x20 (type not 4) and 0x4
            // (type not 4) to compute a value only when a branch that reads it was chosen.
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaTypeNotZero) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaTypeZero) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaTypeNotFour) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaTypeZero) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaTypeFour) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Type 0 gets the add-image icon, and every other type, including 1, gets the
            // add-video icon; the icon is only visible for 0 and 1.
            if(mediaTypeZero) {
                addIconDrawable = getDrawableFromResource(mboundView1, R.drawable.ic_action_media_add_image);
            }
            else {
                addIconDrawable = getDrawableFromResource(mboundView1, R.drawable.ic_action_media_add_video);
            }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
                mediaTypeNotOne = (mediaType) != (1);
        }

        // For type 4 only, the video id goes through ImageHelper.getYoutubeImageUrl; for other
        // types youtubeImageUrl stays null and is not chosen below.
        if ((dirtyFlags & 0x10L) != 0) {

                if (media != null) {
                    // read Media.videoId
                    mediaVideoId = media.getVideoId();
                }

                youtubeImageUrl = org.un.sdgsinaction.app.helper.ImageHelper.getYoutubeImageUrl(mediaVideoId);
        }

        if ((dirtyFlags & 0x4000L) != 0) {
                mediaTypeOne = (mediaType) == (1);
        }

        // For types other than 4 only; for type 4 mediaUrl stays null and the YouTube url is used
        // instead.
        if ((dirtyFlags & 0x20L) != 0) {

                if (media != null) {
                    // read Media.url
                    mediaUrl = media.getUrl();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
                mediaTypeThree = (mediaType) == (3);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // mediaTypeThree was computed only when the type is not 4, and mediaTypeOne and
                // mediaTypeNotOne only when the type is not 0, which is exactly when these
                // ternaries read them.
                mediaTypeFourOrThree = mediaTypeFour ? true : mediaTypeThree;
                // type 4 shows the YouTube thumbnail, every other type its own url
                imageUrl = mediaTypeNotFour ? mediaUrl : youtubeImageUrl;
                mediaTypeNotZeroNotOne = mediaTypeNotZero ? mediaTypeNotOne : false;
                mediaTypeZeroOrOne = mediaTypeZero ? true : mediaTypeOne;
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaTypeFourOrThree) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaTypeNotZeroNotOne) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaTypeZeroOrOne) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: type 3 makes FourOrThree and NotZeroNotOne true and ZeroOrOne false, so the
            // marker, image and badge show and the add icon is gone. Type 1 shows only the add
            // icon, with the video drawable. Type 2 shows only the image and badge.
            mediaTypeIconVisibility = mediaTypeFourOrThree ? (View.VISIBLE) : (View.GONE);
            mediaImageVisibility = mediaTypeNotZeroNotOne ? (View.VISIBLE) : (View.GONE);
            addIconVisibility = mediaTypeZeroOrOne ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // All four views are rewritten together whenever 0x1 or 0x2 was pending, even
                    // if only the featured flag changed.
                    mboundView1.setVisibility(addIconVisibility);
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mboundView1, addIconDrawable);
                    mboundView2.setVisibility(mediaImageVisibility);
                    org.un.sdgsinaction.app.helper.DataBindingHelper.getActionMediaImage(mboundView2, imageUrl);
                    mboundView3.setVisibility(mediaTypeIconVisibility);
                    mboundView4.setVisibility(mediaImageVisibility);
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mboundView4, featuredDrawable);
        }
    }
}
