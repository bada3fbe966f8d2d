/*
 * Shows a list of languages passed in through the launching Intent and returns either one chosen
 * language or several toggled ones to the caller as an activity result. The activity acts as the
 * view for a presenter: it builds the presenter in onCreate and forwards list taps and the Done
 * menu action to it, and the presenter reports back through showLanguages, setResult,
 * showProgress, showMessage and showError. The presenter's event bus registration follows onStart
 * and onStop, and its state travels through the instance Bundle. After recreation the presenter is
 * built with a null list and refilled from that Bundle instead of loading the languages again.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.LanguageSelectAdapter;
import org.un.sdgsinaction.app.adapter.LanguagesSelectAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivitySelectLanguageBinding;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.languages.Language;
import org.un.sdgsinaction.app.presenter.SelectLanguageContract;
import org.un.sdgsinaction.app.presenter.SelectLanguagePresenter;

public class SelectLanguageActivity extends BaseActivity implements SelectLanguageContract.View {

    public static final String EXTRA_LANGUAGES = "EXTRA_LANGUAGES";
    public static final String EXTRA_MULTI_SELECT = "EXTRA_MULTI_SELECT";
    /**
     * Key for the single-choice result; a multi-select result comes back under EXTRA_LANGUAGES
     * instead.
     */
    private static final String EXTRA_SELECTED_LANGUAGE = "EXTRA_SELECTED_LANGUAGE";
    private static final String TAG = SelectLanguageActivity.class.getSimpleName();

    private ActivitySelectLanguageBinding mBinding;
    private SelectLanguagePresenter mPresenter;
    private LanguagesSelectAdapter mMutliChoiceAdapter;
    /**
     * Created once in init and reused; the multi-choice adapter replaces it on the RecyclerView
     * only when showLanguages is called in multi-select mode.
     */
    private LanguageSelectAdapter mSingleChoiceAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    public Analytics analytics;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_language);
        // Dependencies must be initialised with this context before getAnalytics is asked for the
        // instance.
        Dependencies.INSTANCE.init(this);
        this.analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.CREATE_EDIT_ACTION_LANGUAGE_SCREEN,
                ScreenNameFirebaseAnalytics.CREATE_EDIT_ACTION_LANGUAGE_SCREEN);
        // The toolbar has to be installed as the support action bar before getSupportActionBar can
        // return it for the title and home-button calls below.
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(getString(R.string.actions_create_select_language).toUpperCase());
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs before the presenter is built, so the RecyclerView and the single-choice adapter
        // already exist if the presenter calls showLanguages straight away.
        init();

        // Without the extras the list stays null and single-choice mode is the default.
        ArrayList<Language> languages = null;
        if (getIntent().hasExtra(EXTRA_LANGUAGES))
            languages = getIntent().getParcelableArrayListExtra(EXTRA_LANGUAGES);

        boolean multiSelect = false;
        if (getIntent().hasExtra(EXTRA_MULTI_SELECT))
            multiSelect = getIntent().getBooleanExtra(EXTRA_MULTI_SELECT, false);

        // On recreation the saved flag overrides the Intent's value, the presenter gets a null
        // list and restoreInstance refills it; getLanguages runs only on first creation.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_MULTI_SELECT)) {
                multiSelect = savedInstanceState.getBoolean(EXTRA_MULTI_SELECT);
            }
            mPresenter = new SelectLanguagePresenter(this, null, multiSelect);
            mPresenter.restoreInstance(savedInstanceState);
        } else {
            mPresenter = new SelectLanguagePresenter(this, languages, multiSelect);
            mPresenter.getLanguages();
        }

        // Replaces the title set earlier, so multi-select mode shows the filter title instead.
        if (multiSelect)
            getSupportActionBar().setTitle(getString(R.string.global_filter_language_title).toUpperCase());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_languages_select, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem doneItem = menu.findItem(R.id.menu_done);
        // The returned action view is not used.
        MenuItemCompat.getActionView(doneItem);
        // Single-choice mode has no Done action; there, a row tap goes straight to
        // setSelectedLanguage.
        if (mPresenter.isMultiSelect())
            doneItem.setVisible(true);
        else
            doneItem.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_done) {
            // The presenter gathers the toggled languages; returning true marks the item as
            // handled.
            mPresenter.getToggledLanguages();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.registerEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unregisterEventBus();
    }

    private void init() {
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_list_row);
        mLayoutManager = new LinearLayoutManager(this);
        mSingleChoiceAdapter = new LanguageSelectAdapter(new ArrayList<>());
        mSingleChoiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter position is passed unchanged, so the presenter's list order must
                // match the adapter's order.
                mPresenter.setSelectedLanguage(position);
            }
        });

        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(dividerDrawable));
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mSingleChoiceAdapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into the Bundle before the superclass saves it.
        mPresenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Uses startActivityForResult, so the caller receives RESULT_OK and the chosen languages in
     * onActivityResult under the given request code.
     */
    public static void start(Activity activity, ArrayList<Language> languages,
                             boolean multiSelect, int requestCode) {

        Intent intent = new Intent(activity, SelectLanguageActivity.class);
        intent.putExtra(EXTRA_LANGUAGES, languages);
        intent.putExtra(EXTRA_MULTI_SELECT, multiSelect);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showLanguages(ArrayList<Language> languages, boolean multiSelect) {
        // Multi-select builds a new adapter on every call and swaps it in; single-choice clears
        // and refills the adapter already attached, then redraws every row.
        if (multiSelect) {
            mMutliChoiceAdapter = new LanguagesSelectAdapter(languages);
            mBinding.recyclerView.setAdapter(mMutliChoiceAdapter);
        } else {
            mSingleChoiceAdapter.clear();
            mSingleChoiceAdapter.addAll(languages);
            mSingleChoiceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setResult(Language language) {
        Intent intent = new Intent();
        // One language goes back under the private key, and the screen closes right away.
        intent.putExtra(EXTRA_SELECTED_LANGUAGE, language);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setResult(ArrayList<Language> languages) {
        Intent intent = new Intent();
        // The list goes back under the same key the caller used to pass the input list.
        intent.putExtra(EXTRA_LANGUAGES, languages);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showError(String error) {
        showStyledErrorDialog(error);
    }

    @Override
    public void showProgress(boolean show) {
        // Sets a binding variable; the layout decides how the progress bar reacts to it.
        mBinding.setProgressBarVisible(show);
    }

    @Override
    public void showMessage(boolean show) {
        // Sets the binding variable that controls the empty-list message.
        mBinding.setEmptyMessageVisible(show);
    }

    @Override
    protected String getScreenName() {
        return "Select Action Language Screen";
    }
}
