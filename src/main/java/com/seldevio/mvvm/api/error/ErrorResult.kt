package com.seldevio.mvvm.api.error

/**
 * A failed request: code (the business code, or the HTTP status), the message, whether to show it,
 * and which api of the screen it came from.
 */
data class ErrorResult(
    var code: Int = 0,
    var errMsg: String? = null,
    var show: Boolean = false,
    var index: Int = 0
)
