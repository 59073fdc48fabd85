package com.seldevio.commonres.widget.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Title, progress and file-chooser callbacks of a {@link FunctionalWebView}.
 */
public interface WebChromeClientListener {

    void onReceivedTitle(WebView view, String title);

    void onProgressChanged(WebView view, int newProgress);

    /** File chooser on Android 5.0+; returning true means the callback will be answered later. */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                              WebChromeClient.FileChooserParams fileChooserParams);

    // The three forms older WebViews call by name.
    void openFileChooser(ValueCallback<Uri> uploadMsg);

    void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType);

    void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);
}
