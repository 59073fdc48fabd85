package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

/**
 *Description 升级信息
 */
data class AppVersion(
    @SerializedName("description")
    val description: String?,
    @SerializedName("platform")
    val platform: Byte?,
    @SerializedName("update_type")
    val updateType: Int = 0,
    @SerializedName("url")
    val url: String?,
    @SerializedName("version_code")
    val versionCode: Int = 0,
    @SerializedName("version_name")
    val versionName: String?
)
