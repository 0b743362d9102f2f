package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.AppGraph
import backend.BackendServer
import com.ballyscorp.ballylive.MainActivity
import com.sun.net.httpserver.HttpServer
import easelive.EaseLiveServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs MainActivity under Robolectric the way a TV runs it: an intent, D-pad keys, what the screen shows. */
object Host {
    lateinit var backend: BackendServer
    lateinit var easeLive: HttpServer

    /** Starts the backend and EaseLive stand-ins on free ports and points the app's base-URL settings at them. */
    fun startServers() {
        backend = BackendServer()
        System.setProperty(AppGraph.BASE_URL_PROPERTY, backend.baseUrl)
        easeLive = EaseLiveServer.start(0, File("stubs/easelive"))
        System.setProperty("easelive.baseUrl", "http://localhost:${easeLive.address.port}")
    }

    fun stopServers() {
        backend.stop()
        easeLive.stop(0)
    }

    fun launch(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        val activity = controller.setup().get()
        idle()
        // A real remote's first key takes the window out of touch mode; dispatchKeyEvent skips that stage.
        activity.window.decorView.requestFocusFromTouch()
        idle()
        return activity
    }

    /** What the main thread's work threw that no caller took (a coroutine's, which Robolectric only prints). */
    private var thrown: Throwable? = null

    /** Runs the main looper; what its work threw fails the caller, as a crash would stop the app. */
    fun idle(times: Int = 10) {
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown = thrown ?: e }
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            thrown?.let { thrown = null; throw AssertionError("the main thread threw", it) }
        }
    }

    /** Idles the main looper for [ms] of real time, so that replies from other threads (the network) land. */
    fun settle(ms: Long = 3000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(1)
        }
    }

    /** Idles until [done] holds, at most [ms] of real time (the main looper's clock runs faster). */
    fun waitFor(ms: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle(4)
        }
        return done()
    }

    /** A key by name: UP, DOWN, LEFT, RIGHT, CENTER (the D-pad), else KeyEvent's KEYCODE_ name (BACK, 5 ...). */
    fun key(activity: Activity, name: String) {
        val dpad = name.uppercase() in setOf("UP", "DOWN", "LEFT", "RIGHT", "CENTER")
        val code = KeyEvent.keyCodeFromString("KEYCODE_" + (if (dpad) "DPAD_" else "") + name.uppercase())
        require(code != KeyEvent.KEYCODE_UNKNOWN) { "unknown key $name" }
        // A TV draws each frame before the next key; Compose's D-pad focus search needs the drawn frame
        // (Robolectric draws none by itself).
        activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        idle()
    }

    /** Clicks what shows [label] (a button by its text), as a remote's CENTER on it would. */
    fun click(activity: Activity, label: String) {
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun texts(activity: Activity): List<String> = nodes(activity).mapNotNull { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
    }

    /** The semantics tree as indented lines: text, content description, focus. */
    fun uiTree(activity: Activity): String {
        val out = StringBuilder()
        fun walk(n: SemanticsNode, depth: Int) {
            val parts = listOfNotNull(
                n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.let { "text=\"$it\"" },
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "desc=\"$it\"" },
                if (n.config.getOrNull(SemanticsProperties.Focused) == true) "focused" else null,
            )
            if (parts.isNotEmpty()) out.append("  ".repeat(depth)).append(parts.joinToString(" ")).append('\n')
            n.children.forEach { walk(it, depth + 1) }
        }
        walk(root(activity).semanticsOwner.unmergedRootSemanticsNode, 0)
        return out.toString()
    }

    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root(activity).semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun root(activity: Activity): RootForTest = find(activity.window.decorView)
        ?: throw AssertionError("no Compose root in the window")

    private fun find(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
}
