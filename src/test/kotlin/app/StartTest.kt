package app

import android.content.Intent
import android.net.Uri
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/**
 * The program's start: MainActivity with an optional deep link (-Dstart.link=URI) and D-pad keys
 * (-Dstart.keys=DOWN,RIGHT,CENTER), writing target/start/screen.png and target/start/screen.txt.
 * The backend and EaseLive stand-ins run in-process on free ports, and the app's base-URL settings point at them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = Host.startServers()

        @AfterClass @JvmStatic
        fun stopServers() = Host.stopServers()
    }

    @Test
    fun start() {
        // Spinners animate forever: frames follow the looper's clock, not each vsync request.
        ShadowChoreographer.setPaused(true)
        val link = System.getProperty("start.link").orEmpty()
        val intent = if (link.isEmpty()) null else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Host.launch(intent)
        // The first screen (home's rails, or a deep link's program) loads over the network: the keys are for it once loaded.
        Host.settle()
        System.getProperty("start.keys").orEmpty().split(',').filter { it.isNotBlank() }
            .forEach { Host.key(activity, it.trim()) }
        Host.settle()
        val dir = File("target/start").absoluteFile
        Host.screenshot(activity, File(dir, "screen.png"))
        val tree = Host.uiTree(activity)
        File(dir, "screen.txt").writeText(tree)
        println("screen ->\n$tree")
        assertTrue(Host.texts(activity).isNotEmpty())
    }
}
