package com.seldevio.ldm.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.seldevio.backend.BackendServer
import com.seldevio.ldm.R
import com.seldevio.ldm.api.retrofit.RetrofitClient
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android would, with Robolectric as the host: the backend stand-in on a free port, then the
 * launcher activity of the manifest; each activity the app starts is started in turn. What is on screen after
 * each step is written to target/screens as a PNG and a view tree. A dialog that offers a confirm button is
 * confirmed, as a user would.
 *   mvn -B test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {

    /**
     * Read from the "screens" system property, and created when the instance is built.
     */
    private val out = File(System.getProperty("screens", "target/screens")).apply { mkdirs() }

    @Test
    fun run() {
        val server = BackendServer.start(0)
        System.setProperty(RetrofitClient.BACKEND_PROPERTY, server.url())
        val app = RuntimeEnvironment.getApplication()
        // Null when the manifest has no launcher activity, and then the loop never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        // Stops at the first step that starts no activity within 8 s, and in any case after step
        // 3.
        while (intent != null && step <= 3) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // visible() attaches the window, so the views get measured and laid out and have a
            // size to draw.
            val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
            settle(3000)
            save(activity.window.decorView, "$step-${type.simpleName}")
            val dialog = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<DialogFragment>()?.firstOrNull { it.dialog?.isShowing == true }
            dialog?.dialog?.window?.decorView?.let { decor ->
                save(decor, "$step-${type.simpleName}-${dialog.javaClass.simpleName}")
                // tv_confirm is looked up only inside the dialog's own view tree; a dialog that
                // lacks it is saved but left open.
                decor.findViewById<View>(R.id.tv_confirm)?.performClick()
            }
            intent = nextActivity(8000)
            step++
        }
        server.stop()
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        // Each pass moves the looper clock 50 ms and then sleeps 50 ms of real time, so work on
        // other threads can post results that come due.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun nextActivity(ms: Long): Intent? {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Reading nextStartedActivity removes the intent from the shadow's queue, so no intent
            // is returned twice.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun save(root: View, name: String) {
        // createBitmap rejects a size of 0, which a view that was never laid out has, so each side
        // is at least 1 pixel.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File(out, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(dump(root, 0))
        println("RunApp: wrote ${File(out, "$name.png")}")
    }

    private fun dump(v: View, depth: Int): String {
        // Views that are not VISIBLE are dropped along with all of their children.
        if (v.visibility != View.VISIBLE) return ""
        // An id that is not in the resources makes getResourceEntryName throw, and then no name is
        // printed.
        val id = if (v.id == View.NO_ID) "" else runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("")
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Gives lines like "  TextView #tv_title [0,48 360x96] "Hi"", with the position relative
        // to the parent and sizes in pixels.
        val line = "  ".repeat(depth) + v.javaClass.simpleName + id + " [${v.left},${v.top} ${v.width}x${v.height}]" + text + "\n"
        return line + if (v is ViewGroup) (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), depth + 1) } else ""
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // The exit code lets a shell script see whether the run failed.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
