/*
 * Receives callbacks from the WeChat SDK. Each incoming intent, whether at creation or when the
 * activity is reused, is passed to handleIntent, which calls onResp or onReq on this handler. A
 * successful auth response stores its code in CacheUtils, and the activity closes after any
 * response.
 */
package com.seldevio.ldm.wxapi

import com.seldevio.ldm.constant.AppConstants
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.seldevio.ldm.util.CacheUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var iwxapi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iwxapi = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID, false)
        try {
            iwxapi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent just handed to the SDK.
        setIntent(intent)
        iwxapi.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp?) {
        when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // The code is kept in CacheUtils.wechatCode so other code can read it; a mini
                // program's answer comes here too and carries none.
                if (baseResp is SendAuth.Resp) CacheUtils.wechatCode = baseResp.code
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
            }
        }
        // Runs for every response, including denied, cancelled or null ones, so this screen never
        // stays open after a result.
        finish()
    }

    override fun onReq(req: BaseReq?) {

    }
}
