/*
 * Shows a URL in an in-app WebView and listens to both custom web clients. They report loading
 * state, progress, errors, mobile-connect callbacks and email links back to this activity. Callers
 * go through start, which builds the intent and rewrites PDF links into a Google Docs viewer
 * address. A title extra, when present, switches the title bar on and shows the title in upper
 * case. Any load error hides the page and opens a dialog whose button or dismissal finishes the
 * activity.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import java.net.URLEncoder;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.ActivityWebViewBinding;
import org.un.sdgsinaction.app.web.CustomWebChromeClient;
import org.un.sdgsinaction.app.web.CustomWebViewClient;

public class WebViewActivity extends BaseActivity implements CustomWebViewClient.OnLoadingListener, CustomWebChromeClient.OnLoadingListener {
    private static final String TAG = WebViewActivity.class.getSimpleName();

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    /**
     * Key of the result extra that carries the token taken from the mobile-connect callback URL.
     */
    public static final String EXTRA_ACCESS_TOKEN = "access_token";

    private ActivityWebViewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // if no title, we hide title bar
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().hasExtra(EXTRA_TITLE)) {
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(title.toUpperCase());
        }

        initWebView(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The web view state is stored alongside the framework state. initWebView restores
        // history from it in place of reloading the intent URL.
        mBinding.webView.saveState(outState);
    }

    @Override
    public void onLoadingProgress(boolean isLoading) {
        // Visibility follows the client's loading flag, while the bar's value is set separately in
        // onProgressChanged.
        mBinding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProgressLoadingError() {
        showStyledErrorDialog(getString(R.string.global_alert_error_generic_para));
    }

    @Override
    public void showStyledErrorDialog(String errorMessage) {
        // The page is hidden first so it is not left showing behind the dialog. Both the OK button
        // and any other dismissal finish the activity, so an error always ends this screen.
        mBinding.webView.setVisibility(View.GONE);
        showStyledDialog(
                R.string.global_alert_error_title,
                errorMessage,
                0,
                R.string.ok,
                null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                },
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        finish();
                    }
                }
        );
    }

    @Override
    public void onLoadingError() {
        showStyledErrorDialog(getString(R.string.global_alert_error_generic_para));
    }

    /**
     * The token is the text after the first '=' of the query. For a URL ending in
     * callback?access_token=abc, splitting on '?' gives the query access_token=abc, and splitting
     * that on '=' gives abc.
     */
    @Override
    public void onMobileConnectSuccessCallback(String url) {
        //  /callback?access_token=<token>
        String access_token = url.split("\\?")[1].split("=")[1];
        Intent in = new Intent();
        in.putExtra(EXTRA_ACCESS_TOKEN, access_token);
        setResult(Activity.RESULT_OK, in);
        finish();
    }

    /**
     * Also reports RESULT_OK, but with no access-token extra; that missing extra is the only thing
     * separating this outcome from success.
     */
    @Override
    public void onMobileConnectErrorCallback() {
        Intent in = new Intent();
        setResult(Activity.RESULT_OK, in);
        finish();
    }

    @Override
    public void onEmailLink(String url) {
        // The link URL is handed to whichever app handles ACTION_SENDTO. If no app handles it, the
        // error dialog appears, which also closes this screen.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            showStyledErrorDialog(getString(R.string.global_alert_error_generic_para));
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        mBinding.progressBar.setProgress(progress);
    }

    private void initWebView(Bundle savedInstanceState) {
        CustomWebViewClient webViewClient = new CustomWebViewClient();
        CustomWebChromeClient webChromeClient = new CustomWebChromeClient();
        webViewClient.setOnLoadingListener(this);
        webChromeClient.setOnLoadingListener(this);
        // JavaScript is on, and wide viewport plus overview mode make pages scale to fit the
        // screen width.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mBinding.webView.setWebViewClient(webViewClient);
        mBinding.webView.setWebChromeClient(webChromeClient);

        if (savedInstanceState != null) {
            mBinding.webView.restoreState(savedInstanceState);
        } else {
            // With no URL extra nothing is loaded, and only a log line records it.
            String url = getIntent().getStringExtra(EXTRA_URL);
            if (url != null) {
                mBinding.webView.loadUrl(url);
            } else {
                Log.i(TAG, "No url provided!");
            }
        }
    }

    private static Intent createIntent(Context context, String url, String title) {
        // The check is case-insensitive, so a link ending in .PDF is wrapped too, while links
        // already pointing at the viewer over http or https are left alone. A wrapped link is
        // URL-encoded before being appended to the viewer prefix, so its colons and slashes become
        // %3A and %2F. If encoding throws, the original URL is used unchanged.
        if (url.toLowerCase().endsWith(".pdf") &&
            !(url.toLowerCase().startsWith("https://docs.google.com/viewer?url=") || url.toLowerCase().startsWith("http://docs.google.com/viewer?url="))) {
            try {
                url = "https://docs.google.com/viewer?url=" + URLEncoder.encode(url, "utf-8");
            } catch (Exception ignore) {}
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // The title extra is written only when a title is given, because onCreate shows the title
        // bar whenever the extra exists.
        if (title != null) {
            intent.putExtra(EXTRA_TITLE, title);
        }
        return intent;
    }

    /**
     * Only this overload returns the result set by the mobile-connect callbacks to the caller's
     * onActivityResult under requestCode.
     */
    public static void start(Activity context, int requestCode, String url, String title) {
        context.startActivityForResult(createIntent(context, url, title), requestCode);
    }

    public static void start(Context context, String url, String title) {
        context.startActivity(createIntent(context, url, title));
    }

    @Override
    protected String getScreenName() {
        return "Web View Screen";
    }
}
