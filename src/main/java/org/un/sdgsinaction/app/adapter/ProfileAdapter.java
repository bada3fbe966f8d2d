/*
 * Shows a user profile as one RecyclerView list: a profile row, then either the user's activity
 * feed or their actions depending on the selected tab, with an optional loading row at the end.
 * Callers feed data through addProfile, AddAllActivity, AddAllActions and setShowUserActivity,
 * each of which stores its part and rebuilds the flat mDetails list that getItemViewType,
 * onCreateViewHolder and onBindViewHolder read by position. View types are layout resource ids, so
 * the type chosen for a position is also the layout inflated for it. Unread marks for activity
 * items are kept by index and applied as activity arrives. Row clicks, tab switches and requests
 * for more data go out through OnProfileDetailListener, which holders capture when they are
 * created.
 */
package org.un.sdgsinaction.app.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.databinding.ActionsDefaultRowBinding;
import org.un.sdgsinaction.app.databinding.LazyLoadingRowBinding;
import org.un.sdgsinaction.app.databinding.UserActivityRowBinding;
import org.un.sdgsinaction.app.databinding.UserProfileRowBinding;
import org.un.sdgsinaction.app.databinding.UserProfileRowWithRoundelBinding;
import org.un.sdgsinaction.app.helper.GoalsHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.auth.UserActivity;
import org.un.sdgsinaction.app.model.detail.DetailAction;
import org.un.sdgsinaction.app.model.detail.DetailLazyLoader;
import org.un.sdgsinaction.app.model.detail.DetailUserActivity;
import org.un.sdgsinaction.app.model.detail.DetailUserProfile;
import org.un.sdgsinaction.app.utils.TextTruncator;

/**
 * ProfileAdapter - User profile list view adapter.
 */
public class ProfileAdapter extends RecyclerView.Adapter {
    private static final String TAG = ProfileAdapter.class.getSimpleName();
    /**
     * Flat list read by position: the DetailUserProfile first, then the items of the shown tab,
     * then mLazyLoader when more data is available; initialiseList rebuilds it, and it is empty
     * while no profile is set.
     */
    private List<Object> mDetails = new ArrayList<>();
    private DetailUserProfile mUserProfile;
    /**
     * Activity and action items are both kept while only one set is copied into mDetails, so
     * switching tabs can rebuild the list from what is already stored.
     */
    private ArrayList<DetailUserActivity> mUserActivity = new ArrayList<>();
    private ArrayList<DetailAction> mUserActions = new ArrayList<>();

    /**
     * Set from the bMore argument of AddAllActivity and AddAllActions; initialiseList reads the
     * flag of the shown tab to decide on the loading row.
     */
    private boolean mMoreUserActivity;
    private boolean mMoreUserActions;
    /**
     * One shared marker instance; binding its row is what triggers the request for the next page
     * in onBindViewHolder.
     */
    private DetailLazyLoader mLazyLoader = new DetailLazyLoader();
    protected OnProfileDetailListener mOnProfileDetailListener;
    private boolean mShowUserActivity;
    /**
     * Set true by setShowUserActivity(true) and never set false in this class, so once the
     * activity tab has been shown, profile rows created later keep both tabs.
     */
    private boolean mMyProfile;
    /**
     * Activity positions still to be marked unread, keyed by index; an entry is removed once
     * applied to an item, so leftovers wait for the next AddAllActivity.
     */
    private HashMap<Integer, Boolean> mUserActivityUnread = new HashMap<>();

    /**
     * Root layout of the profile row most recently created; each profile holder's constructor
     * overwrites it through setProfileView.
     */
    private View mProfileView;

    /**
     * How many items are we showing?
     */
    @Override
    public int getItemCount() {
        return mDetails.size();
    }

    /**
     * Set listener for profile detail events.
     */
    public void setOnDetailListener(OnProfileDetailListener onProfileDetailListener) {
        mOnProfileDetailListener = onProfileDetailListener;
    }

    /**
     * Clear adapter data
     */
    public void clear() {
        // mUserProfile, the more flags and pending unread marks are kept, so a later
        // initialiseList still puts the profile row first.
        mDetails.clear();
        mUserActivity.clear();
        mUserActions.clear();
    }

    /**
     * Build master list from member data.
     */
    public void initialiseList() {
        mDetails.clear();

        // Without a profile nothing is added, so the list stays empty even when activity or action
        // items are stored.
        if (mUserProfile != null) {
            mDetails.add(mUserProfile);
            boolean bMore = false;

            if (mShowUserActivity) {
                mDetails.addAll(mUserActivity);
                bMore = mMoreUserActivity;
            } else {
                mDetails.addAll(mUserActions);
                bMore = mMoreUserActions;
            }

            // The size check needs at least one item after the profile row, so an empty tab never
            // shows a loading row. Example: profile plus 3 activity items with more data gives 5
            // entries, the last being mLazyLoader; a profile with no items gives 1 entry.
            if (bMore && mDetails.size() > 1)
                mDetails.add(mLazyLoader);
        }

        Log.d(TAG, "initialiseList() " + mDetails.size());
    }

    /**
     * New user profile available.
     */
    public void addProfile(User user) {
        // initialiseList rebuilds mDetails without notifying the RecyclerView; among the data
        // methods here only setUserActivityUnreadCount calls notifyDataSetChanged.
        mUserProfile = new DetailUserProfile(user);
        initialiseList();
    }

    /**
     * Add all user activity items to internal list.
     *
     * @param userActivity - List of user activity items.
     * @param bMore        - Is more data available?
     */
    public void AddAllActivity(List<UserActivity> userActivity, boolean bMore) {
        // The stored activity is replaced, not appended to, so each call has to pass every item to
        // be shown, earlier pages included.
        mUserActivity.clear();
        int iPos = 0;
        for (UserActivity ua : userActivity) {
            // A pending unread mark at the same index is copied onto the item and consumed.
            // Example: after setUserActivityUnreadCount(2) with no activity loaded, the first two
            // items passed here become unread and the map ends empty.
            if (mUserActivityUnread.get(iPos) != null) {
                ua.setUnread(true);
                mUserActivityUnread.remove(iPos);
            }
            iPos++;
            DetailUserActivity da = new DetailUserActivity(ua);
            mUserActivity.add(da);
        }
        mMoreUserActivity = bMore;
        // Only the shown tab's list is rebuilt; otherwise the items wait until setShowUserActivity
        // switches to this tab.
        if (mShowUserActivity) {
            initialiseList();
        }
    }

    /**
     * Add all actions passed to the internal list.
     */
    public void AddAllActions(List<Action> actions, boolean bMore) {
        // As in AddAllActivity, all stored actions are replaced and the list is rebuilt only while
        // the actions tab is shown.
        mUserActions.clear();
        for (Action a : actions) {
            DetailAction da = new DetailAction(a);
            mUserActions.add(da);
        }
        mMoreUserActions = bMore;
        if (!mShowUserActivity) {
            initialiseList();
        }
    }

    /**
     * Marks the first count activity positions unread: loaded items are marked now, and marks past
     * the current list stay pending for AddAllActivity. Example: count 3 with 1 loaded item marks
     * item 0 and leaves positions 1 and 2 pending. Items at index count or higher are left
     * unchanged, and a count of 0 or less only drops pending marks.
     */
    public void setUserActivityUnreadCount(int count) {
        mUserActivityUnread.clear();
        for (int iPos = 0; iPos < count; iPos++) {
            mUserActivityUnread.put(iPos, true);
        }
        for (int iPos = 0; iPos < mUserActivity.size(); iPos++) {
            if (mUserActivityUnread.get(iPos) != null) {
                // Inside this check iPos is always below count, so the item is always set to
                // unread here.
                mUserActivity.get(iPos).getUserActivity().setUnread(iPos < count);
                mUserActivityUnread.remove(iPos);
            }
        }
        notifyDataSetChanged();
    }

    public void setShowUserActivity(boolean bActivity) {
        mShowUserActivity = bActivity;
        if (bActivity) mMyProfile = true;
        // Profile rows already created keep the tab setup they were built with; the new tab state
        // only reaches holders created afterwards.
        initialiseList();
    }

    public View getProfileView() {
        return mProfileView;
    }

    public void setProfileView(View profileView) {
        mProfileView = profileView;
    }

    /**
     * Callbacks from the list to its host: row clicks pass the bound model, tab clicks report
     * which tab was chosen, and the load methods ask for the next page of the shown tab.
     */
    public interface OnProfileDetailListener {
        void onUserActivityClicked(UserActivity userActivity);
        void onUserActionClicked(Action action);

        void onLoadActivities();

        void onLoadActions();

        void onUserActivityTabClicked();

        void onUserActionsTabClicked();
    }

    /**
     * Select view type (ie. row layout).
     *
     * @return row layout type id.
     */
    @Override
    public int getItemViewType(int position) {
        Object o = mDetails.get(position);
        int iType = R.layout.user_profile_row;
        if (o instanceof DetailUserProfile) {
            // The roundel layout is used whenever AR is activated, or on the actions tab when a
            // shared user exists with at least one collected goal; in every other case the plain
            // profile layout is used.
            if (PreferencesHelper.isARActivated(UNGlobalGoalsApplication.getContext())
                    || ((!mShowUserActivity)
                    && PreferencesHelper.getSharedUser(UNGlobalGoalsApplication.getContext())
                    != null && !PreferencesHelper.getSharedUser(UNGlobalGoalsApplication.getContext()).
                    getGoalsCollected().isEmpty())) {
                iType = R.layout.user_profile_row_with_roundel;
            }
            else {
                iType = R.layout.user_profile_row;
            }
        } else if (o instanceof DetailUserActivity)
            iType = R.layout.user_activity_row;
        else if (o instanceof DetailAction)
               iType = R.layout.actions_default_row;
         else if (o instanceof DetailLazyLoader)
            iType = R.layout.lazy_loading_row;
        else {
            Log.d(TAG, "getItemViewType = " + o.getClass().getSimpleName());
            // Any other object falls back to RecyclerView's default view type.
            iType = super.getItemViewType(position);
        }

        return iType;
    }

    /**
     * Factory to create the correct type of row layout instance.
     *
     * @return row layout instance.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id from getItemViewType, so it is inflated as is and the
        // binding cast to that layout's binding class.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case R.layout.lazy_loading_row:
                vh = new LazyLoaderViewHolder((LazyLoadingRowBinding) binding);
                break;
            case R.layout.user_activity_row:
                vh = new UserActivityRowViewHolder((UserActivityRowBinding) binding, mOnProfileDetailListener);
                break;
            case R.layout.actions_default_row:
                vh = new ActionViewHolder((ActionsDefaultRowBinding) binding, mOnProfileDetailListener);
                break;
            case R.layout.user_profile_row:
                // Whether the activity tab has ever been shown is passed as bMyProfile and stays
                // fixed for the lifetime of this holder.
                vh = new ProfileRowViewHolder((UserProfileRowBinding) binding, mOnProfileDetailListener, this, mShowUserActivity || mMyProfile);
                break;
            case R.layout.user_profile_row_with_roundel:
                // Receives the same bMyProfile value as the plain profile row.
                vh = new ARProfileRowViewHolder((UserProfileRowWithRoundelBinding) binding, mOnProfileDetailListener, this, mShowUserActivity || mMyProfile);
                break;
            default:
                break;
        }
        return vh;
    }

    /**
     * Bind correct row layout with data item instance and actions listener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each holder class matches one class of entry in mDetails, so the cast of the entry at
        // this position follows from the type getItemViewType chose for it.
        if (holder instanceof ProfileRowViewHolder)
            ((ProfileRowViewHolder) holder).bind(((DetailUserProfile) mDetails.get(position)).getUser());
         else if (holder instanceof ARProfileRowViewHolder)
            ((ARProfileRowViewHolder) holder).bind(((DetailUserProfile) mDetails.get(position)).getUser());
        else if (holder instanceof UserActivityRowViewHolder)
            ((UserActivityRowViewHolder) holder).bind(((DetailUserActivity) mDetails.get(position)).getUserActivity());
         else if (holder instanceof ActionViewHolder)
            ((ActionViewHolder) holder).bind(((DetailAction) mDetails.get(position)).getAction());
        else if (holder instanceof LazyLoaderViewHolder) {
            ((LazyLoaderViewHolder) holder).bind();
            // Each bind of the loading row asks for the next page of whichever tab is shown, so a
            // rebind of that row, for example after notifyDataSetChanged, asks again; the listener
            // is called without a null check.
            if (mShowUserActivity) mOnProfileDetailListener.onLoadActivities();
            else mOnProfileDetailListener.onLoadActions();
        }
    }

    /**
     * User profile summary row layout.
     */
    public static class ProfileRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private UserProfileRowBinding mBinding;
        private OnProfileDetailListener mOnProfileDetailListener;
        private ProfileAdapter mProfileAdapter;
        /**
         * Load current user profile row data binding instance and set listeners.
         */
        public ProfileRowViewHolder(UserProfileRowBinding b, OnProfileDetailListener profileDetailListener, ProfileAdapter profileAdapter, boolean bMyProfile) {
            // bMyProfile sets the tabs once: true wires click handling on both tabs; false hides
            // the activity tab and styles the actions tab as selected, with no click listener.
            super(b.getRoot());
            mProfileAdapter = profileAdapter;
            mOnProfileDetailListener = profileDetailListener;
            mBinding = b;
            if (bMyProfile) {
                mBinding.myActivityTab.setOnClickListener(this);
                mBinding.myActionsTab.setOnClickListener(this);
            } else {
                mBinding.myActivityTab.setVisibility(View.GONE);
                mBinding.myActionsTab.setText(UNGlobalGoalsApplication.getContext().getString(R.string.profile_user_actions_title));
                mBinding.myActionsTab.setGravity(Gravity.CENTER_VERTICAL);
                mBinding.myActionsTab.setBackgroundColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.user_profile_selected_tab));
                mBinding.myActionsTab.setTextColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), android.R.color.white));
            }
            mBinding.setIsMyProfile(bMyProfile);
            // Makes this row's layout what the adapter's getProfileView returns.
            mProfileAdapter.setProfileView(mBinding.userProfileRowLayout);
        }

        /**
         * Bind detail data to row layout.
         */
        public void bind(User user) {
            mBinding.setUserProfile(user);
        }

        /**
         * Notify user profile tab has been selected.
         */
        @Override
        public void onClick(View v) {
            // Only the two tab views carry this listener, so any view other than the actions tab
            // is the activity tab; the colours of both tabs are swapped before the listener is
            // told.
            if (v == mBinding.myActionsTab) {
                mBinding.myActivityTab.setBackgroundColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.user_profile_unselected_tab));
                mBinding.myActivityTab.setTextColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.colorPrimary));
                mBinding.myActionsTab.setBackgroundColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.user_profile_selected_tab));
                mBinding.myActionsTab.setTextColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), android.R.color.white));
                mOnProfileDetailListener.onUserActionsTabClicked();
            } else {
                mBinding.myActivityTab.setBackgroundColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.user_profile_selected_tab));
                mBinding.myActivityTab.setTextColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), android.R.color.white));
                mBinding.myActionsTab.setBackgroundColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.user_profile_unselected_tab));
                mBinding.myActionsTab.setTextColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.colorPrimary));
                mOnProfileDetailListener.onUserActivityTabClicked();
            }
        }
    }

    /**
     * User profile summary row layout.
     */
    public static class ARProfileRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private UserProfileRowWithRoundelBinding mBinding;
        private OnProfileDetailListener mOnProfileDetailListener;
        private ProfileAdapter mProfileAdapter;
        /**
         * Kept so bind can choose the roundel's goals after construction.
         */
        private boolean mIsMyProfile;
        /**
         * Load current user profile row data binding instance and set listeners.
         */
        public ARProfileRowViewHolder(UserProfileRowWithRoundelBinding b, OnProfileDetailListener profileDetailListener, ProfileAdapter profileAdapter, boolean bMyProfile) {
            super(b.getRoot());
            mProfileAdapter = profileAdapter;
            mOnProfileDetailListener = profileDetailListener;
            mBinding = b;
            mIsMyProfile = bMyProfile;
            // Display settings are applied before the first setData; the data set here from
            // getGoals(bMyProfile) is replaced on every bind.
            mBinding.roundel.setHoleRadius(60);
            mBinding.roundel.setHoleColor(Color.TRANSPARENT);
            mBinding.roundel.setTransparentCircleRadius(0.0f);
            mBinding.roundel.overrideDefaultProperties();
            mBinding.roundel.setData(GoalsHelper.generatePieData(GoalsHelper.getGoals(bMyProfile), true));
            // Tab setup follows the same bMyProfile rule as ProfileRowViewHolder.
            if (bMyProfile) {
                mBinding.myActivityTab.setOnClickListener(this);
                mBinding.myActionsTab.setOnClickListener(this);
            } else {
                mBinding.myActivityTab.setVisibility(View.GONE);
                mBinding.myActionsTab.setText(UNGlobalGoalsApplication.getContext().getString(R.string.profile_user_actions_title));
                mBinding.myActionsTab.setGravity(Gravity.CENTER_VERTICAL);
                mBinding.myActionsTab.setBackgroundColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.user_profile_selected_tab));
                mBinding.myActionsTab.setTextColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), android.R.color.white));
            }
            mBinding.setIsMyProfile(bMyProfile);
            mProfileAdapter.setProfileView(mBinding.userProfileRowLayout);
        }

        /**
         * Bind detail data to row layout.
         */
        public void bind(User user) {
            mBinding.setUserProfile(user);
            // The id must be non-null. The own profile, or an id of 0, selects the same goals as
            // getGoals(true); another user's profile shows that user's goals.
            mBinding.roundel.setData(GoalsHelper.generatePieData(GoalsHelper.getGoals(mIsMyProfile || user.getId().intValue() == 0), true));
        }

        /**
         * Notify user profile tab has been selected.
         */
        @Override
        public void onClick(View v) {
            // Tab switching behaves as in ProfileRowViewHolder.onClick.
            if (v == mBinding.myActionsTab) {
                mBinding.myActivityTab.setBackgroundColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.user_profile_unselected_tab));
                mBinding.myActivityTab.setTextColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.colorPrimary));
                mBinding.myActionsTab.setBackgroundColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.user_profile_selected_tab));
                mBinding.myActionsTab.setTextColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), android.R.color.white));
                mOnProfileDetailListener.onUserActionsTabClicked();
            } else {
                mBinding.myActivityTab.setBackgroundColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.user_profile_selected_tab));
                mBinding.myActivityTab.setTextColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), android.R.color.white));
                mBinding.myActionsTab.setBackgroundColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.user_profile_unselected_tab));
                mBinding.myActionsTab.setTextColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.colorPrimary));
                mOnProfileDetailListener.onUserActivityTabClicked();
            }
        }
    }

    /**
     * UserActivity summary row layout.
     */
    public static class UserActivityRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private UserActivityRowBinding mBinding;
        private OnProfileDetailListener mOnProfileDetailListener;

        /**
         * Load current UserActivity row data binding instance.
         */
        public UserActivityRowViewHolder(UserActivityRowBinding b, OnProfileDetailListener profileDetailListener) {
            super(b.getRoot());
            mOnProfileDetailListener = profileDetailListener;
            mBinding = b;
        }

        /**
         * Bind detail data to row layout.
         */
        public void bind(UserActivity userActivity) {
            mBinding.setUserActivity(userActivity);
            // The model's unread flag is cleared only when the 3000 ms fade ends, so a rebind of
            // an unread item before then starts the fade again.
            if (userActivity.isUnread()) {
                // Fade out the unread indicator, then mark the item as read.
                AlphaAnimation animation = new AlphaAnimation(1, 0);
                animation.setDuration(3000);

                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        userActivity.setUnread(false);
                        mBinding.unreadIndicator.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mBinding.unreadIndicator.startAnimation(animation);
            }
            // The listener is set on each bind; onClick reads the activity back from the binding,
            // so it reports the item bound last.
            mBinding.userActivityRowLayout.setOnClickListener(this);
            // Pending binding work runs now, before the title is written, and the title shown is
            // the action title shortened by TextTruncator with a limit of 40.
            mBinding.executePendingBindings();
            mBinding.userActionTitle.setText(TextTruncator.truncate(userActivity.getActionTitle(), 40));
        }

        /**
         * Respond to row selected event by sending details event.
         */
        @Override
        public void onClick(View v) {
            mOnProfileDetailListener.onUserActivityClicked(mBinding.getUserActivity());
        }
    }

    /**
     * Action summary row layout.
     */
    public static class ActionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ActionsDefaultRowBinding mBinding;
        private OnProfileDetailListener mOnProfileDetailListener;

        /**
         * Load current ActionsDefaultRowBinding row data binding instance.
         */
        public ActionViewHolder(ActionsDefaultRowBinding b, OnProfileDetailListener profileDetailListener) {
            super(b.getRoot());
            mOnProfileDetailListener = profileDetailListener;
            mBinding = b;
        }

        /**
         * Bind detail data to row layout.
         */
        public void bind(Action action) {
            // The goals are sorted in place before binding, so the layout sees them in sorted
            // order; the sort runs again on each bind.
            action.sortGoals();
            mBinding.setAction(action);
            mBinding.actionRowLayout.setOnClickListener(this);
            mBinding.executePendingBindings();
            // Written after executePendingBindings, as in the activity row, with the same limit of
            // 40.
            mBinding.title.setText(TextTruncator.truncate(action.getTitle(), 40));
        }

        /**
         * Respond to action row selected event by sending details event.
         */
        @Override
        public void onClick(View v) {
            // Reads the action back from the binding, so the click reports the action bound last.
            mOnProfileDetailListener.onUserActionClicked(mBinding.getAction());
        }
    }

    /**
     * Lazy loading row layout.
     */
    public static class LazyLoaderViewHolder extends RecyclerView.ViewHolder {
        private LazyLoadingRowBinding mBinding;

        /**
         * Lazy loader row is always last item in list - used to load more data once list is
         * scrolled to end.
         */
        public LazyLoaderViewHolder(LazyLoadingRowBinding b) {
            super(b.getRoot());
            mBinding = b;
        }

        /**
         * Only flushes pending bindings; the request for more data is made by onBindViewHolder
         * when this row is bound.
         */
        public void bind() {
            mBinding.executePendingBindings();
        }
    }
}
