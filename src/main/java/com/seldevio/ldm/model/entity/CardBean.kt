/*
 * Holds one card record read by Gson, each property bound by @SerializedName to a snake_case JSON
 * key.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and keys missing from the
 * JSON keep their defaults, e.g. defaultCard false and state 0.
 */
data class CardBean(
    @SerializedName("agent_icon_src")
    val agentIconSrc: String? = null,
    @SerializedName("agent_img_src")
    val agentImgSrc: String? = null,
    @SerializedName("agent_name")
    val agentName: String? = null,
    @SerializedName("agent_short_name")
    val agentShortName: String? = null,
    //余额
    @SerializedName("balance")
    val balance: BigDecimal? = null,
    //卡编号
    @SerializedName("card_no")
    val cardNo: String? = null,
    @SerializedName("default_card")
    val defaultCard: Boolean? = false,
    @SerializedName("id")
    val id: String? = null,
    //手机号
    @SerializedName("mobile_no")
    val mobileNo: String? = null,
    //真实姓名
    @SerializedName("real_name")
    val realName: String? = null,
    @SerializedName("state")
    val state: Int? = 0,
)
