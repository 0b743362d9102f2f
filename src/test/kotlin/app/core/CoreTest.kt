/*
 * Tests the deep-link view model and the analytics tracker from the app graph. They run against
 * the backend server that Host starts, whose address the base-URL setting carries. Analytics
 * events are read back from Robolectric's log under the analytics client's tag. The deep-link
 * checks move a view model out of its loading state by pumping the main looper while network
 * threads answer.
 */
package app.core

import analytics.AnalyticsClient
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.Host
import app.analytics.CrowdChatViewed
import app.analytics.MainTabViewed
import app.content.ContentRequest
import app.deeplink.DeepLinkError
import app.deeplink.DeepLinkLoading
import app.deeplink.DeepLinkReady
import app.deeplink.DeepLinkState
import app.deeplink.DeepLinkViewModel
import app.di.AppGraph
import app.di.viewModelFactoryFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The object graph that TvApp creates, against the backend stand-in that the base-URL setting points at. */
@RunWith(RobolectricTestRunner::class)
class CoreTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = Host.startServers()

        @AfterClass @JvmStatic
        fun stopServers() = Host.stopServers()
    }

    private fun analyticsLog() = ShadowLog.getLogsForTag(AnalyticsClient.TAG).map { it.msg }

    /**
     * Each call makes a new store, so each call gets a fresh view model. It then polls up to 500
     * times, pumping the looper and sleeping 10 ms, until the state leaves loading. If it never
     * leaves, the last loading state is returned and the caller's cast or check fails.
     */
    private fun resolve(programId: String): DeepLinkState {
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val viewModel = ViewModelProvider(owner, viewModelFactoryFor(owner))[DeepLinkViewModel::class.java]
        viewModel.load(ContentRequest(programId))
        repeat(500) {
            if (viewModel.uiState.value !is DeepLinkLoading) return viewModel.uiState.value
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value
    }

    @Test
    fun deepLinkLoadsAServedProgramAndFailsOnAnUnknownId() {
        val item = (resolve("p-live-1") as DeepLinkReady).item
        assertEquals("Hawks at Owls (live)", item.title)
        assertEquals("chat-hawks-owls", item.chatId)
        assertTrue(item.isLive)
        // A loaded item is also kept in the graph's item store under its program id.
        assertEquals(item, AppGraph.current.itemStore.getItem("p-live-1"))
        assertTrue("Video Player Launched {launch_location=deep_link}" in analyticsLog())

        // An id the backend does not serve ends in the error state rather than staying in loading.
        assertTrue(resolve("no-such-program") is DeepLinkError)
    }

    @Test
    fun trackerDeliversParamsAndPropertiesPayloads() {
        val tracker = AppGraph.current.analyticsTracker
        tracker.track(MainTabViewed("home"))
        tracker.track(CrowdChatViewed("g1", "11", "Hawks", "Owls", "12", "chat-1", crowdChatMode = "pip", organization = "wbc"))
        // Indexes 0 and 1 assume these two events are the first lines logged under the tag in this
        // test.
        assertEquals("Main Tab Viewed {tab=home}", analyticsLog()[0])
        assertTrue(analyticsLog()[1].endsWith("crowd_chat_mode=pip, organization=wbc}"))
    }
}
