/*
 * Fills a news column card from a News object: thumbnail, title, up to four goal badges, share
 * count and partner block. Four goal_number bindings, a partner_layout binding and a
 * news_share_layout binding are nested inside it. setNews stores the item, sets bit 0x2 and
 * requests a rebind. executeBindings later snapshots the flags, reads the News once, pushes the
 * values into the views and child bindings, then runs each child's pending bindings. Bit 0x4, set
 * by invalidateAll, also applies the fixed grey color and share icon.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.helper.DataBindingHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.model.partner.Partner;

public class NewsDefaultColumnBindingImpl extends NewsDefaultColumnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 12 slots match the array size passed to mapBindings. Container slot 2, the goal strip,
    // holds four goal_number includes stored at slots 5 to 8. Container slot 4, the partner
    // container, holds the partner and share includes at slots 9 and 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(2, 
            new String[] {"goal_number", "goal_number", "goal_number", "goal_number"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.goal_number, R.layout.goal_number, R.layout.goal_number, R.layout.goal_number});
        sIncludes.setIncludes(4, 
            new String[] {"partner_layout", "news_share_layout"},
            new int[] {9, 10},
            new int[] {R.layout.partner_layout, R.layout.news_share_layout});
        sViewsWithIds = new SparseIntArray();
        // The play icon is the only view found by id, at slot 11. Slots 0 to 4 are the tagged
        // root, image, goal strip, title and partner container.
        sViewsWithIds.put(R.id.play_icon, 11);
    }
    
    /**
     * The four goal_number bindings at slots 5 to 8 receive the goals at list positions 0, 1, 2
     * and 3, in that order.
     */
    @NonNull
    private final GoalNumberBinding mboundView2;
    @NonNull
    private final GoalNumberBinding mboundView21;
    @NonNull
    private final GoalNumberBinding mboundView22;
    @NonNull
    private final GoalNumberBinding mboundView23;
    /**
     * The share include at slot 10 receives the share count text, color and icon from
     * executeBindings.
     */
    @NonNull
    private final NewsShareLayoutBinding mboundView4;
    
    private long mDirtyFlags = -1L;

    public NewsDefaultColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewsDefaultColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, namely the partner include, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (PartnerLayoutBinding) bindings[9]
            , (ImageView) bindings[11]
            , (TextView) bindings[3]
            );
        this.goalNumberLayout.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (GoalNumberBinding) bindings[5];
        setContainedBinding(this.mboundView2);;
        this.mboundView21 = (GoalNumberBinding) bindings[6];
        setContainedBinding(this.mboundView21);;
        this.mboundView22 = (GoalNumberBinding) bindings[7];
        setContainedBinding(this.mboundView22);;
        this.mboundView23 = (GoalNumberBinding) bindings[8];
        setContainedBinding(this.mboundView23);;
        this.mboundView4 = (NewsShareLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView4);;
        this.newsLayout.setTag(null);
        this.partnerLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this call the flags are 0x4. Because 0x4 & 0x6 is non-zero,
                // executeBindings runs the news block as well as the constant-resource block.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so that its own values are reapplied when
        // executeBindingsOn runs it.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        partnerLayoutInclude.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included layout keeps this binding reporting pending, even when
        // its own flags are 0.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (partnerLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the variable id of news
        if (63 == variableId) {
            // The cast throws ClassCastException if the object under id 63 is not a News.
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        this.mNews = News;
        synchronized(this) {
            // OR keeps bits already pending. For example, 0x4 from construction plus this call
            // gives 0x6, so both the news and resource blocks run.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's news property are notified, and then executeBindings is
        // scheduled.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any lifecycle-aware data they observe follows this
        // row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        partnerLayoutInclude.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the partner include, registered as observable through the local
                // field count of 1.
                return onChangePartnerLayoutInclude((PartnerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartnerLayoutInclude(PartnerLayoutBinding PartnerLayoutInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole child changed. It sets bit 0x1 and returns true so
            // that a rebind is requested, but neither bit test below includes 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setNews call made during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when news is null: share count 0, which
        // becomes the text "0", and a null title, thumbnail URL, partner and goals.
        int newsShareCount = 0;
        String stringValueOfNewsShareCount = null;
        String newsTitle = null;
        String propertyImageUrl2 = null;
        Gallery newsFeaturedGalleryItem = null;
        Goal goalGoalsPosition0 = null;
        Goal goalGoalsPosition1 = null;
        Goal goalGoalsPosition2 = null;
        Goal goalGoalsPosition3 = null;
        Partner newsPartner = null;
        News news = mNews;
        List<Goal> newsGoals = null;

        // Example: after only setNews the flags are 0x2. Since 0x2 & 0x6 is 2, this block runs,
        // while 0x2 & 0x4 is 0, so the color and icon are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (news != null) {
                    // read news.shareCount
                    newsShareCount = news.getShareCount();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.partner
                    newsPartner = news.getPartner();
                    // read news.featuredGalleryItem
                    newsFeaturedGalleryItem = news.getFeaturedGalleryItem();
                    // read news.goals
                    newsGoals = news.getGoals();
                }


                // read String.valueOf(newsShareCount)
                stringValueOfNewsShareCount = String.valueOf(newsShareCount);


                if (newsFeaturedGalleryItem != null) {
                    // read news.featuredGalleryItem.thumbnailUrl
                    propertyImageUrl2 = newsFeaturedGalleryItem.getThumbnailUrl();
                }
                // getFromList yields null for an index past the end. With two goals, for example,
                // the third and fourth badges receive null.
                if (newsGoals != null) {
                    // read news.goals[3]
                    goalGoalsPosition3 = getFromList(newsGoals, 3);
                    // read news.goals[1]
                    goalGoalsPosition1 = getFromList(newsGoals, 1);
                    // read news.goals[2]
                    goalGoalsPosition2 = getFromList(newsGoals, 2);
                    // read news.goals[0]
                    goalGoalsPosition0 = getFromList(newsGoals, 0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The thumbnail URL may be null here, either when the news has no featured gallery
            // item or when news itself is null.
            DataBindingHelper.loadImage(this.image, propertyImageUrl2);
            this.mboundView2.setGoal(goalGoalsPosition0);
            this.mboundView21.setGoal(goalGoalsPosition1);
            this.mboundView22.setGoal(goalGoalsPosition2);
            this.mboundView23.setGoal(goalGoalsPosition3);
            this.mboundView4.setShareCount(stringValueOfNewsShareCount);
            this.partnerLayoutInclude.setPartner(newsPartner);
            TextViewBindingAdapter.setText(this.title, newsTitle);
        }
        // Colors and the icon come from the root view's resources and do not depend on news, so
        // they are applied only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setColor(getColorFromResource(getRoot(), R.color.text_light_grey));
            this.mboundView4.setShareIcon(getDrawableFromResource(getRoot(), R.drawable.ic_share_grey600_24dp));
            this.partnerLayoutInclude.setColor(getColorFromResource(getRoot(), R.color.text_light_grey));
        }
        // Running the children now applies the values just pushed into them in this same pass,
        // instead of waiting for their own scheduled rebinds.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(partnerLayoutInclude);
        executeBindingsOn(mboundView4);
    }
    /* flag mapping
        flag 0 (0x1L): partner_layout_include
    flag 1 (0x2L): news
    flag 2 (0x4L): null
    flag mapping end*/
}
