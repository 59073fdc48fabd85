package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Login with the code WeChat gave after SendAuth.
 */
data class WechatLoginReq(
    @SerializedName("auth_code")
    var authCode: String? = null,
)
