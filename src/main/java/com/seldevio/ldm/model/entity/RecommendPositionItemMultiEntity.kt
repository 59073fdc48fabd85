/*
 * Carries the same recommendation-position fields as RecommendPositionItem in a row that a
 * multi-type adapter can show, since MultiItemEntity requires the itemType used to pick each row's
 * view type.
 */
package com.seldevio.ldm.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Only itemType and spanSize must be passed; the position fields default to null and keep the same
 * JSON keys.
 */
class RecommendPositionItemMultiEntity(override val itemType: Int, var spanSize:Int, @SerializedName("items")
var recommendList:List<RecommendBaseEntity>?=null,
@SerializedName("icon")
var icon:String?=null,
@SerializedName("id")
var id:Int?=null,
@SerializedName("position_group")
var positionGroup:Int?=null,
@SerializedName("position_name")
var positionName:String?=null,
@SerializedName("type")
var type:Int?=null):
    MultiItemEntity{
    companion object{
        const val NO_TITLE_IMG = 1
        const val TITLE_IMG = 2
        const val TITLE_IMG_DIFF = 3
    }
}
