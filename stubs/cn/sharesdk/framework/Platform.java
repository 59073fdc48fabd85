// Stand-in for ShareSDK's Platform (not the real library): a share/sign-in platform with no service
// behind it. A request made on it is reported to its listener as ShareSDK.outcome says
// (complete by default, or error / cancel).
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;

import com.mob.MobSDK;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final String clientPackage;
    private PlatformActionListener listener;

    protected Platform(String name, String clientPackage) {
        this.name = name;
        this.clientPackage = clientPackage;
    }

    public String getName() {
        return name;
    }

    /** True when the platform's own app is installed. */
    public boolean isClientValid() {
        Context context = MobSDK.getContext();
        try {
            context.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** No account is kept by the stand-in, so there is nothing to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    /** Sign-in goes through no client or web page here, so the setting changes nothing. */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        report(ACTION_USER_INFOR);
    }

    /** Reports the end of a request (ShareSDK.outcome) to the listener, if any. */
    public void report(int action) {
        if (listener == null) {
            return;
        }
        switch (ShareSDK.outcome) {
            case ShareSDK.ERROR:
                listener.onError(this, action, new Throwable(name + " request failed"));
                break;
            case ShareSDK.CANCEL:
                listener.onCancel(this, action);
                break;
            default:
                listener.onComplete(this, action, new HashMap<>());
        }
    }

    /** What is shared to a platform; the customize callback may change it before it is sent. */
    public static class ShareParams {
        private int shareType;
        private String text;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
