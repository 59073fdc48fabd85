/*
 * Mutable Gson-mapped goods entry: id, img_src image, title and url, each nullable.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class ShopGoods (
@SerializedName("id")
var id: Int?,
@SerializedName("img_src")
var imgSrc: String?,
@SerializedName("title")
var title: String?,
@SerializedName("url")
var url: String?
)
