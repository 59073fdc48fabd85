/*
 * Maps the exception of a failed request to an ErrorResult with a code and a user-facing message.
 * It carries the caller's index along, and show stays false.
 */
package com.seldevio.mvvm.api.error

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns an exception of a request into an ErrorResult; an HTTP error keeps its status as the code,
 * so a 401 reaches the re-login path.
 */
object ErrorUtil {

    fun getError(index: Int, e: Throwable): ErrorResult {
        val result = ErrorResult(index = index)
        // Branch order matters: the timeout, unknown-host and connect exceptions are also
        // IOExceptions, so they must come before the IOException branch. E.g. an HTTP 404 gives
        // code 404 and 网络错误(404).
        when (e) {
            is HttpException -> {
                result.code = e.code()
                result.errMsg = "网络错误(${e.code()})"
            }
            is SocketTimeoutException -> {
                result.code = TIMEOUT
                result.errMsg = "网络连接超时，请稍后重试"
            }
            is UnknownHostException, is ConnectException -> {
                result.code = NO_NETWORK
                result.errMsg = "网络连接失败，请检查网络"
            }
            is JsonParseException -> {
                result.code = PARSE
                result.errMsg = "数据解析错误"
            }
            is IOException -> {
                result.code = NO_NETWORK
                result.errMsg = "网络异常，请稍后重试"
            }
            else -> {
                result.code = UNKNOWN
                result.errMsg = e.message ?: "未知错误"
            }
        }
        return result
    }

    /**
     * These local codes are negative, so they never clash with HTTP statuses, which are positive.
     */
    const val UNKNOWN = -1
    const val TIMEOUT = -2
    const val NO_NETWORK = -3
    const val PARSE = -4
}
