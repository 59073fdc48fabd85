package com.seldevio.commonres.widget.web;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Fullscreen video of a {@link FunctionalWebView}: the page's video view to show in place of the
 * web view, and its removal.
 */
public interface OnVideoPlayListener {

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    /** True while a video view is shown. */
    boolean isFullScreen();
}
