/*
 * Mutable Gson-mapped store entry holding nullable id, img_src image, title and url.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class ShopStore (
@SerializedName("id")
var id: Int?,
@SerializedName("img_src")
var imgSrc: String?,
@SerializedName("title")
var title: String?,
@SerializedName("url")
var url: String?
)
