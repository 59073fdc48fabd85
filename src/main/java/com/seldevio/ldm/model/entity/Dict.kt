package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

/**
 * @Description:字典
 */
data class Dict(
    //必填	字符串类型，字典组
    @SerializedName("dict_group")
    val dictGroup: String?,
    //必填	字符串类型，字典编码
    @SerializedName("dict_key")
    val dictKey: String?,
    //必填	字符串类型，字典内容
    @SerializedName("dict_value")
    val dictValue: String?,
    //是	数字类型，ID
    @SerializedName("id")
    val id: Int?,
    //是	数字类型，顺序号
    @SerializedName("sort_no")
    val sortNo: Int?
)
