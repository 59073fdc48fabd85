/*
 * Gson fills the item list from recommend_list and rpId from rp_id; both may be null.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class RecommendList(@SerializedName("recommend_list") val recommendList: List<RecommendBaseEntity>?, @SerializedName("rp_id") val rpId: String?)
