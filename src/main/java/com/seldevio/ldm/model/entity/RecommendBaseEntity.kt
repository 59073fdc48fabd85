/*
 * Gson-mapped recommended item; its image comes from img_src.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName

data class RecommendBaseEntity(
    val id: Int?,
    val title: String?,
    @SerializedName("img_src") val img: String?,
    val url: String?
) {
    /**
     * Builds an entry with no id, so id stays null.
     */
    constructor(title: String?, img: String?, url: String?) : this(null, title, img, url)
}
