/*
 * Request body for a bind call that Gson serializes with snake_case keys. It carries a phone
 * number, a verify code and the open_id and union_id identifiers. sourceType defaults to "APP",
 * and every other field starts null.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class WechatBindReq(
    @SerializedName("head_img_url")
    var headImgUrl: String? = null,
    @SerializedName("mobile_no")
    var mobileNo: String? = null,
    @SerializedName("nick_name")
    var nickName: String? = null,
    @SerializedName("open_id")
    var openId: String? = null,
    @SerializedName("source_type")
    var sourceType: String? = "APP",
    @SerializedName("union_id")
    var unionId: String? = null,
    @SerializedName("verify_code")
    var verifyCode: String? = null,
)
