package com.seldevio.commonres.widget.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Page-load callbacks of a {@link FunctionalWebView}; links that are not http(s) come to
 * {@link #loadCustomUrl} instead of being loaded.
 */
public interface WebViewClientListener {

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    /** Load error on systems below API 23. */
    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    /** Load error on API 23 and above. */
    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    /** A link with a custom scheme (vms://, vmsmp://, ...) that the page asked to open. */
    void loadCustomUrl(WebView webView, String url);
}
