/*
 * Declares the share entry points, taking either an IShareable or direct ShareContent, with an
 * optional result listener and an optional forced platform name.
 */
package com.seldevio.ldm.app.share;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

public interface IShare {

    void share(Context context, IShareable shareable);

    void share(Context context, IShareable shareable, PlatformActionListener listener);

    void share(Context context, ShareContent shareContent);

    void share(Context context, ShareContent shareContent, PlatformActionListener listener);

    /**
     * Callers must check for null shareContent; a null or empty platformName means no platform is
     * forced.
     */
    void share(Context context, ShareContent shareContent, String platformName, PlatformActionListener listener);

}
