/*
 * Drives the social-accounts onboarding screen. From a User and a China flag it works out whether
 * the Facebook, Google and Twitter toggle rows each show as signed in, then pushes titles, the
 * user and those flags into three included row bindings. The setters and include-change callbacks
 * record work as bits in mDirtyFlags under a lock and request a rebind. executeBindings swaps the
 * bits out, derives the signed-in values, and calls the row setters only for groups whose bits are
 * set. It then flushes the toolbar and the three rows. The constructor ends with invalidateAll, so
 * the first pass sets everything.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.BR;
import org.un.sdgsinaction.app.model.auth.User;

public class FragmentOnboardingSocialBindingImpl extends FragmentOnboardingSocialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the outer layout, includes the toolbar at binding index 2. Slot 1, the inner
        // layout, includes the three toggle rows at indices 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_onboard"},
            new int[] {2},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar_onboard});
        sIncludes.setIncludes(1, 
            new String[] {"social_accounts_toggle_row", "social_accounts_toggle_row", "social_accounts_toggle_row"},
            new int[] {3, 4, 5},
            new int[] {org.un.sdgsinaction.app.R.layout.social_accounts_toggle_row, org.un.sdgsinaction.app.R.layout.social_accounts_toggle_row,
                org.un.sdgsinaction.app.R.layout.social_accounts_toggle_row});
        // Plain views found by resource id fill indices 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.register_title_text_view, 6);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.register_text_view, 7);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.register_divider, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentOnboardingSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, one per include. Following the arrays, index 3 is passed
        // as facebookInclude, index 5 as googleInclude and index 4 as twitterInclude.
        super(bindingComponent, root, 4
            , (org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) bindings[3]
            , (org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (org.un.sdgsinaction.app.databinding.ToolbarOnboardBinding) bindings[2]
            , (org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40, the full-refresh bit. It falls inside every
                // mask that executeBindings checks (0x70, 0x40 and 0x50), so all row setters run
                // on the next pass.
                mDirtyFlags = 0x40L;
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
        // Returns true when this binding or any of the four includes still has work pending.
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
        // Id 72 routes to setUser and id 44 to setIsChina, matching the ids those setters pass to
        // notifyPropertyChanged. Unknown ids return false. A null for id 44 fails when it is
        // unboxed to boolean.
        if (72 == variableId) {
            setUser((User) variable);
        }
        else if (44 == variableId) {
            setIsChina((Boolean) variable);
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
            // 0x10 is the user bit. It is set even when the same User is passed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setIsChina(boolean IsChina) {
        this.mIsChina = IsChina;
        synchronized(this) {
            // 0x20 alone reaches the signed-in computation but not the setUser calls, because
            // their mask 0x50 leaves it out.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        facebookInclude.setLifecycleOwner(lifecycleOwner);
        twitterInclude.setLifecycleOwner(lifecycleOwner);
        googleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run twitter 0, facebook 1, toolbar 2, google 3, which differs from the
        // constructor's argument order. They map to the bits 0x1, 0x2, 0x4 and 0x8 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeTwitterInclude((org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) object, fieldId);
            case 1 :
                return onChangeFacebookInclude((org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) object, fieldId);
            case 2 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarOnboardBinding) object, fieldId);
            case 3 :
                return onChangeGoogleInclude((org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTwitterInclude(org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding TwitterInclude, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty and returns true, which makes
        // the base class schedule a rebind. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacebookInclude(org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding FacebookInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarOnboardBinding ToolbarInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoogleInclude(org.un.sdgsinaction.app.databinding.SocialAccountsToggleRowBinding GoogleInclude, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter called mid-pass leaves its
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.un.sdgsinaction.app.model.auth.User user = mUser;
        boolean isChina = mIsChina;
        boolean socialSignedIn_google = false;
        boolean socialSignedIn_twitter = false;
        boolean socialSignedIn_facebook = false;
        boolean hasSocialId_twitter = false;
        boolean hasSocialId_google = false;
        boolean hasSocialId_facebook = false;

        // 0x70 means the user, the China flag or a full refresh. When user is null, all three ids
        // stay null and each has-id flag is false.
        if ((dirtyFlags & 0x70L) != 0) {
                java.lang.String socialId_twitter = null;
                java.lang.String socialId_google = null;
                java.lang.String socialId_facebook = null;

                if (user != null) {
                    socialId_twitter = user.getSocialIdTwitter();
                    socialId_google = user.getSocialIdGoogle();
                    socialId_facebook = user.getSocialIdFacebook();
                }

                // An empty string still counts as having an id; only null reads as absent.
                hasSocialId_twitter = (socialId_twitter) != (null);
                hasSocialId_google = (socialId_google) != (null);
                hasSocialId_facebook = (socialId_facebook) != (null);
            if((dirtyFlags & 0x70L) != 0) {
                if(hasSocialId_twitter) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(hasSocialId_google) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(hasSocialId_facebook) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Example: a user with a Google id but no Twitter id, with isChina false, gives google
        // true and twitter false. With isChina true, all three are true whatever the ids.
        if ((dirtyFlags & 0x70L) != 0) {
            // an account counts as signed in when it has a social id, or always in China
            socialSignedIn_google = (hasSocialId_google) ? (true) : (isChina);
            socialSignedIn_twitter = (hasSocialId_twitter) ? (true) : (isChina);
            socialSignedIn_facebook = (hasSocialId_facebook) ? (true) : (isChina);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The rows get their computed flags whenever the user, the China flag or a full
            // refresh is pending.
            this.facebookInclude.setSignedIn(socialSignedIn_facebook);
            this.googleInclude.setSignedIn(socialSignedIn_google);
            this.twitterInclude.setSignedIn(socialSignedIn_twitter);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Titles come from string resources and are reapplied only on a full refresh (0x40),
            // since nothing else in this binding changes them.
            this.facebookInclude.setTitle(getRoot().getResources().getString(org.un.sdgsinaction.app.R.string.settings_account_facebook));
            this.googleInclude.setTitle(getRoot().getResources().getString(org.un.sdgsinaction.app.R.string.settings_account_google));
            this.twitterInclude.setTitle(getRoot().getResources().getString(org.un.sdgsinaction.app.R.string.settings_account_twitter));
        }
        // Example: after only setIsChina the bits are 0x20, and 0x20 & 0x50 = 0, so the rows keep
        // their current user. After setUser, 0x10 & 0x50 = 0x10, so all three rows receive it.
        if ((dirtyFlags & 0x50L) != 0) {
            this.facebookInclude.setUser(user);
            this.googleInclude.setUser(user);
            this.twitterInclude.setUser(user);
        }
        // The included rows apply their new values in this same pass rather than waiting for their
        // own scheduled rebind.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(facebookInclude);
        executeBindingsOn(twitterInclude);
        executeBindingsOn(googleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): twitterInclude
        flag 1 (0x2L): facebookInclude
        flag 2 (0x4L): toolbarInclude
        flag 3 (0x8L): googleInclude
        flag 4 (0x10L): user
        flag 5 (0x20L): isChina
        flag 6 (0x40L): null
        flag 7 (0x80L): socialIdGoogle == null
        flag 8 (0x100L): socialIdGoogle != null
        flag 9 (0x200L): socialIdTwitter == null
        flag 10 (0x400L): socialIdTwitter != null
        flag 11 (0x800L): socialIdFacebook == null
        flag 12 (0x1000L): socialIdFacebook != null
    flag mapping end*/
}
