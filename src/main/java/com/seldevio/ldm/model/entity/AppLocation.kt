package com.seldevio.ldm.model.entity

/**
 * The user's place: cached by CacheUtils, sent by the web pages (city picker, map navigation) as
 * JSON with these names. id is the region code of the district.
 */
data class AppLocation(
    var id: String? = null,
    var province: String? = null,
    var provinceCode: String? = null,
    var city: String? = null,
    var cityCode: String? = null,
    var district: String? = null,
    var districtCode: String? = null,
    var address: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
)
