/*
 * Holds an AppMenu list plus a position number and name, all nullable, mapped by Gson.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class Menus(
    @SerializedName("menu_list")
    val menuList: MutableList<AppMenu>?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("position_name")
    val positionName: String?
)
