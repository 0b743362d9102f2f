package app

import android.content.Intent
import android.net.Uri
import app.di.AppGraph
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start: MainActivity with an optional deep link (-Dstart.link=URI) and D-pad keys
 * (-Dstart.keys=DOWN,RIGHT,CENTER), writing target/start/screen.png and target/start/screen.txt.
 * The backend stand-in runs in-process on a free port, and the app's base-URL setting points at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer()
            System.setProperty(AppGraph.BASE_URL_PROPERTY, backend.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun start() {
        val link = System.getProperty("start.link").orEmpty()
        val intent = if (link.isEmpty()) null else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Host.launch(intent)
        System.getProperty("start.keys").orEmpty().split(',').filter { it.isNotBlank() }
            .forEach { Host.key(activity, it.trim()) }
        Host.idle(20)
        val dir = File("target/start").absoluteFile
        Host.screenshot(activity, File(dir, "screen.png"))
        val tree = Host.uiTree(activity)
        File(dir, "screen.txt").writeText(tree)
        println("screen ->\n$tree")
        assertTrue(Host.texts(activity).isNotEmpty())
    }
}
