/*
 * Declares the language picker's view and presenter: the presenter loads languages, records one
 * pick by position or gathers toggled ones, and saves or restores state through a Bundle.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import org.un.sdgsinaction.app.model.languages.Language;

public class SelectLanguageContract {

    public interface View extends BaseContract.View {
        void showLanguages(ArrayList<Language> languages, boolean isMultiSelect);

        void showError(String string);

        /**
         * One overload returns a single pick, the other the multi-select result.
         */
        void setResult(Language language);

        void setResult(ArrayList<Language> selectedLanguages);
    }

    public interface Presenter extends BaseContract.Presenter {
        void getLanguages();

        void setSelectedLanguage(int position);

        void onSaveInstanceState(Bundle outState);

        void restoreInstance(Bundle savedInstanceState);

        void getToggledLanguages();

        boolean isMultiSelect();
    }

}
