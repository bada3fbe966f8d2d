/*
 * Renders one social sign-in row: a profile image or initials, a provider icon, a title and a
 * sign-in switch. Five setters each store a value, set one dirty bit (0x1 user, 0x2 signedIn, 0x4
 * signInEnabled, 0x8 title, 0x10 social picture), notify and request a rebind. invalidateAll sets
 * 0x20, which every mask in executeBindings includes. executeBindings first derives the picture
 * URL, initials, initials visibility and provider icon from the values whose bits are set, then
 * writes them out, so each change touches only the views that depend on it.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.helper.DataBindingHelper;
import org.un.sdgsinaction.app.model.auth.User;

public class SocialAccountsToggleRowBindingImpl extends SocialAccountsToggleRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;

    public SocialAccountsToggleRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: 0 the row, 1 the profile image, 2 the initials, 3 the provider
        // icon, 4 the title and 5 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SocialAccountsToggleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (SwitchCompat) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.profileInitials.setTag(null);
        this.socialRow.setTag(null);
        this.switchToggle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x20 is part of every mask below, a full refresh recomputes and rewrites
                // all views even if no setter ran, using a null user and strings and both flags
                // false.
                mDirtyFlags = 0x20L;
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
        if (72 == variableId) {
            setUser((User) variable);
        }
        else if (70 == variableId) {
            // A null Boolean for id 70 or 48 fails on unboxing for the boolean setters, so callers
            // must pass an actual value.
            setSignedIn((Boolean) variable);
        }
        else if (48 == variableId) {
            setSignInEnabled((Boolean) variable);
        }
        else if (51 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setSocialProfilePicture((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setSignedIn(boolean SignedIn) {
        this.mSignedIn = SignedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setSignInEnabled(boolean SignInEnabled) {
        this.mSignInEnabled = SignInEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setSocialProfilePicture(@Nullable java.lang.String SocialProfilePicture) {
        this.mSocialProfilePicture = SocialProfilePicture;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Each local keeps its default only when its mask fails, and each write below uses the
        // same mask as its computation, so an uncomputed default is never written.
        java.lang.String userProfilePictureUrl = null;
        java.lang.String profilePictureUrl = null;
        java.lang.String userInitials = null;
        int profileInitialsVisibility = View.VISIBLE;
        Drawable button = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User mUser = this.mUser;
        boolean mSignedIn = this.mSignedIn;
        boolean mSignInEnabled = this.mSignInEnabled;
        java.lang.String mTitle = this.mTitle;
        java.lang.String mSocialProfilePicture = this.mSocialProfilePicture;
        // Example: setting only the social picture (0x10) recomputes the URL and visibility, but
        // the 0x21 test fails, so the initials are neither fetched nor rewritten.
        if ((dirtyFlags & 0x31L) != 0) {
            userProfilePictureUrl = (mUser != null) ? mUser.getProfilePictureUrl() : null;
            boolean socialProfilePictureNull = mSocialProfilePicture == null;
            boolean userProfilePictureUrlNull = userProfilePictureUrl == null;
            // Initials depend only on the user, so they are fetched on the user or refresh bit; a
            // null user leaves them null and the text is cleared. Example: a null social picture
            // with a user URL shows that URL and hides the initials, while both null shows the
            // initials.
            if ((dirtyFlags & 0x21L) != 0 && mUser != null) {
                userInitials = mUser.getInitials();
            }
            // the social account's picture takes precedence over the user's own one
            profilePictureUrl = socialProfilePictureNull ? userProfilePictureUrl : mSocialProfilePicture;
            // initials are only shown when no picture is available at all
            profileInitialsVisibility = (socialProfilePictureNull && userProfilePictureUrlNull) ? View.VISIBLE : View.GONE;
        }
        // The icon comes from comparing the title with localized strings: the Facebook string
        // gives the Facebook icon, the Twitter string the Twitter icon, and any other title, null
        // included, the Google icon.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean titleIsFacebook = mTitle != null
                    && mTitle.equals(this.mboundView3.getResources().getString(R.string.settings_account_facebook));
            if (titleIsFacebook) {
                button = getDrawableFromResource(this.mboundView3, R.drawable.ic_facebook_round);
            }
            else {
                boolean titleIsTwitter = mTitle != null
                        && mTitle.equals(this.mboundView3.getResources().getString(R.string.settings_account_twitter));
                button = getDrawableFromResource(this.mboundView3,
                        titleIsTwitter ? R.drawable.ic_twitter_round : R.drawable.ic_google_round);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The chosen URL may be null when neither the social picture nor the user has one; in
            // that case the initials are VISIBLE.
            DataBindingHelper.setProfilePictureUrl(this.mboundView1, profilePictureUrl);
            this.profileInitials.setVisibility(profileInitialsVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.profileInitials, userInitials);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Checked state and enabled state are bound on separate bits, so a signed-in switch
            // can still be disabled.
            CompoundButtonBindingAdapter.setChecked(this.switchToggle, mSignedIn);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.switchToggle.setEnabled(mSignInEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Icon and title share the 0x28 mask because the icon is derived from the title text.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, button);
            TextViewBindingAdapter.setText(this.title, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): signedIn
        flag 2 (0x4L): signInEnabled
        flag 3 (0x8L): title
        flag 4 (0x10L): socialProfilePicture
        flag 5 (0x20L): null
    flag mapping end*/
}
