package com.seldevio.ldm.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Final: an open class reaches Gson as BaseResult<? extends PageData<E>>, and E (the items) is lost.
class PageData<E>(
    var count: Int = 0,

    var items: List<E>? = null,

    @SerializedName("has_more")
    var hasMore: Boolean = false,
) : Serializable
