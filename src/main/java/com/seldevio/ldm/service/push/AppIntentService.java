/*
 * Receives the push SDK's callbacks. Transparent messages become system notifications and the
 * assigned client ID is cached, while the other callbacks do nothing. A message payload is decoded
 * as JSON into a PushInfo and shown through NotifyUtils. The raw JSON travels in the intent that
 * opens NotifyActivity when the notification is tapped.
 */
package com.seldevio.ldm.service.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.seldevio.commonsdk.util.GsonUtils;
import com.seldevio.ldm.R;
import com.seldevio.ldm.ui.push.NotifyActivity;
import com.seldevio.ldm.util.CacheUtils;
import com.seldevio.mvvm.util.Logg;

public class AppIntentService extends GTIntentService {

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        Logg.INSTANCE.i("onReceiveMessageData: %s", message);
        byte[] payload = message.getPayload();
        if (payload == null) {
            Logg.INSTANCE.d("receiver payload = null");
            return;
        }
        try {
            //检查通知权限
            boolean isEnableNotification = NotificationManagerCompat.from(context).areNotificationsEnabled();
            // Messages that arrive while the app's notifications are disabled are dropped, not
            // queued.
            if (!isEnableNotification) return;
            // Decodes with the platform default charset.
            String jsonStr = new String(payload);//转换json
            Logg.INSTANCE.d("receiver payload = %s", jsonStr);
            PushInfo bean = GsonUtils.INSTANCE.fromJson(jsonStr, PushInfo.class);
            if (bean == null) return;
            //通知栏
            String appName = context.getResources().getString(R.string.app_name);
            // An empty or null title falls back to the app name; the message text is used as
            // given.
            String title = TextUtils.isEmpty(bean.getTitle()) ? appName : bean.getTitle();
            Intent intent = NotifyActivity.Companion.getLauncherIntent(context, jsonStr);
            NotifyUtils.getInstance().showSimpleNotification(context, title, bean.getMessage(), intent);//显示通知
        } catch (Exception e) {
            // Parse and display errors are printed and swallowed, so one bad payload ends only
            // this callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logg.INSTANCE.e("onReceiveClientId -> " + "clientid = " + clientid);
        // Stores the client ID so other code can read it from CacheUtils.
        CacheUtils.INSTANCE.setGtClientId(clientid);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }
}
