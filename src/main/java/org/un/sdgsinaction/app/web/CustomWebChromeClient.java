/*
 * Forwards a WebView's load progress to an optional listener, which can be set at any time or left
 * null.
 */
package org.un.sdgsinaction.app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes the page's load progress (0-100) on to the listener.
 */
public class CustomWebChromeClient extends WebChromeClient {

    private OnLoadingListener mOnLoadingListener;

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        mOnLoadingListener = onLoadingListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // With no listener set, progress updates are dropped. The super call still runs first, so
        // the default behaviour is kept.
        if (mOnLoadingListener != null) {
            mOnLoadingListener.onProgressChanged(newProgress);
        }
    }

    public interface OnLoadingListener {
        void onProgressChanged(int progress);
    }
}
