/*
 * Holds one note record as Gson maps it from JSON: its place as name-and-code pairs for province,
 * city and district, the poster's nickname and head image, and the note's id, creation time,
 * images and text.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null; only createdAt cannot be reassigned after construction.
 */
data class Note(@SerializedName("province") var province: String? = null,
                @SerializedName("province_code") var provinceCode: String? = null,

                @SerializedName("city") var city: String? = null,
                @SerializedName("city_code") var cityCode: String? = null,
                @SerializedName("district") var district: String? = null,
                @SerializedName("district_code") var districtCode: String? = null,
                @SerializedName("nick_name") var nickName: String? = null,
                @SerializedName("head_image") var headImage: String? = null,
                @SerializedName("id") var id: Int? = null,

                @SerializedName("created_at") val createdAt: String? = null,
                @SerializedName("img_src") var imgSrc: String? = null,
                @SerializedName("photos") var photoList: List<String>? = null,
                @SerializedName("content") var content: String? = null,
                @SerializedName("title") var title: String? = null)
