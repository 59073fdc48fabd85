// Stand-in for ShareSDK's ShareContentCustomizeCallback (not the real library): changes what is
// shared to the chosen platform just before it is sent.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
