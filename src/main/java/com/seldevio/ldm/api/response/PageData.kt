/*
 * Holds one page of a list response: its items, a count and the JSON has_more flag.
 */
package com.seldevio.ldm.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class PageData<E>(
    var count: Int = 0,

    var items: List<E>? = null,

    @SerializedName("has_more")
    var hasMore: Boolean = false,
) : Serializable
