/*
 * Binds the social-accounts screen: it maps six slots, observes four nested bindings, and pushes
 * the user and the avatar variables into three account rows. Each setter ORs its own bit (0x10 to
 * 0x80) into the mask. Each child change sets a bit from 0x1 to 0x8, and invalidateAll replaces
 * the mask with 0x100. executeBindings copies and clears the mask under the lock. It then updates
 * only the row properties whose source bit, or the 0x100 bit, is set, and finally runs each
 * child's pending bindings.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySocialAccountsBindingImpl extends ActivitySocialAccountsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. Slot 0 is the root with the toolbar included as slot 2, and slot 1 is a
        // linear layout that includes the three account rows as slots 3 to 5. No view is looked up
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"social_accounts_toggle_row", "social_accounts_toggle_row", "social_accounts_toggle_row"},
            new int[] {3, 4, 5},
            new int[] {org.un.sdgsinaction.app.R.layout.social_accounts_toggle_row,
                org.un.sdgsinaction.app.R.layout.social_accounts_toggle_row,
                org.un.sdgsinaction.app.R.layout.social_accounts_toggle_row});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySocialAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySocialAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four observed nested bindings. Slots 3, 4 and 5
        // become facebookInclude, twitterInclude and googleInclude, which is their order inside
        // slot 1.
        super(bindingComponent, root, 4
            , (org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) bindings[3]
            , (org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) bindings[5]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[2]
            , (org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the flag that makes executeBindings set the row titles. It replaces any
                // bits set earlier.
                mDirtyFlags = 0x100L;
        }
        toolbarInclude.invalidateAll();
        facebookInclude.invalidateAll();
        twitterInclude.invalidateAll();
        googleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (facebookInclude.hasPendingBindings()) {
            return true;
        }
        if (twitterInclude.hasPendingBindings()) {
            return true;
        }
        if (googleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by the same ids that the setters pass to notifyPropertyChanged. Any other id
        // leaves every field unchanged and returns false.
        if (72 == variableId) {
            setUser((org.un.sdgsinaction.app.model.auth.User) variable);
        }
        else if (14 == variableId) {
            setFacebookAvatar((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setTwitterAvatar((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setGoogleAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters called several times before the next pass only accumulate bits, so the values are
     * applied once, with the latest values.
     */
    public void setUser(@Nullable org.un.sdgsinaction.app.model.auth.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners are told about property id 72 before the rebind is requested.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setFacebookAvatar(@Nullable java.lang.String FacebookAvatar) {
        this.mFacebookAvatar = FacebookAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Same steps as setUser, using bit 0x20 and property id 14.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTwitterAvatar(@Nullable java.lang.String TwitterAvatar) {
        this.mTwitterAvatar = TwitterAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Same steps as setUser, using bit 0x40 and property id 53.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setGoogleAvatar(@Nullable java.lang.String GoogleAvatar) {
        this.mGoogleAvatar = GoogleAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Same steps as setUser, using bit 0x80 and property id 25.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to all four children as well as kept here.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        facebookInclude.setLifecycleOwner(lifecycleOwner);
        twitterInclude.setLifecycleOwner(lifecycleOwner);
        googleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFacebookInclude((org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) object, fieldId);
            case 2 :
                return onChangeTwitterInclude((org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) object, fieldId);
            case 3 :
                return onChangeGoogleInclude((org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        // Only fieldId 0 marks the child's bit. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacebookInclude(org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding FacebookInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwitterInclude(org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding TwitterInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoogleInclude(org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding GoogleInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask atomically, so a setter that runs during this pass leaves its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals after the lock is released. Later steps
        // therefore use one consistent value of each, even if a setter runs meanwhile.
        org.un.sdgsinaction.app.model.auth.User user = mUser;
        java.lang.String facebookAvatar = mFacebookAvatar;
        java.lang.String twitterAvatar = mTwitterAvatar;
        java.lang.String googleAvatar = mGoogleAvatar;

        // 0x110 is the user bit or the full-invalidate bit. TextUtils.isEmpty counts both null and
        // "" as empty. For example, a user with a Facebook id of "abc" and a null Twitter id gives
        // facebookSignedIn true and twitterSignedIn false. A null user gives false for all three.
        if ((dirtyFlags & 0x110L) != 0) {
            boolean facebookSignedIn = user != null && !android.text.TextUtils.isEmpty(user.getSocialIdFacebook());
            boolean twitterSignedIn = user != null && !android.text.TextUtils.isEmpty(user.getSocialIdTwitter());
            boolean googleSignedIn = user != null && !android.text.TextUtils.isEmpty(user.getSocialIdGoogle());
            facebookInclude.setUser(user);
            facebookInclude.setSignedIn(facebookSignedIn);
            twitterInclude.setUser(user);
            twitterInclude.setSignedIn(twitterSignedIn);
            googleInclude.setUser(user);
            googleInclude.setSignedIn(googleSignedIn);
        }

        // 0x120 is the Facebook avatar bit or 0x100. A null avatar is passed on unchanged.
        if ((dirtyFlags & 0x120L) != 0) {
            facebookInclude.setSocialProfilePicture(facebookAvatar);
        }

        if ((dirtyFlags & 0x140L) != 0) {
            twitterInclude.setSocialProfilePicture(twitterAvatar);
        }

        if ((dirtyFlags & 0x180L) != 0) {
            googleInclude.setSocialProfilePicture(googleAvatar);
        }

        // Titles depend on nothing variable, so they are set only on a full invalidate, which
        // includes the first pass.
        if ((dirtyFlags & 0x100L) != 0) {
            facebookInclude.setTitle(getRoot().getResources().getString(org.un.sdgsinaction.app.R.string.settings_account_facebook));
            twitterInclude.setTitle(getRoot().getResources().getString(org.un.sdgsinaction.app.R.string.settings_account_twitter));
            googleInclude.setTitle(getRoot().getResources().getString(org.un.sdgsinaction.app.R.string.settings_account_google));
        }
        // Every child runs its own pending bindings on every pass, which applies the values just
        // set on each row.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(facebookInclude);
        executeBindingsOn(twitterInclude);
        executeBindingsOn(googleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): facebookInclude
        flag 2 (0x4L): twitterInclude
        flag 3 (0x8L): googleInclude
        flag 4 (0x10L): user
        flag 5 (0x20L): facebookAvatar
        flag 6 (0x40L): twitterAvatar
        flag 7 (0x80L): googleAvatar
        flag 8 (0x100L): null
    flag mapping end*/
}
