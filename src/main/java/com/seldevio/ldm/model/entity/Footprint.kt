package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

/**
 * @Description:足迹
 */
data class Footprint(
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("province_code")
    var provinceCode: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("city_code")
    var cityCode: String? = null,
    @SerializedName("district")
    var district: String? = null,
    @SerializedName("district_code")
    var districtCode: String? = null,
    @SerializedName("id")
    var id: Int? = null,
)
