/*
 * Gson-mapped pair of id and text strings, either of which may be null.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class Region(
        @SerializedName("id") val id: String?,
        @SerializedName("text") val text: String?)
