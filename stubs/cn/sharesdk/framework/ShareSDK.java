// Stand-in for ShareSDK (not the real library): hands out the platforms by name and holds the
// outcome every share/sign-in request reports (a test sets it; default COMPLETE).
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    public static final int COMPLETE = 0;
    public static final int ERROR = 1;
    public static final int CANCEL = 2;

    public static int outcome = COMPLETE;

    /** The platform of that name, or null for a platform the stand-in does not have. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        return null;
    }
}
