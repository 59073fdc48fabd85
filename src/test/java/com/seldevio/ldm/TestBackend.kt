package com.seldevio.ldm

import android.content.Intent
import android.os.Looper
import com.google.gson.JsonParser
import com.seldevio.backend.BackendServer
import com.seldevio.ldm.api.retrofit.RetrofitClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * The backend stand-in, started once per test class loader on a free port of this machine, with
 * the app pointed at it; and a wait that keeps the main looper running while requests complete.
 */
object TestBackend {

    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty(RetrofitClient.BACKEND_PROPERTY, it.url()) }
    }

    /** The seed user who starts signed in. */
    const val TOKEN = "token-13800000000"
    const val MOBILE = "13800000000"

    /** Signs a new user up on the server by a verification code and returns the user's token. */
    fun newUserToken(mobile: String): String {
        URL("${server.url()}/send_verify_code?mobile=$mobile").readText()
        val login = URL("${server.url()}/quick_login?user_name=$mobile&verify_code=${server.lastCode(mobile)}").readText()
        return JsonParser.parseString(login).asJsonObject["data"].asJsonObject["access_token"].asString
    }

    /** Waits for the app to start an activity and returns its intent. */
    fun nextStartedActivity(): Intent {
        var intent: Intent? = null
        waitUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }

    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        server
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // the main looper's clock follows the real time waited, so delayed posts come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }
}
