// Stand-in for ShareSDK's one-key share panel (not the real library). It records what is set;
// show(Context) shows no panel: the preset platform (or, with none, WeChat, standing for the user's
// pick) gets the share, the customize callback runs on its params, and the callback hears the outcome
// set in ShareSDK.outcome. The last shown instance stays in OnekeyShare.lastShown for a test to read.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {
    public static OnekeyShare lastShown;

    private boolean ssoDisabled;
    private String platform;
    private String title;
    private String titleUrl;
    private String text;
    private String imagePath;
    private String imageUrl;
    private String url;
    private boolean silent;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;
    private Platform sharedTo;
    private Platform.ShareParams shareParams;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void show(Context context) {
        lastShown = this;
        sharedTo = ShareSDK.getPlatform(platform != null ? platform : Wechat.NAME);
        shareParams = new Platform.ShareParams();
        shareParams.setText(text);
        if (customizeCallback != null) {
            customizeCallback.onShare(sharedTo, shareParams);
        }
        sharedTo.SSOSetting(ssoDisabled);
        sharedTo.setPlatformActionListener(callback);
        sharedTo.report(Platform.ACTION_SHARE);
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getText() {
        return text;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSilent() {
        return silent;
    }

    /** The platform show() shared to. */
    public Platform getSharedTo() {
        return sharedTo;
    }

    /** The params show() sent, after the customize callback. */
    public Platform.ShareParams getShareParams() {
        return shareParams;
    }
}
