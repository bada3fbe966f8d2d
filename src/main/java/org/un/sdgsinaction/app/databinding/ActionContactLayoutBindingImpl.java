/*
 * Fills the views of action_contact_layout from a Contact: setContact stores it and sets a dirty
 * bit, and executeBindings later copies the contact's initials, picture, selection marker and
 * colour, and full name into the views. A single long of dirty bits, guarded by synchronizing on
 * this, records whether the contact changed (0x1) or everything must be redrawn (0x2).
 * executeBindings reads and clears it in one locked step, so a setContact that arrives while
 * binding runs is kept for the next pass. The constructor calls invalidateAll, so the first pass
 * runs even before any contact is set.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.un.sdgsinaction.app.helper.DataBindingHelper;
import org.un.sdgsinaction.app.model.actions.Contact;

public class ActionContactLayoutBindingImpl extends ActionContactLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // dirty flag bits
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActionContactLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the layout's five views into an array by index, which the private
    // constructor unpacks; index 2 becomes imageLeft in the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActionContactLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        );
    // Each bound view's tag is cleared once the view has been picked up, and setRootTag then ties
    // the root view to this binding.
    this.imageLeft.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the bits: 0x2 alone is enough for executeBindings to refresh
        // every view, whatever else was pending.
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
    // Accepts only the id that setContact also passes to notifyPropertyChanged; any other id
    // returns false and leaves the binding untouched.
    if (20 == variableId) {
      setContact((Contact) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContact(@Nullable Contact Contact) {
    this.mContact = Contact;
    synchronized(this) {
      // Set under the same lock executeBindings takes, so the change cannot be lost between its
      // read and its clearing of the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, as the local field count is 0; a change made inside a Contact
    // shows only after setContact or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mContact is read once, so every view in this pass is filled from the same contact even if
    // setContact runs meanwhile.
    Contact contact = mContact;
    String contactInitials = null;
    String contactSelectionMarker = null;
    int contactSelectionColour = 0;
    String contactPictureUrl = null;
    String contactFullname = null;
    boolean contactSelectionVisible = false;
    int initialsVisibility = 0;
    int selectionVisibility = 0;

      // check if contact object exists
      if((dirtyFlags & 0x3L) != 0) {

        // With a null contact the defaults stand: null texts, colour 0 and selectionVisible false.
        // So the marker is GONE, and the initials are VISIBLE because there is no picture URL.
        if (contact != null) {
          // read Contact.initials
          contactInitials = contact.getInitials();
          // read Contact.selectionColour
          contactSelectionColour = contact.selectionColour();
          // read Contact.selectionVisible
          contactSelectionVisible = contact.selectionVisible();
          // read Contact.pictureUrl
          contactPictureUrl = contact.getPictureUrl();
          // read Contact.selectionMarker()
          contactSelectionMarker = contact.selectionMarker();
          // read Contact.fullname
          contactFullname = contact.getFullname();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(contactSelectionVisible) {
                dirtyFlags |= 0x20L;
            }
          else {
                dirtyFlags |= 0x10L;
            }
        }

            // read Contact.selectionVisible?VISIBLE:GONE
            selectionVisibility = ((contactSelectionVisible) ? (0) : (8));
            // Example: a contact with a picture URL and selectionVisible true gives
            // initialsVisibility 8 (GONE) and selectionVisibility 0 (VISIBLE), so only the loaded
            // picture and the marker show.
            boolean pictureUrlNull = contactPictureUrl == null;
        if((dirtyFlags & 0x3L) != 0) {
          if(pictureUrlNull) {
                dirtyFlags |= 0x8L;
            }
          else {
                dirtyFlags |= 0x4L;
            }
        }
            // initials are shown only when there is no picture
            initialsVisibility = ((pictureUrlNull) ? (0) : (8));
        }

    // All the view updates run together whenever bit 0x1 or 0x2 was set; a pass with neither
    // leaves the views as they are.
    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingHelper.loadImage(this.imageLeft, contactPictureUrl);
      this.mboundView1.setVisibility(initialsVisibility);
      TextViewBindingAdapter.setText(this.mboundView1, contactInitials);
      // The int colour becomes a drawable for the marker's background; with a null contact this is
      // colour 0.
      ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(contactSelectionColour));
      TextViewBindingAdapter.setText(this.mboundView3, contactSelectionMarker);
      this.mboundView3.setVisibility(selectionVisibility);
      TextViewBindingAdapter.setText(this.mboundView4, contactFullname);
    }
  }
}
