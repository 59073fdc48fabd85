/*
 * Gson-mapped pair of menu code and sort order, serialized as menu_code and sort.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class AppMenuRequest(
    @SerializedName("menu_code") var menuCode: String?,
    @SerializedName("sort") var sort: Int?
)
