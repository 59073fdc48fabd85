/*
 * Holds one recommendation position parsed by Gson, with JSON keys such as items and position_name
 * mapped by @SerializedName.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves null.
 */
data class RecommendPositionItem(
@SerializedName("items")
    val recommendList:List<RecommendBaseEntity>?,
@SerializedName("icon")
    var icon:String?,
@SerializedName("id")
    var id:Int?,
@SerializedName("position_group")
    var positionGroup:Int?,
@SerializedName("position_name")
    var positionName:String?,
@SerializedName("type")
    var type:Int?
)
