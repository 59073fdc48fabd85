/*
 * Holds one realtime record mapped by Gson, keeping aqi, direct, humidity, info, power,
 * temperature and wid as nullable strings.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Kotlin callers must pass all seven.
 */
data class Realtime(
    @SerializedName("aqi") val aqi: String?,
    @SerializedName("direct") val direct: String?,
    @SerializedName("humidity") val humidity: String?,
    @SerializedName("info") val info: String?,
    @SerializedName("power") val power: String?,
    @SerializedName("temperature") val temperature: String?,
    @SerializedName("wid") val wid: String?
)
