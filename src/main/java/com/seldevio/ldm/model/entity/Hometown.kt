/*
 * Models a hometown that Gson reads from snake_case JSON keys: the province, city and district
 * names with their codes, a default flag and an id.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null.
 */
data class Hometown (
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
        @SerializedName("default_flag")
        var defaultFlag: Int? = null,
        @SerializedName("id")
        var id: Int? = null
)
