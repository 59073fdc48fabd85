/*
 * Checks how RetrofitClient rewrites requests, using a local JDK HttpServer that records each
 * request's path and four client headers and answers every path with a success envelope. Before
 * each test the backend property points at the recorder; afterwards it is restored or cleared, so
 * later tests in the same JVM keep their backend. One test passes a request straight to
 * swapDomain. The other sends UserApiService calls through the real client, once before a token is
 * cached and again after.
 */
package com.seldevio.ldm.api.retrofit

import com.seldevio.ldm.api.service.UserApiService
import com.seldevio.ldm.util.CacheUtils
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {

    private lateinit var recorder: HttpServer
    private val requests = mutableListOf<Pair<String, Map<String, String?>>>()
    private var backendBefore: String? = null

    @Before
    fun startRecorder() {
        // Port 0 lets the system pick a free port, so several runs can't collide.
        recorder = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        recorder.createContext("/") { ex ->
            requests += ex.requestURI.path to listOf("Authorization", "platform", "terminal", "app_version_code")
                .associateWith { ex.requestHeaders.getFirst(it) }
            // The body is shaped like a BaseResult with code 200, so every call parses as a
            // success whatever its path.
            val body = """{"code":200,"message":"ok","data":true}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        recorder.start()
        // Saved so that stopRecorder can put back whatever backend was set before.
        backendBefore = System.getProperty(RetrofitClient.BACKEND_PROPERTY)
        System.setProperty(RetrofitClient.BACKEND_PROPERTY, "http://localhost:${recorder.address.port}")
    }

    @After
    fun stopRecorder() {
        recorder.stop(0)
        backendBefore?.let { System.setProperty(RetrofitClient.BACKEND_PROPERTY, it) }
            ?: System.clearProperty(RetrofitClient.BACKEND_PROPERTY)
    }

    @Test
    fun domainNameHeaderPicksTheBaseUrlAndIsDropped() {
        val request = Request.Builder().url("https://api.service.example/pub/photo/receive")
            .header(RetrofitClient.DOMAIN_NAME_HEADER, "tpa-bj").build()
        // The header's value names the host: "tpa-bj" turns api.service.example into
        // tpa-bj.service.example, the path is kept, and the header is removed before sending.
        val routed = RetrofitClient.swapDomain(request)
        assertEquals("tpa-bj.service.example", routed.url.host)
        assertEquals("/pub/photo/receive", routed.url.encodedPath)
        assertNull(routed.header(RetrofitClient.DOMAIN_NAME_HEADER))
        assertEquals("oauth.service.example",
            RetrofitClient.swapDomain(request.newBuilder().header(RetrofitClient.DOMAIN_NAME_HEADER, "oauth").build()).url.host)
    }

    @Test
    fun bearerTokenGoesOnlyToTheApiHost() = runBlocking {
        // The calls are suspend calls made in turn inside runBlocking, so requests holds them in
        // call order: index 0 has no token, 1 carries the token, 2 is the revoke.
        val service = RetrofitClient.getInstance().obtainService(UserApiService::class.java)
        service.cancelUser()
        CacheUtils.token = "t1"
        service.cancelUser()
        service.revoke("t1")

        // The first cancel runs before CacheUtils.token is set, so it has no Authorization header,
        // but the client headers are there.
        val (noTokenPath, noToken) = requests[0]
        assertEquals("/api/vms-user/user/cancel", noTokenPath)
        assertNull(noToken["Authorization"])
        assertEquals("ldm", noToken["platform"])
        assertEquals("Android", noToken["terminal"])
        assertEquals("30", noToken["app_version_code"])
        assertEquals("bearer t1", requests[1].second["Authorization"])
        // the sign-in server gets the client headers but not the token
        assertEquals("/oauth/revoke/t1", requests[2].first)
        assertNull(requests[2].second["Authorization"])
        assertEquals("ldm", requests[2].second["platform"])
    }
}
