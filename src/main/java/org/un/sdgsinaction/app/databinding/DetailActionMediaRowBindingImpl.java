/*
 * Binds one DetailActionMedia model to a media row: approval icon, large gallery image, date or
 * date range, location and repeat rule. Each text view is shown or hidden depending on whether its
 * source value is present. Setting the model or invalidating marks a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits, reads the model once and writes every
 * view in one pass. Inside that pass, branch bits added to a local copy of the flags decide which
 * derived values get computed, so work for absent values is skipped.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.helper.ActionsHelper;
import org.un.sdgsinaction.app.helper.DataBindingHelper;
import org.un.sdgsinaction.app.helper.DateHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.actions.ActionDateRule;
import org.un.sdgsinaction.app.model.detail.DetailActionMedia;

public class DetailActionMediaRowBindingImpl extends DetailActionMediaRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry an id but no binding expression. Their numbers 7 to 9 are their slots
        // in the bindings array, after the bound slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_holder, 7);
        sViewsWithIds.put(R.id.play_icon, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public DetailActionMediaRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array for slots 0 to 9, which mapBindings fills by
        // walking the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DetailActionMediaRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // onFieldChange always returns false. The slot order here must match the parameter order
        // of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Bound views have their tags reset to null, while the root gets its tag from setRootTag
        // so the binding can later be found from the root view.
        this.date.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.repeat.setTag(null);
        setRootTag(root);
        // Forces a first full bind. Field initializers run before this constructor body, so the
        // all-ones initial value of mDirtyFlags is replaced with 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a new model. executeBindings
                // treats either one (mask 0x3) the same way.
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
        // Only variable id 67 is accepted, and its value is cast to DetailActionMedia, so a value
        // of another type throws ClassCastException. Any other id returns false so the caller can
        // tell nothing was set.
        if (67 == variableId) {
            setDetailActionMedia((DetailActionMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailActionMedia(@Nullable DetailActionMedia DetailActionMedia) {
        // The field is written outside the lock; then bit 0x1 is set under the lock and a rebind
        // is requested.
        this.mDetailActionMedia = DetailActionMedia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one model even if the setter runs
        // meanwhile.
        DetailActionMedia detailActionMedia = mDetailActionMedia;
        java.lang.String locationDesc = null;
        java.lang.String actionDate = null;
        java.lang.String dateUntil = null;
        java.lang.String repeatType = null;
        Drawable approvalStatusResId = null;
        java.lang.String repeat = null;
        java.lang.String imageUrl = null;
        boolean iLocation = false;
        boolean iDate = false;
        boolean iRepeat = false;
        boolean iDateUntil = false;
        int dateFromVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            Gallery gallery = null;
            int approvalStatus = 0;
            java.lang.String repeatWeekDays = null;
            int repeatIntervalSize = 0;

                // A null model leaves every string null and the approval status 0, so the date,
                // location, location container and repeat views all end up GONE.
                if (detailActionMedia != null) {
                    locationDesc = detailActionMedia.getLocation();
                    actionDate = detailActionMedia.getActionDate();
                    gallery = detailActionMedia.getGallery();
                    repeatType = detailActionMedia.getRepeatIntervalType();
                    dateUntil = detailActionMedia.getEndDate();
                    approvalStatus = detailActionMedia.getApprovalStatus();
                    repeatWeekDays = detailActionMedia.getWeekDays();
                    repeatIntervalSize = detailActionMedia.getRepeatIntervalSize();
                }

                iLocation = (locationDesc) != (null);
                iDate = (actionDate) != (null);
                iRepeat = (repeatType) != (null);
                iDateUntil = (dateUntil) != (null);
                approvalStatusResId = ActionsHelper.getApprovalStatusResId(approvalStatus, true);
                // The repeat text is formatted even when its view will be hidden; repeatVisibility
                // decides later whether it shows.
                repeat = ActionDateRule.formatRepeatString(repeatType, repeatIntervalSize, repeatWeekDays);
            // Each presence test adds one bit of a pair to the local flags, for example 0x8 for a
            // location and 0x4 for none. The sections below test those bits to choose which
            // derived values to compute.
            if((dirtyFlags & 0x10003L) != 0) {
                if(iLocation) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(iDate) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(iDateUntil) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(iRepeat) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Without a gallery, the image loader receives a null URL.
                imageUrl = ((gallery) != (null)) ? (gallery.getLargeImageUrl()) : (null);
                dateFromVisibility = iDate ? View.VISIBLE : View.GONE;
        }

        // The end date is formatted only when one exists, which is what bit 0x800 records.
        java.lang.String endDateText = ((dirtyFlags & 0x800L) != 0) ? DateHelper.getActionDate(dateUntil) : null;

        boolean repeatNotNever = false;
        if ((dirtyFlags & 0x2000L) != 0) {
                // Repeat counts as shown for any non-null type except "never" in any letter case:
                // "Never" gives false, and any other string gives true.
                repeatNotNever = !(repeatType != null && repeatType.equalsIgnoreCase("never"));
        }

        boolean locationNotEmpty = false;
        if ((dirtyFlags & 0x8L) != 0) {
                if (detailActionMedia != null) {
                    locationDesc = detailActionMedia.getLocation();
                }
                // This runs only with a non-null location, so the result is true exactly when the
                // location string is non-empty; an empty string hides the location text.
                locationNotEmpty = !(locationDesc != null && locationDesc.isEmpty());
        }

        java.lang.String dateFrom = null;
        java.lang.String dateRange = null;
        // One of 0x400 or 0x800 is always added when the pass runs, so the start date is always
        // formatted. The range string from actions_create_date_until is built only when an end
        // date exists, with the start filling its first placeholder and the end its second.
        if ((dirtyFlags & 0xc00L) != 0) {
                dateFrom = DateHelper.getActionDate(actionDate);
                dateRange = ((dirtyFlags & 0x800L) != 0)
                        ? java.lang.String.format(date.getResources().getString(R.string.actions_create_date_until), dateFrom, endDateText)
                        : null;
        }

        int locationVisibility = 0;
        int locationLayoutVisibility = 0;
        if ((dirtyFlags & 0x10003L) != 0) {
            // When bit 0x8 was not set, locationNotEmpty is never computed, so a null location is
            // forced to hidden here.
            if (!iLocation) {
                    locationNotEmpty = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(locationNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                locationVisibility = locationNotEmpty ? View.VISIBLE : View.GONE;
                // the row is shown when there is a location or a date
                boolean showLocationRow = locationNotEmpty || iDate;
                if(showLocationRow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // The container mboundView3 stays visible for a date alone, even when the location
                // text inside it is GONE.
                locationLayoutVisibility = showLocationRow ? View.VISIBLE : View.GONE;
            }
        }

        int repeatVisibility = 0;
        java.lang.String dateText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With an end date the text is the range; otherwise it is the formatted start date
                // alone.
                dateText = iDateUntil ? dateRange : dateFrom;
                // A null repeat type forces the repeat view hidden, overriding the default above.
                if (!iRepeat) {
                        repeatNotNever = false;
                }
                if(repeatNotNever) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                repeatVisibility = repeatNotNever ? View.VISIBLE : View.GONE;
        }

        // Views are written only when bit 0x1 or 0x2 was set; a pass with neither bit changes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.date, dateText);
            this.date.setVisibility(dateFromVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.icon, approvalStatusResId);
            DataBindingHelper.loadActionImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.location, locationDesc);
            this.location.setVisibility(locationVisibility);
            this.mboundView3.setVisibility(locationLayoutVisibility);
            TextViewBindingAdapter.setText(this.repeat, repeat);
            this.repeat.setVisibility(repeatVisibility);
        }
    }
    /**
     * Starts as all ones but is overwritten by the constructor's invalidateAll before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
