/*
 * Carries four nullable strings (type, value, message, title) that Gson maps from same-named JSON
 * keys; Serializable.
 */
package com.seldevio.ldm.service.push

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PushInfo(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("title")
    var title: String? = null
) : Serializable
