/*
 * Binds one news row: a News item's title, thumbnail, up to four goals, partner and share count
 * are pushed into the row's own views and into six included sub-bindings (four goal badges, a
 * partner block and a share block). Setting the item through setNews or setVariable sets a dirty
 * bit and requests a rebind. executeBindings later reads the item, hands the values to each
 * include, then runs the includes' own bindings. The setters, the include change callbacks,
 * invalidateAll and executeBindings share one long of dirty bits, guarded by synchronizing on the
 * binding.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.news.News;

public class NewsDefaultRowBindingImpl extends NewsDefaultRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the count given to mapBindings in the public constructor; slot 0 is
        // the row root, and each include or id-mapped view below takes a fixed slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Inside the view at slot 1, four copies of the goal_number layout fill slots 5 to 8,
        // which the constructor stores in order as the first to fourth goal bindings.
        sIncludes.setIncludes(1, 
            new String[] {"goal_number", "goal_number", "goal_number", "goal_number"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.goal_number, R.layout.goal_number, R.layout.goal_number, R.layout.goal_number});
        // Inside the view at slot 3, the partner include lands in slot 9 and the share include in
        // slot 10.
        sIncludes.setIncludes(3, 
            new String[] {"partner_layout", "news_share_layout"},
            new int[] {9, 10},
            new int[] {R.layout.partner_layout, R.layout.news_share_layout});
        // These views are found by id rather than by binding tag: slots 11 to 13 are the news
        // layout, image holder and play icon, which are passed to the superclass but not bound
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_layout, 11);
        sViewsWithIds.put(R.id.image_holder, 12);
        sViewsWithIds.put(R.id.play_icon, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView1;
    @Nullable
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView11;
    @Nullable
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView12;
    @Nullable
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    /**
     * Walks the inflated view tree once through mapBindings to fill the 14 slots, then hands the
     * array to the private constructor.
     */
    public NewsDefaultRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewsDefaultRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding can observe; onFieldChange numbers them
        // 0 for the share include and 1 for the partner include.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (org.un.sdgsinaction.app.databinding.PartnerLayoutBinding) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (org.un.sdgsinaction.app.databinding.NewsShareLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other use.
        this.goalNumberLayout.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[5];
        // Registers each goal include as a child binding, so it is driven from this binding's
        // rebinds.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[8];
        setContainedBinding(this.mboundView13);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the full-refresh bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; it is the only bit that re-applies the fixed
                // grey colors and share icon in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so a full refresh reaches every nested view.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        partnerLayoutInclude.invalidateAll();
        shareLayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first; after that the answer is true as soon as any
            // include reports pending work, in the order listed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (partnerLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (shareLayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted and routed to setNews, with the value cast to News; any
        // other id leaves state untouched and returns false.
        if (63 == variableId) {
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        // The field is stored before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new item.
        this.mNews = News;
        synchronized(this) {
            // Bit 0x4 alone passes the 0xc test in executeBindings but not the 0x8 test, so a new
            // item re-reads its data without re-applying the fixed colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any lifecycle-aware bindings inside them follow
        // this row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        partnerLayoutInclude.setLifecycleOwner(lifecycleOwner);
        shareLayoutInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when an include reports field 0 changed, after setting that include's
        // dirty bit; unknown local fields return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShareLayoutInclude((org.un.sdgsinaction.app.databinding.NewsShareLayoutBinding) object, fieldId);
            case 1 :
                return onChangePartnerLayoutInclude((org.un.sdgsinaction.app.databinding.PartnerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareLayoutInclude(org.un.sdgsinaction.app.databinding.NewsShareLayoutBinding ShareLayoutInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes hasPendingBindings true; executeBindings tests no mask for 0x1
                    // or 0x2 alone, so this bit only triggers a pass and is cleared there.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartnerLayoutInclude(org.un.sdgsinaction.app.databinding.PartnerLayoutBinding PartnerLayoutInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News news = mNews;
        java.lang.String stringValueOfShareCount = null;
        java.lang.String newsTitle = null;
        org.un.sdgsinaction.app.model.partner.Partner newsPartner = null;
        int newsShareCount = 0;
        java.util.List<org.un.sdgsinaction.app.model.goals.Goal> newsGoals = null;
        java.lang.String imagePathContent = null;
        org.un.sdgsinaction.app.model.Gallery newsFeaturedGalleryItem = null;
        org.un.sdgsinaction.app.model.goals.Goal goalsGetFromListGoals2Int2 = null;
        org.un.sdgsinaction.app.model.goals.Goal goalsGetFromListGoals0Int1 = null;
        org.un.sdgsinaction.app.model.goals.Goal goalsGetFromListGoals0 = null;
        org.un.sdgsinaction.app.model.goals.Goal goalsGetFromListGoals1Int0 = null;

        // Mask 0xc is news (0x4) or full refresh (0x8); for example, flags 0x4 give 0x4 & 0xc =
        // 0x4, so the item is re-read.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item every value keeps its default: a null title, partner, goals and
                // gallery item, and a share count of 0, which becomes the string "0" just below.
                if (news != null) {
                    // read news.shareCount
                    newsShareCount = news.getShareCount();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.partner
                    newsPartner = news.getPartner();
                    // read news.goals
                    newsGoals = news.getGoals();
                    // read news.featuredGalleryItem
                    newsFeaturedGalleryItem = news.getFeaturedGalleryItem();
                }
                // read String.valueOf(news.shareCount)
                stringValueOfShareCount = java.lang.String.valueOf(newsShareCount);


                // getFromList yields null for an index past the list's end, so an item with two
                // goals leaves the third and fourth badges with a null goal.
                if (newsGoals != null) {
                    // read newsGoals.get(3)
                    goalsGetFromListGoals2Int2 = getFromList(newsGoals, 3);
                    // read newsGoals.get(1)
                    goalsGetFromListGoals0Int1 = getFromList(newsGoals, 1);
                    // read newsGoals.get(2)
                    goalsGetFromListGoals1Int0 = getFromList(newsGoals, 2);
                    // read newsGoals.get(0)
                    goalsGetFromListGoals0 = getFromList(newsGoals, 0);
                }


                // Without a featured gallery item the thumbnail path stays null and is still
                // passed to loadThumbnail.
                if (newsFeaturedGalleryItem != null) {
                    // read newsFeaturedGalleryItem.getThumbnailUrl()
                    imagePathContent = newsFeaturedGalleryItem.getThumbnailUrl();
                }
        }

        // Goal indices 0 to 3 go to the first to fourth goal bindings in that order; values reach
        // the includes through their setters, which only mark them dirty until executeBindingsOn
        // runs below.
        if ((dirtyFlags & 0xcL) != 0) {

            org.un.sdgsinaction.app.helper.DataBindingHelper.loadThumbnail(this.image, imagePathContent);
            this.mboundView1.setGoal(goalsGetFromListGoals0);
            this.mboundView11.setGoal(goalsGetFromListGoals0Int1);
            this.mboundView12.setGoal(goalsGetFromListGoals1Int0);
            this.mboundView13.setGoal(goalsGetFromListGoals2Int2);
            this.partnerLayoutInclude.setPartner(newsPartner);
            this.shareLayoutInclude.setShareCount(stringValueOfShareCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
        }
        // Runs only after invalidateAll, meaning on the first pass and on full refreshes, since no
        // setter sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.partnerLayoutInclude.setColor(getColorFromResource(getRoot(), R.color.text_light_grey));
            this.shareLayoutInclude.setColor(getColorFromResource(getRoot(), R.color.text_light_grey));
            this.shareLayoutInclude.setShareIcon(getDrawableFromResource(getRoot(), R.drawable.ic_share_grey600_24dp));
        }
        // Child bindings are executed after every value above has been handed to them, so each
        // child applies the values it was just given during this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(partnerLayoutInclude);
        executeBindingsOn(shareLayoutInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareLayout
        flag 1 (0x2L): partnerLayout
        flag 2 (0x4L): news
        flag 3 (0x8L): null
    flag mapping end*/
}
