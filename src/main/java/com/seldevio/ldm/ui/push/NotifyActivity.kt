/*
 * Takes a push payload from the intent extra and closes at once when it is missing or blank. When
 * App.instance.isMainAlive is true, it passes the payload to PushMsgHandler. Otherwise it hands
 * the payload to VmsRouter.startMain and finishes itself.
 */
package com.seldevio.ldm.ui.push

import android.content.Context
import android.content.Intent
import com.seldevio.ldm.app.App
import com.seldevio.ldm.databinding.ActivityNotifyBinding
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.ui.base.BaseViewModel

class NotifyActivity : BaseAppActivity<BaseViewModel<ActivityNotifyBinding>, ActivityNotifyBinding>() {

    override fun initView() {
    }

    override fun initData() {
        val content = intent.getStringExtra(EXTRA_CONTENT)
        if (content.isNullOrBlank()) {
            finish()
        } else {
            if (App.instance.isMainAlive) {
                // The activity stays open in this branch and PushMsgHandler finishes it. For the
                // text type that happens only once the dialog is dismissed, which is why
                // supportFragmentManager is passed.
                PushMsgHandler.handleMessage(this, supportFragmentManager, content)
            } else {
                VmsRouter.startMain(this, content)
                finish()
            }
        }
    }

    override fun initClick() {
    }

    override fun initName(): String {
        return "通知页"
    }

    companion object {
        const val EXTRA_CONTENT = "content"
        fun getLauncherIntent(context: Context, content: String): Intent {
            val intent = Intent(context, NotifyActivity::class.java)
            intent.putExtra(EXTRA_CONTENT, content)
            // Android requires FLAG_ACTIVITY_NEW_TASK when the intent is started from a
            // non-Activity context such as a service or receiver.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
