package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

/**
 * 功能描述：首页APP菜单
 */
data class AppMenu(
    @SerializedName("code")
    val code: String?,
    @SerializedName("enable")
    val enable: Boolean?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("sort")
    val sort: Int?,
    @SerializedName("url")
    val url: String?
)
