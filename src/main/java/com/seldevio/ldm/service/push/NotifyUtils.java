/*
 * Posts system notifications on a shared default channel and cancels them later through the same
 * NotificationManager. showSimpleNotification numbers each notification with a rising counter and
 * passes the default channel constants to tapNotification. tapNotification builds the
 * notification, creates the channel on Android 8.0 and later, and posts it. Only tapNotification
 * caches the manager, so both clear methods do nothing before the first notification is posted.
 */
package com.seldevio.ldm.service.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.seldevio.ldm.R;
import com.seldevio.ldm.constant.AppConstants;

public class NotifyUtils {

  private NotifyUtils() {
  }

  private static NotifyUtils mInstance;
  private NotificationManager mNotificationManager;

  /**
   * Lazily creates one shared instance, so index and the cached manager persist across calls.
   */
  public static NotifyUtils getInstance() {
    if (mInstance == null) {
      mInstance = new NotifyUtils();
    }
    return mInstance;
  }

  private int index = 0; //通知index编号，递增

  /**
   * 显示简单通知
   */
  public void showSimpleNotification(Context context, String title, String message, Intent intent) {
    if (context == null) return;
    // Incrementing before use gives each notification a new id starting at 1, so a second message
    // posts as id 2 instead of replacing the first.
    index += 1;
    tapNotification(context, AppConstants.NOTIFICATION_CHANNEL_ID_DEFAULT, AppConstants.NOTIFICATION_CHANNEL_NAME_DEFAULT,
        AppConstants.NOTIFICATION_CHANNEL_DESC_DEFAULT, index, title, message, intent);
  }

  /**
   * 发通知
   * channelId
   * channelName 名字（一般人看得到）
   * channelDescription 介绍
   * notifyId 通知的id
   */
  public void tapNotification(Context context, String channelId, String channelName, String channelDescription,
      int notifyId, String title, String content, Intent intent) {
    mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // step 3：通过Notification.Builder来创建通知，注意API Level
    // API16之后才支持
    //channelId 可自定义，保证唯一性即可
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
    //设置小图标
    builder.setSmallIcon(getNotificationIcon())
        //大图标
        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push))
        //通知时间
        .setWhen(System.currentTimeMillis())
        //下拉通知中的标题
        .setContentTitle(title)
        //下拉通知中的内容
        .setContentText(content)
        //Style
        .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
        .setPriority(Notification.PRIORITY_MAX)//设置该通知优先级
        .setDefaults(Notification.DEFAULT_ALL)
        //点击之后通知消失
        .setAutoCancel(true)
        //状态栏内容
        .setTicker(content)
        //显示通知时间
        .setShowWhen(true);

    if (intent != null) {
      //点击通知时启动intent
      builder.setContentIntent(PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_CANCEL_CURRENT
          | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0)));
    }
    //设置锁屏中的通知可见性
    builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

    // step 2：适配 API 26 ,Android Oreo 创建 NotificationChannel ；通知渠道，声音，灯机，之类
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
      channel.setShowBadge(true);
      channel.enableLights(true);
      channel.setDescription(channelDescription);
      channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
      channel.setLightColor(Color.GREEN);
      channel.enableVibration(true);
      channel.setVibrationPattern(new long[]{0L, 200L, 300L, 200L});
      mNotificationManager.createNotificationChannel(channel);
    }

    // step 4：通过builder.build()来获得通知的实例
    Notification notification = builder.build();

    // step 5：mNotificationManager.notify(notifyId, notification)显示通知
    mNotificationManager.notify(notifyId, notification);
  }

  /**
   * 状态栏通知icon
   */
  private int getNotificationIcon() {
    boolean hasLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    // Android 5.0 and later use the separate small drawable in the status bar; earlier versions
    // reuse the large push drawable.
    return hasLollipop ? R.drawable.push_small : R.drawable.push;
  }

  /**
   * 取消当前通知
   *
   * @param what 通知的id
   */
  public void clearNotify(int what) {
    //如果还没初始化
    if (mNotificationManager == null) return;
    // Cancels by the id given to notify, which for showSimpleNotification is the counter value.
    mNotificationManager.cancel(what);
  }

  /**
   * 取消全部通知
   */
  public void clearNotify() {
    //如果还没初始化
    if (mNotificationManager == null) return;
    mNotificationManager.cancelAll();
  }
}
