package com.seldevio.mvvm.api.response

/**
 * The envelope every backend answer comes in: {code, message, data}. Covariant, so a result of a
 * list can feed a LiveData of a nullable list.
 */
class BaseResult<out T>(val code: Int = 0, val message: String? = null, private val data: T? = null) {

    fun isSuccess(): Boolean = code == SUCCESS

    fun getData(): T? = data

    companion object {
        const val SUCCESS = 200
    }
}
