/*
 * A BridgeWebView that turns on JavaScript and DOM storage in both constructors and wraps the
 * platform clients around the app's listener interfaces. The setWebViewClient overload here keeps
 * http(s) navigation inside the view and sends every other URL to loadCustomUrl. The
 * setWebChromeClient overload forwards title, progress and file-chooser calls and routes
 * fullscreen video to the stored OnVideoPlayListener. isErrorPage is a separate static check on a
 * page title.
 */
package com.seldevio.commonres.widget.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * JS-bridge web view with JavaScript and DOM storage on. Its clients are set through listeners:
 * http(s) links load in place, any other scheme goes to
 * {@link WebViewClientListener#loadCustomUrl}; fullscreen video goes to the
 * {@link OnVideoPlayListener}.
 */
public class FunctionalWebView extends BridgeWebView {

    /** Title fragments of error pages (WebView's own and common server ones). */
    private static final String[] ERROR_TITLES = {"404", "500", "502", "503", "Error", "error",
            "网页无法打开", "找不到网页", "Webpage not available"};

    /**
     * Set by setWebChromeClient and read on each fullscreen callback, so it is null until then;
     * getOnVideoPlayListener exposes it so the host can ask isFullScreen.
     */
    private OnVideoPlayListener mOnVideoPlayListener;

    public FunctionalWebView(Context context) {
        super(context);
        // Runs after super, so each instance gets these settings whichever constructor builds it.
        initSettings();
    }

    public FunctionalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * True when the page title is that of an error page, e.g. "404 Not Found".
     */
    public static boolean isErrorPage(String title) {
        // A null title never counts as an error page.
        if (title == null) {
            return false;
        }
        // Case-sensitive substring match: "404 Not Found" contains "404" and gives true, while
        // "Home" gives false.
        for (String errorTitle : ERROR_TITLES) {
            if (title.contains(errorTitle)) {
                return true;
            }
        }
        return false;
    }

    public OnVideoPlayListener getOnVideoPlayListener() {
        return mOnVideoPlayListener;
    }

    public void setWebViewClient(final WebViewClientListener listener) {
        // Each call installs a new platform client around this listener; the listener must not be
        // null, since every callback calls it directly.
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinished(view, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                listener.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This form also reports failed sub-resources; request.isForMainFrame() tells them
                // apart from the page itself.
                listener.onReceivedError(view, request, error);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both overloads go through overrideUrl, so old and new API levels route links the
                // same way.
                return overrideUrl(listener, view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return overrideUrl(listener, view, request.getUrl().toString());
            }
        });
    }

    private static boolean overrideUrl(WebViewClientListener listener, WebView view, String url) {
        // http(s) stays in the web view; every other scheme is the app's to handle.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        listener.loadCustomUrl(view, url);
        return true;
    }

    public void setWebChromeClient(final WebChromeClientListener listener, OnVideoPlayListener videoPlayListener) {
        // Stored before the client is installed, so the first fullscreen callback finds it; a null
        // listener makes both custom-view callbacks do nothing.
        mOnVideoPlayListener = videoPlayListener;
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                listener.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                listener.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Passed straight through: true means the listener keeps filePathCallback and must
                // answer it later.
                return listener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            // Not in the public SDK: older WebViews find these by name.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                listener.openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                listener.openFileChooser(uploadMsg, acceptType);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                listener.openFileChooser(uploadMsg, acceptType, capture);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // With no listener, the request to show the page's video view is dropped and the
                // callback is never called.
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onShowCustomView(view, callback);
                }
            }

            @Override
            public void onHideCustomView() {
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onHideCustomView();
                }
            }
        });
    }
}
