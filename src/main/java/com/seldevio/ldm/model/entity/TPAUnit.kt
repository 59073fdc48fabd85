/*
 * Gson maps the unit_id and unit_name keys onto a nullable unit id and name pair.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class TPAUnit(
        @SerializedName("unit_id") val unitId : Int?,
        @SerializedName("unit_name")val unitName : String?
)
