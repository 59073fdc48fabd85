/*
 * Builds and opens a ShareSDK one-key share dialog from either an IShareable or a ShareContent,
 * and offers platform login and client checks. The five share overloads feed into the
 * four-argument share, which copies title, text, link and image into a fresh OnekeyShare, adds a
 * per-platform callback and shows the dialog. loginByPlatform clears the stored account and then
 * asks the platform for user info, with the result going to the listener. sharePlatformValid
 * reports whether the named platform's client is valid.
 */
package com.seldevio.ldm.app.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.seldevio.mvvm.util.Logg;

import java.util.Arrays;
import java.util.List;

public class CommonShare implements IShare{

    /**
     * Only these two names can be forced as the single share target; any other platform name
     * leaves the choice to the dialog.
     */
    private List<String> platformNameList = Arrays.asList(Wechat.NAME,WechatMoments.NAME);

    @Override
    public void share(Context context, IShareable shareable) {
        share(context, shareable, null);
    }

    @Override
    public void share(Context context, IShareable shareable, PlatformActionListener listener) {
        // A null result is only logged, and no dialog opens.
        ShareContent shareContent = shareable.getShareContent();
        if (shareContent != null) {
            share(context, shareContent, listener);
        } else {
            Logg.INSTANCE.e("The shareable return a null object");
        }

    }

    @Override
    public void share(Context context, ShareContent shareContent) {
        share(context, shareContent, null);
    }

    @Override
    public void share(Context context, ShareContent shareContent, PlatformActionListener listener) {
        // A null platform name means no platform is forced, so the dialog offers its full list.
        share(context, shareContent, null, listener);
    }

    @Override
    public void share(Context context, ShareContent shareContent, String platformName, PlatformActionListener listener) {
        if (shareContent == null) {
            Logg.INSTANCE.e("The shareContent is null");
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // An empty name, or one missing from platformNameList, is ignored rather than rejected.
        if (!TextUtils.isEmpty(platformName) && platformNameList.contains(platformName)) {
            oks.setPlatform(platformName);
        }

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(shareContent.getTitle());
        // titleUrl是标题的网络链接，QQ和QQ空间等使用
        oks.setTitleUrl(shareContent.getUrl());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(shareContent.getText());
        // 本地图片使用路径，网络图片使用链接
        if (shareContent.isFromLocal()) {
            // When isFromLocal is set, imageUrl is read as a local file path, not a web address.
            oks.setImagePath(shareContent.getImageUrl());
        }else {
            oks.setImageUrl(shareContent.getImageUrl().replace("https:","http:"));
        }
        oks.setUrl(shareContent.getUrl());

        if (listener != null) {
            // With no listener, no callback is set and share results are not reported back.
            oks.setCallback(listener);
        }
        // This callback runs per chosen platform just before sending, so it can change the params
        // for that platform only.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // 未指定分享类型时默认使用shareType=4
                int shareType = shareContent.getShareType();
                // Zero or negative types fall back to 4: a type of -1 becomes 4, while 2 stays 2.
                paramsToShare.setShareType(shareType <= 0 ? 4 :shareType);

                // 新浪微博把链接拼接到文本后
                if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setText(shareContent.getText() + " " + shareContent.getUrl());
                }
            }
        });
        oks.setSilent(false);
        // 启动分享GUI
        oks.show(context);
    }


    /**
     * 根据平台登陆
     */
    public void loginByPlatform(Activity activity, String platformName, final PlatformActionListener listener) {
        // Returns without calling the listener when the platform's client is not valid.
        Platform platform = ShareSDK.getPlatform(platformName);
        if (!platform.isClientValid()) {
            return;
        }

        // Removes the stored account first, so showUser starts a new authorization instead of
        // reusing an old one.
        platform.removeAccount(true);

        platform.SSOSetting(false);
        if (listener != null) {
            platform.setPlatformActionListener(listener);
        }
        // Asks for the current user's info, with the outcome going to the listener set above, if
        // any.
        platform.showUser(null);
    }

    /**
     * 第三方应用是否支持
     */
    public boolean sharePlatformValid(String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // Returns the result of isClientValid unchanged.
        if (platform.isClientValid()) {
            return true;
        }
        return false;
    }

}
