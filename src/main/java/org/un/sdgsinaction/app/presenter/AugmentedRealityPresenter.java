/*
 * Empty class with no members, and it does not implement AugmentedRealityContract.Presenter.
 */
package org.un.sdgsinaction.app.presenter;

public class AugmentedRealityPresenter {
}
