package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

/**
 * 消息
 */
data class Message (
        @SerializedName("business_id")
        val businessId : Int?,
        @SerializedName("business_type")
        val businessType : String?,
        @SerializedName("created_at")
        val createdAt : String?,
        @SerializedName("detail")
        val detail : String?,
        @SerializedName("id")
        val id : Int?,
		@SerializedName("is_read")
        val isRead : Int?,
        @SerializedName("title")
        val title : String?,
		@SerializedName("type")
        val type : Int?,
        @SerializedName("icon")
        val icon : String?,
		@SerializedName("user_is_delete_time")
        val userIsDeleteTime : String?)
