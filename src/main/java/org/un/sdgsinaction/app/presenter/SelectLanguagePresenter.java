/*
 * Supplies languages to a picker in single- or multi-select mode. In single-select mode the
 * constructor's list is shown, and it is fetched only when that list is empty. In multi-select
 * mode that list holds earlier choices, the full list is always fetched, and initLanguages copies
 * flags onto languages with matching codes. The fetch reply arrives as an EventBus event on the
 * main thread, so registerEventBus must come first.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.languages.Language;
import org.un.sdgsinaction.app.model.languages.LanguagesErrorResponse;
import org.un.sdgsinaction.app.model.languages.LanguagesResponse;
import org.un.sdgsinaction.app.rest.controller.LanguagesApiController;

public class SelectLanguagePresenter implements SelectLanguageContract.Presenter {

    public static final String EXTRA_SELECTED_LANGUAGE = "EXTRA_SELECTED_LANGUAGE";
    public static final String EXTRA_LANGUAGES = "EXTRA_LANGUAGES";
    public static final String EXTRA_MULTI_SELECT = "EXTRA_MULTI_SELECT";
    private static final String TAG = SelectLanguagePresenter.class.getSimpleName();

    private SelectLanguageContract.View mView;

    /**
     * List shown to the user; in multi-select mode it stays null until the fetch reply or a
     * restore sets it.
     */
    private ArrayList<Language> mLanguages;
    /**
     * Earlier choices in multi-select mode; getToggledLanguages replaces them with the current
     * toggles.
     */
    private ArrayList<Language> mSelectedLanguages;
    private boolean mShouldMultiSelect;
    private Language mSelectedLanguage;

    public SelectLanguagePresenter(SelectLanguageContract.View view, ArrayList<Language> languages, boolean shouldMultiSelect) {
        mView = view;
        mShouldMultiSelect = shouldMultiSelect;
        if(shouldMultiSelect){
            mSelectedLanguages = languages != null ? languages : new ArrayList<Language>();
        }else{
            mLanguages = languages != null ? languages : new ArrayList<Language>();
        }
    }

    @Override
    public void getLanguages() {
        // A non-empty cached list is shown at once; a null or empty one triggers a fetch whose
        // reply hides the progress indicator.
        if(mLanguages != null && mLanguages.size() > 0){
            mView.showLanguages(mLanguages, mShouldMultiSelect);
        }else {
            mView.showProgress(true);
            LanguagesApiController.getLanguages();
        }
    }

    @Override
    public void getToggledLanguages() {
        mSelectedLanguages = new ArrayList<>();
        // With no list loaded, an empty result is still reported.
        if(mLanguages != null && !mLanguages.isEmpty()){
            for(Language language : mLanguages){
                if(language.isSelected())
                    mSelectedLanguages.add(language);
            }
        }
        mView.setResult(mSelectedLanguages);
    }

    @Override
    public void setSelectedLanguage(int position) {
        // position indexes the shown list; one outside it throws IndexOutOfBoundsException.
        mSelectedLanguage = mLanguages.get(position);
        mView.setResult(mSelectedLanguage);
    }

    @Override
    public boolean isMultiSelect(){
        return mShouldMultiSelect;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(EXTRA_SELECTED_LANGUAGE, mSelectedLanguage);
        outState.putParcelableArrayList(EXTRA_LANGUAGES, mLanguages);
        outState.putBoolean(EXTRA_MULTI_SELECT, mShouldMultiSelect);
    }

    @Override
    public void restoreInstance(Bundle savedInstanceState) {
        mSelectedLanguage = savedInstanceState.getParcelable(EXTRA_SELECTED_LANGUAGE);
        mLanguages = savedInstanceState.getParcelableArrayList(EXTRA_LANGUAGES);
        mShouldMultiSelect = savedInstanceState.getBoolean(EXTRA_MULTI_SELECT);
        mView.showLanguages(mLanguages, mShouldMultiSelect);
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(LanguagesResponse event) {
        final ArrayList<Language> languages = event.getData();
        initLanguages(languages);
        mView.showProgress(false);
        // A null or empty reply shows the empty message instead of a list.
        if(mLanguages != null && mLanguages.size() > 0){
            mView.showLanguages(mLanguages, mShouldMultiSelect);
        }else
            mView.showMessage(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(LanguagesErrorResponse event) {
        mView.showProgress(false);
        mView.showMessage(true);
        // A 401 also clears the stored session id and shows the access-expired alert.
        if(event.getStatusCode() == 401) {
            PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), null);
            mView.showError(UNGlobalGoalsApplication.getContext().getString(R.string.global_access_expired_error_alert_para));
        }
    }

    private void initLanguages(ArrayList<Language> languages) {
        mLanguages = languages;
        if(mShouldMultiSelect && mLanguages != null){
            for(Language language : mLanguages) {
                for (Language selectedLanguage : mSelectedLanguages) {
                    // Example: earlier choices [en selected] and fetched [en, fr] leave en
                    // selected and fr as fetched. Every pair is compared, so the cost is the
                    // product of the two list sizes.
                    if(language.getCode().equals(selectedLanguage.getCode())) {
                        language.setSelected(selectedLanguage.isSelected());
                        language.setDefault(selectedLanguage.isDefault());
                    }
                }
            }
        }
    }
}
