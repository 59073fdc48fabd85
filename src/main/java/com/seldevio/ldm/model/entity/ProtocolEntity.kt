/*
 * Holds one protocol record mapped by Gson: its id, name, URL, icon and text content, plus a
 * numeric version code.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

/**
 * In Kotlin calls only versionCode may be omitted, defaulting to 0L.
 */
data class ProtocolEntity(
    @SerializedName("content") val content: String?,
    @SerializedName("icon_src") val iconSrc: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("protocol_name") val protocolName: String?,
    @SerializedName("protocol_url") val protocolUrl: String?,
    @SerializedName("version_code") val versionCode: Long = 0L
)
