/*
 * Gives onboarding step fragments a shared options menu whose Next item runs navigateToNextScreen,
 * which hands the current fragment to the host activity so the host can show the following step.
 * The host is picked up in onAttach only when it implements OnboardingNavigationHandler, and it is
 * dropped in onDetach. A tap while detached, or under a host that does not implement it, does
 * nothing. The presenter is set from outside through setPresenter, and nothing in this class reads
 * it.
 */
package org.un.sdgsinaction.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.presenter.OnboardingActivityContract;

/**
 * Shared base for the onboarding steps. Its Next menu item stores nothing itself: subclasses save
 * their input in navigateToNextScreen and then call super, which asks the host for the next step.
 */
public abstract class BaseOnboardingFragment extends BaseFragment {

    protected OnboardingActivityContract.Presenter mPresenter;
    protected OnboardingNavigationHandler navigationHandler;

    public interface OnboardingNavigationHandler {
        void transitionToNextFragment(BaseOnboardingFragment currentFragment);
    }

    public void setPresenter(OnboardingActivityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment, and the Next item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnboardingNavigationHandler) {
            navigationHandler = (OnboardingNavigationHandler) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigationHandler = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes items that the host or an earlier fragment added, so only the
        // register menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_register, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_next) {
            navigateToNextScreen();
            return true;
        }
        // Any other item id falls through to the default handling, which lets the host or other
        // fragments react to it.
        return super.onOptionsItemSelected(item);
    }

    public void navigateToNextScreen() {
        // This guard covers a host that never implemented the handler and a tap that arrives after
        // onDetach.
        if (navigationHandler != null) {
            navigationHandler.transitionToNextFragment(this);
        }
    }

    @Override
    public abstract String getScreenName();
}
