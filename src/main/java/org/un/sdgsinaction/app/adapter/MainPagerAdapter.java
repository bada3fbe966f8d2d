/*
 * Supplies the five pages of the main pager: news, goals, actions, partners and profile. getItem
 * builds each fragment the first time its position is requested and stores it in an array, so
 * later requests return the same instance. Page titles are read from string resources through the
 * application context taken in the constructor. The PAGE_ constants are the positions used by both
 * getItem and getPageTitle.
 */
package org.un.sdgsinaction.app.adapter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.fragment.ActionsFragment;
import org.un.sdgsinaction.app.fragment.BaseErrorAlertingFragment;
import org.un.sdgsinaction.app.fragment.GoalsFragment;
import org.un.sdgsinaction.app.fragment.NewsFragment;
import org.un.sdgsinaction.app.fragment.PartnersFragment;
import org.un.sdgsinaction.app.fragment.ProfileFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = MainPagerAdapter.class.getSimpleName();
    public static final int PAGE_NEWS = 0;
    public static final int PAGE_GOALS = 1;
    public static final int PAGE_ACTIONS = 2;
    public static final int PAGE_PARTNERS = 3;
    public static final int PAGE_PROFILE = 4;
    private static final int PAGE_COUNT = 5;
    /**
     * Indexed by page constant. An entry stays null until getItem first asks for that position.
     */
    private Fragment[] mFragments;
    private Context mContext;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
        mContext = UNGlobalGoalsApplication.getContext();
        mFragments = new Fragment[PAGE_COUNT];
    }

    /**
     * A position outside 0 to 4 throws at the array lookup before the switch is reached. Position
     * 4 matches no case and falls to the default, which creates the profile page.
     */
    @Override
    public Fragment getItem(int position) {
        if (mFragments[position] != null) {
            return mFragments[position];
        }

        BaseErrorAlertingFragment newFragment;
        switch (position) {
            case PAGE_NEWS:
                newFragment = NewsFragment.newInstance();
                break;
            case PAGE_GOALS:
                newFragment = GoalsFragment.newInstance();
                break;
            case PAGE_ACTIONS:
                newFragment = ActionsFragment.newInstance();
                break;
            case PAGE_PARTNERS:
                newFragment = PartnersFragment.newInstance();
                break;
            default:
                Log.d(TAG, " MainPagerAdapter creating ProfileFragment");
                // Creates the profile page for the main user's id.
                newFragment = ProfileFragment.newInstance(ProfileFragment.ID_MAIN_USER);
                break;

        }
        mFragments[position] = newFragment;
        return newFragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions the switch does not match, including PAGE_PROFILE, fall through to the profile
        // title.
        switch (position) {
            case PAGE_NEWS:
                return mContext.getString(R.string.news_list_title);
            case PAGE_GOALS:
                return mContext.getString(R.string.goals_list_title);
            case PAGE_ACTIONS:
                return mContext.getString(R.string.actions_list_title);
            case PAGE_PARTNERS:
                return mContext.getString(R.string.partners_list_title);
        }
        return mContext.getString(R.string.profile_title);
    }
}
