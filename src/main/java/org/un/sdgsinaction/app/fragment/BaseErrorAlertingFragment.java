package org.un.sdgsinaction.app.fragment;

import android.text.TextUtils;

import org.un.sdgsinaction.app.activity.BaseActivity;
import org.un.sdgsinaction.app.presenter.BaseErrorAlertingContract;

/**
 * Base fragment that shows presenter errors in a styled dialog while its menu is visible.
 */
public abstract class BaseErrorAlertingFragment extends BaseFragment implements BaseErrorAlertingContract.View {

	/**
	 * Dialogs are shown only while the menu is visible. Null or empty messages are dropped. The
	 * host must be a BaseActivity.
	 */
	@Override
	public void showErrorIfVisible(String errorMessage) {
		if (isMenuVisible() && !TextUtils.isEmpty(errorMessage)) {
			((BaseActivity) getActivity()).showStyledErrorDialog(errorMessage);
		}
	}
}
