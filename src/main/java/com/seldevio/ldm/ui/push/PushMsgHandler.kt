/*
 * Parses a push payload into PushInfo and dispatches on its type. url and app values go to
 * VmsRouter.open, and text shows a single-button TipDialog. Every early exit, and every branch
 * that shows no dialog, calls the private finish. That finish closes the caller only when it is a
 * NotifyActivity, so other activities can reuse the handler without being closed.
 */
package com.seldevio.ldm.ui.push

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.seldevio.commonsdk.util.GsonUtils
import com.seldevio.ldm.service.push.PushInfo
import com.seldevio.ldm.ui.dialog.TipDialog
import com.seldevio.ldm.ui.start.SplashActivity
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.util.Logg
import java.util.Locale

object PushMsgHandler {

    // app、url 交给路由打开，text 弹窗显示
    fun handleMessage(activity: Activity, manager: FragmentManager?, pushMsg: String?) {
        if (pushMsg.isNullOrBlank()) {
            finish(activity)
            return
        }
        // A null parse result ends handling with nothing routed.
        val pushInfo = GsonUtils.fromJson(pushMsg, PushInfo::class.java)
        if (pushInfo == null) {
            finish(activity)
            return
        }
        val title = pushInfo.title
        val type = pushInfo.type
        val value = pushInfo.value

        val token = CacheUtils.token
        // The token check runs before the type check, so a logged-out user is sent to the splash
        // screen even when the payload's type is unknown.
        if (token.isNullOrBlank()) {
            // 未登录，先回到启动页
            activity.startActivity(SplashActivity.getLauncherIntent(activity))
            finish(activity)
            return
        }
        if (type.isNullOrBlank()) {
            finish(activity)
            return
        }
        // Matching is case-insensitive, so a type of "URL" or "Url" takes the url branch.
        when (type.lowercase(Locale.getDefault())) {
            "url" -> {
                VmsRouter.open(activity, title, value)
                finish(activity)
            }
            "app" -> {
                VmsRouter.open(activity, title, value)
                finish(activity)
            }
            "text" -> {
                // The payload title is replaced by a fixed title. Finishing is left to the
                // dialog's dismiss listener.
                showNotifyDialog(activity, "消息通知", value, manager)
            }
            else -> {
                Logg.e("未定义此消息类型")
                finish(activity)
            }
        }
    }

    private fun showNotifyDialog(activity: Activity, title: String, desc: String?, manager: FragmentManager?) {
        if (manager == null) return
        val dialog = TipDialog.newInstance()
        dialog.setTitle(title)
        dialog.setContent(desc)
        dialog.setBtnCancelVisible(false)
        dialog.setCancelEnable(false)
        // The cancel button is hidden and cancel is disabled, so confirming leads to this
        // dismissal, which then closes the NotifyActivity.
        dialog.setOnDismissListener {
            finish(activity)
        }
        dialog.setConfirm("我知道了")
        dialog.show(manager, null)
    }

    private fun finish(activity: Activity) {
        if (activity is NotifyActivity) {
            activity.finish()
        }
    }
}
