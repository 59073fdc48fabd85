/*
 * Gson-mapped insurance product with images, title, tag, type codes and a BigDecimal price that
 * avoids floating-point rounding; every field is nullable, so missing JSON keys stay null.
 */
package com.seldevio.ldm.model.entity

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class InsuranceProduct(
    @SerializedName("child_type") var childType: Int?,
    @SerializedName("cover_image") var coverImage: String?,
    @SerializedName("id") var id: Int?,
    @SerializedName("logo_image") var logoImage: String?,
    @SerializedName("price") var price: BigDecimal?,
    @SerializedName("tag") var tag: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("type") var type: Int?
)
