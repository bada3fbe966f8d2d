/*
 * Provides the shared base for the register and login form screens. It inflates the common
 * register form layout into a data binding. While attached, it keeps the host as a navigation
 * handler when the host implements that interface. Subclasses fill in the binding's views and call
 * transitionToNextFragment to move on.
 */
package org.un.sdgsinaction.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.FragmentRegisterFormBinding;

public class BaseRegisterFormFragment extends  BaseFragment {

    protected FragmentRegisterFormBinding mBinding;
    protected RegisterFragmentNavigationHandler navigationHandler;

    public BaseRegisterFormFragment() {
    }

    /**
     * Implemented by the host so a form can hand itself over once its input is complete.
     */
    public interface RegisterFragmentNavigationHandler {
        void transitionToNextFragment(BaseRegisterFormFragment currentFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The handler is set only when the host implements the interface, so subclasses must
        // null-check it before use.
        if (context instanceof RegisterFragmentNavigationHandler) {
            navigationHandler = (RegisterFragmentNavigationHandler) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer points at a host it has left.
        navigationHandler = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToParent leaves adding the returned root to the fragment
        // framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_form, container, false);

        return mBinding.getRoot();
    }

    @Override
    public String getScreenName() {
        // Subclasses override this with their own screen name.
        return null;
    }
}
