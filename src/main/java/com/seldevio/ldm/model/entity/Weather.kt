/*
 * Gson-mapped weather payload holding a city name and a nullable realtime block.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class Weather(
    @SerializedName("city")
    val city: String?,
    @SerializedName("realtime")
    val realtime: Realtime?
)
