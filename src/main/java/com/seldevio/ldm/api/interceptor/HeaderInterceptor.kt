/*
 * Copies each outgoing request and adds fixed client headers: platform, terminal, device model, OS
 * release and app version code. An Authorization header is added only when a cached token is
 * present and the request host appears in the base URL. The copy is then passed down the chain.
 */
package com.seldevio.ldm.api.interceptor

import android.os.Build
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.constant.AppConfig
import com.seldevio.ldm.util.CacheUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common client headers to every request and the bearer token
 * when the request goes to the app's own API host.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = CacheUtils.token ?: ""
        val request = chain.request()
        val host = request.url.host
        // The host test is a substring match against BASE_URL, so only hosts named there receive
        // the token. A null cached token becomes an empty string, and an empty token never yields
        // a header.
        val bearerToken = if (token.isNotEmpty() && URLConstant.BASE_URL.contains(host)) {
            "bearer $token"
        } else ""
        val newRequestBuilder = request.newBuilder()
        if (bearerToken.isNotEmpty()) {
            newRequestBuilder.addHeader("Authorization", bearerToken)
        }
        newRequestBuilder.apply {
            addHeader("platform", "ldm")
            addHeader("terminal", "Android")
            addHeader("device_model", Build.MODEL)
            addHeader("device_version", Build.VERSION.RELEASE)
            addHeader("app_version_code", AppConfig.VERSION_CODE.toString())
        }
        return chain.proceed(newRequestBuilder.build())
    }
}
