/*
 * Mutable Gson-mapped category entry with id, image from img_src, title and url, all nullable.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class ShopCategory (
@SerializedName("id")
var id: Int?,
@SerializedName("img_src")
var imgSrc: String?,
@SerializedName("title")
var title: String?,
@SerializedName("url")
var url: String?
)
