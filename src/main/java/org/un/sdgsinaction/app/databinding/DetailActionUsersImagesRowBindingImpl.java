/*
 * Fills a row of five user cells from a window of the DetailActionUsers list that starts at the
 * offset, and shows or removes the row according to the visible flag. Each setter sets its own
 * dirty bit and requests a rebind. executeBindings then uses those bits to decide which views to
 * update, hands each cell its user, and runs the cells' pending bindings at once. The five cells
 * are included layouts registered as contained bindings, so invalidation, pending-work checks and
 * the lifecycle owner are passed down to each of them.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class DetailActionUsersImagesRowBindingImpl extends DetailActionUsersImagesRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root container that holds the includes, and indices 1 to 5 are
        // the five included cells, all using the detail_action_user_cell layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"detail_action_user_cell", "detail_action_user_cell", "detail_action_user_cell", "detail_action_user_cell", "detail_action_user_cell"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.detail_action_user_cell,
                R.layout.detail_action_user_cell,
                R.layout.detail_action_user_cell,
                R.layout.detail_action_user_cell,
                R.layout.detail_action_user_cell});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout cellsContainer;
    /**
     * The cell fields are userCell0 and userCell2 to userCell5; executeBindings gives them list
     * positions offset+0 to offset+4 in that order.
     */
    @NonNull
    private final org.un.sdgsinaction.app.databinding.DetailActionUserCellBinding userCell0;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.DetailActionUserCellBinding userCell2;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.DetailActionUserCellBinding userCell3;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.DetailActionUserCellBinding userCell4;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.DetailActionUserCellBinding userCell5;

    public DetailActionUsersImagesRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the LinearLayout at 0 and the five child bindings at 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailActionUsersImagesRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.userCell0 = (org.un.sdgsinaction.app.databinding.DetailActionUserCellBinding) bindings[1];
        // Registering each child as contained ties it to this row, so the row drives the child's
        // rebinds.
        setContainedBinding(this.userCell0);
        this.cellsContainer = (android.widget.LinearLayout) bindings[0];
        this.cellsContainer.setTag(null);
        this.userCell2 = (org.un.sdgsinaction.app.databinding.DetailActionUserCellBinding) bindings[2];
        setContainedBinding(this.userCell2);
        this.userCell3 = (org.un.sdgsinaction.app.databinding.DetailActionUserCellBinding) bindings[3];
        setContainedBinding(this.userCell3);
        this.userCell4 = (org.un.sdgsinaction.app.databinding.DetailActionUserCellBinding) bindings[4];
        setContainedBinding(this.userCell4);
        this.userCell5 = (org.un.sdgsinaction.app.databinding.DetailActionUserCellBinding) bindings[5];
        setContainedBinding(this.userCell5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything; each child is invalidated too, so its views are
                // rebuilt as well.
                mDirtyFlags = 0x8L;
        }
        userCell0.invalidateAll();
        userCell2.invalidateAll();
        userCell3.invalidateAll();
        userCell4.invalidateAll();
        userCell5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while any child still has unbound changes, even when its own
        // flags are clear.
        if (userCell0.hasPendingBindings()) {
            return true;
        }
        if (userCell2.hasPendingBindings()) {
            return true;
        }
        if (userCell3.hasPendingBindings()) {
            return true;
        }
        if (userCell4.hasPendingBindings()) {
            return true;
        }
        if (userCell5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id matches the one its setter passes to notifyPropertyChanged, and unknown
        // ids return false. The value for the offset and visible ids must not be null, because the
        // casts unbox it.
        if (29 == variableId) {
            setOffset((int) variable);
        }
        else if (27 == variableId) {
            setVisible((boolean) variable);
        }
        else if (34 == variableId) {
            setDetailActionUsers((org.un.sdgsinaction.app.model.detail.DetailActionUsers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffset(int Offset) {
        this.mOffset = Offset;
        synchronized(this) {
            // Bit 0x1 marks the offset as changed, which makes the next pass select all five users
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x2 marks visibility as changed, which affects only the container.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setDetailActionUsers(@Nullable org.un.sdgsinaction.app.model.detail.DetailActionUsers DetailActionUsers) {
        this.mDetailActionUsers = DetailActionUsers;
        synchronized(this) {
            // Bit 0x4 marks the model as changed, which makes the next pass select all five users
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each cell gets the same owner, so the cells follow the same lifecycle as the row.
        super.setLifecycleOwner(lifecycleOwner);
        userCell0.setLifecycleOwner(lifecycleOwner);
        userCell2.setLifecycleOwner(lifecycleOwner);
        userCell3.setLifecycleOwner(lifecycleOwner);
        userCell4.setLifecycleOwner(lifecycleOwner);
        userCell5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs after this point schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int offset = mOffset;
        java.util.List<org.un.sdgsinaction.app.model.auth.User> actionUsersCollection = null;
        boolean visible = mVisible;
        int offsetAdd2 = 0;
        int offsetAdd3 = 0;
        int offsetAdd0 = 0;
        org.un.sdgsinaction.app.model.detail.DetailActionUsers detailActionUsers = mDetailActionUsers;
        org.un.sdgsinaction.app.model.auth.User actionUsersCollectionGetOffsetAdd3 = null;
        org.un.sdgsinaction.app.model.auth.User actionUsersCollectionGetOffsetAdd0 = null;
        int offsetAdd1 = 0;
        int visibleVisibility = 0;
        int offsetAdd4 = 0;
        org.un.sdgsinaction.app.model.auth.User actionUsersCollectionGetOffsetAdd1 = null;
        org.un.sdgsinaction.app.model.auth.User actionUsersCollectionGetOffsetAdd4 = null;
        org.un.sdgsinaction.app.model.auth.User actionUsersCollectionGetOffsetAdd2 = null;

        // 0xd covers the offset, the model and a full rebind; any of these recomputes the five
        // positions and users.
        if ((dirtyFlags & 0xdL) != 0) {


            if((dirtyFlags & 0xdL) != 0) {
                // read offset + 4
                offsetAdd4 = (offset) + (4);
                // read offset + 3
                offsetAdd3 = (offset) + (3);
                // read offset + 1
                offsetAdd1 = (offset) + (1);
                // read offset + 0
                offsetAdd0 = (offset) + (0);
                // read offset + 2
                offsetAdd2 = (offset) + (2);
            }


                // A null model or a null list leaves all five users null, which makes every cell
                // invisible.
                if (detailActionUsers != null) {
                    // read detailActionUsers.actionUsers
                    actionUsersCollection = detailActionUsers.getActionUsers();
                }


                // Example: an offset of 5 with a list of 7 users gives positions 5 to 9. Positions
                // 5 and 6 get users, and positions 7 to 9 get null, so the last three cells turn
                // invisible.
                if (actionUsersCollection != null) {
                    // indexes outside the list give null
                    actionUsersCollectionGetOffsetAdd2 = getFromList(actionUsersCollection, offsetAdd2);
                    actionUsersCollectionGetOffsetAdd1 = getFromList(actionUsersCollection, offsetAdd1);
                    actionUsersCollectionGetOffsetAdd3 = getFromList(actionUsersCollection, offsetAdd3);
                    actionUsersCollectionGetOffsetAdd4 = getFromList(actionUsersCollection, offsetAdd4);
                    actionUsersCollectionGetOffsetAdd0 = getFromList(actionUsersCollection, offsetAdd0);
                }
        }
        // 0xa covers the visible flag and a full rebind; false maps to GONE, so the row takes no
        // space.
        if((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(visible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read visible ? View.VISIBLE : View.GONE
                visibleVisibility = (visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.cellsContainer.setVisibility(visibleVisibility);
        }
        // userCell2 receives position offset+1, so positions run in the order userCell0,
        // userCell2, userCell3, userCell4, userCell5.
        if ((dirtyFlags & 0xdL) != 0) {

            this.userCell0.setActionUser(actionUsersCollectionGetOffsetAdd0);
            this.userCell2.setActionUser(actionUsersCollectionGetOffsetAdd1);
            this.userCell3.setActionUser(actionUsersCollectionGetOffsetAdd2);
            this.userCell4.setActionUser(actionUsersCollectionGetOffsetAdd3);
            this.userCell5.setActionUser(actionUsersCollectionGetOffsetAdd4);
        }
        // Runs each cell's pending bindings now, so the users handed over above appear in this
        // same pass instead of waiting for each cell's own scheduled rebind.
        executeBindingsOn(userCell0);
        executeBindingsOn(userCell2);
        executeBindingsOn(userCell3);
        executeBindingsOn(userCell4);
        executeBindingsOn(userCell5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
