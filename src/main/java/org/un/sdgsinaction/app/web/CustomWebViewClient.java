/*
 * Watches a WebView's navigation and loading on behalf of one listener. It reports page start and
 * finish, load errors, main-frame HTTP errors and SSL errors, and it takes over mailto links and
 * the mobile connect callback URL. Without a listener, URLs load normally and events are ignored,
 * except that SSL errors are still cancelled. The checks in shouldOverrideUrlLoading run in order,
 * so a mailto link is never treated as a callback.
 */
package org.un.sdgsinaction.app.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.un.sdgsinaction.app.R;

/**
 * Reports page loading and errors to the listener, hands mailto: links to it, and catches the
 * mobile connect callback URL (.../callback?access_token=<token>, anything else there is an error).
 */
public class CustomWebViewClient extends WebViewClient {

    private static final String MAILTO = "mailto:";
    /**
     * Matched anywhere in the URL, not only in the path.
     */
    private static final String CALLBACK = "/callback?";
    private static final String ACCESS_TOKEN = "access_token=";

    private OnLoadingListener mOnLoadingListener;

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        mOnLoadingListener = onLoadingListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself.
        if (mOnLoadingListener == null) {
            return false;
        }
        // Lowercased so that "MAILTO:" also matches. Only this scheme check ignores case; the
        // callback checks below do not.
        if (url.toLowerCase().startsWith(MAILTO)) {
            mOnLoadingListener.onEmailLink(url);
            return true;
        }
        if (url.contains(CALLBACK)) {
            // Success needs access_token to be the first query parameter. For example,
            // ".../callback?access_token=abc" succeeds, while
            // ".../callback?state=1&access_token=abc" goes to the error callback.
            if (url.contains(CALLBACK + ACCESS_TOKEN)) {
                mOnLoadingListener.onMobileConnectSuccessCallback(url);
            } else {
                mOnLoadingListener.onMobileConnectErrorCallback();
            }
            // Returning true keeps the WebView from loading the callback URL in both cases.
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mOnLoadingListener != null) {
            mOnLoadingListener.onLoadingProgress(true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mOnLoadingListener != null) {
            mOnLoadingListener.onLoadingProgress(false);
        }
    }

    /**
     * The page itself could not be loaded (no network, unknown host...).
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The loading state ends before the error is reported, so the view can hide its progress
        // and then show the error.
        if (mOnLoadingListener != null) {
            mOnLoadingListener.onLoadingProgress(false);
            mOnLoadingListener.onLoadingError();
        }
    }

    /**
     * The server answered the page request with an HTTP error.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only main-frame errors count. A failing image or script on the page leaves the loading
        // state untouched.
        if (mOnLoadingListener != null && request.isForMainFrame()) {
            mOnLoadingListener.onLoadingProgress(false);
            mOnLoadingListener.onProgressLoadingError();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load over that connection. The listener is then given the generic
        // error text.
        handler.cancel();
        if (mOnLoadingListener != null) {
            mOnLoadingListener.showStyledErrorDialog(view.getContext().getString(R.string.global_alert_error_generic_para));
        }
    }

    public interface OnLoadingListener {
        void onLoadingProgress(boolean isLoading);

        void onProgressLoadingError();

        void onLoadingError();

        void onMobileConnectSuccessCallback(String url);

        void onMobileConnectErrorCallback();

        void onEmailLink(String url);

        void showStyledErrorDialog(String errorMessage);
    }
}
