/*
 * Onboarding step where the user picks a user category and a work sector from popup lists. Both
 * values live in the presenter's profile as 1-based positions into string-array resources.
 * onCreateView turns a stored value into its label. Each popup writes the chosen position plus one
 * straight into the profile when an item is tapped, with no separate save step.
 */
package org.un.sdgsinaction.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.DataBindingUtil;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.OnboardingActivity;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingTellUsAboutYouBinding;
import org.un.sdgsinaction.app.presenter.OnboardingActivityPresenter;

public class OnboardingTellUsAboutFragment extends BaseOnboardingFragment {
	public static OnboardingTellUsAboutFragment newInstance(OnboardingActivityPresenter presenter) {
		OnboardingTellUsAboutFragment f = new OnboardingTellUsAboutFragment();
		f.setPresenter(presenter);
		return f;
	}

	protected FragmentOnboardingTellUsAboutYouBinding mBinding;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_tell_us_about_you, container, false);

		// Without newInstance the presenter comes from the host, which must be an
		// OnboardingActivity.
		if (mPresenter == null) {
			mPresenter = ((OnboardingActivity) getActivity()).getPresenter();
		}

		mBinding.userCategory.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				showUserCategoryPopupWindow();
			}
		});
		// A stored value n shows the entry at index n - 1, so 3 shows the third label at index 2.
		// The value must lie between 1 and the array length or the lookup throws. A null value
		// leaves the layout's own text in place.
		if (mPresenter.getProfile().getUserCategory() != null) {
			String[] userCategories = getResources().getStringArray(R.array.user_category_items);
			mBinding.userCategory.setText(userCategories[mPresenter.getProfile()
					.getUserCategory() - 1]);
		}

		mBinding.workSector.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				showWorkSectorPopupWindow();
			}
		});
		if (mPresenter.getProfile().getWorkSector() != null) {
			String[] workSectors = getResources().getStringArray(R.array.work_sector_items);
			mBinding.workSector.setText(workSectors[mPresenter.getProfile().getWorkSector() - 1]);
		}

		return mBinding.getRoot();
	}

	/**
	 * The tapped row's position is both the label index and, plus one, the stored value. Tapping
	 * the first row shows entry 0 and stores 1; the popup then closes.
	 */
	public void showUserCategoryPopupWindow() {
		final String[] userCategories = getResources().getStringArray(R.array.user_category_items);
		final ListPopupWindow listPopupWindow = getListPopupWindow(mBinding.userCategory, userCategories);
		listPopupWindow.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						mBinding.userCategory.setText(userCategories[position]);
						mPresenter.getProfile().setUserCategory(position + 1);
						listPopupWindow.dismiss();
					}
				});
		listPopupWindow.show();
	}

	/**
	 * Same flow as the category popup, applied to work sectors and their 1-based stored value.
	 */
	public void showWorkSectorPopupWindow() {
		final String[] workSectors = getResources().getStringArray(R.array.work_sector_items);
		final ListPopupWindow listPopupWindow = getListPopupWindow(mBinding.workSector, workSectors);
		listPopupWindow.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						mBinding.workSector.setText(workSectors[position]);
						mPresenter.getProfile().setWorkSector(position + 1);
						listPopupWindow.dismiss();
					}
				});
		listPopupWindow.show();
	}

	/**
	 * Builds a modal list popup anchored to the given field, with one simple text row per array
	 * entry. The caller adds the click listener and shows it.
	 */
	private ListPopupWindow getListPopupWindow(TextView v, String[] data) {
		ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
												  android.R.layout.simple_list_item_1,
												  data);
		final ListPopupWindow listPopupWindow = new ListPopupWindow(getActivity());
		listPopupWindow.setAnchorView(v);
		listPopupWindow.setModal(true);
		listPopupWindow.setAdapter(adapter);
		return listPopupWindow;
	}

	@Override public String getScreenName() {
		return "Onboarding User Details Screen";
	}
}
