/*
 * Runs the sign-in and favourites flows end to end under Robolectric. Each test launches the
 * activity through Host and presses keys by name, then checks four things: the texts on screen,
 * the current navigation route, the signed-in user id, and the analytics messages logged under
 * AnalyticsClient.TAG. The tests never type a known code. They read the last SignInService log
 * line and take the six characters after "code ". waitFor polls because network answers and
 * recomposition land after the key press that caused them.
 */
package app.login

import analytics.AnalyticsClient
import android.content.Intent
import android.net.Uri
import app.Host
import app.di.AppGraph
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import signin.SignInService
import java.io.File

/** Sign-in and the favourites screen, run in MainActivity with D-pad and digit keys. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp")
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = Host.startServers()

        @AfterClass @JvmStatic
        fun stopServers() = Host.stopServers()
    }

    /**
     * Lets Compose's main-thread dispatcher finish its work (the favourite switch's animation): Robolectric
     * drops the main looper's messages after a test, and a dispatcher whose posted run is dropped stays
     * stuck for the next tests on this thread.
     */
    @After
    fun settle() = Host.idle()

    /**
     * Builds a new list on each call, so an assertion sees every analytics message logged up to
     * that moment, in log order.
     */
    private fun events() = ShadowLog.getLogsForTag(AnalyticsClient.TAG).map { it.msg }

    /**
     * Polls up to 100 times, sleeping 20 ms and idling once per try, so it waits roughly two
     * seconds plus idle time. It returns as soon as any on-screen text contains text as a
     * substring, and on timeout the error lists the texts that were shown.
     */
    private fun waitFor(activity: android.app.Activity, text: String) {
        repeat(100) { if (Host.texts(activity).any { text in it }) return; Thread.sleep(20); Host.idle(1) }
        throw AssertionError("no \"$text\" in ${Host.texts(activity)}")
    }

    @Test
    fun playersFavouritesAskForSignInWhereDigitKeysFillThePhoneNumberThenTheCode() {
        // The deep link lands on the player route, and that screen's Favourites button is the way
        // into sign-in.
        val activity = Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("tvapp://program/p-live-1")))
        waitFor(activity, "Favourites")
        Host.click(activity, "Favourites")
        "555123456789".forEach { Host.key(activity, it.toString()) }
        assertTrue(Host.texts(activity).toString(), "Phone number: 5551234567" in Host.texts(activity))
        // Submitting the number makes SignInService log the code that the next steps read back.
        Host.key(activity, "CENTER")
        waitFor(activity, "Code:")
        val code = ShadowLog.getLogsForTag(SignInService.TAG).last().msg.substringAfter("code ").take(6)
        (code + "1").forEach { Host.key(activity, it.toString()) }
        assertTrue("Code: $code" in Host.texts(activity))
        Host.screenshot(activity, File("target/login/code.png"))
        // Confirming the code signs in as "u-" plus the phone number and moves navigation on to
        // favorites.
        Host.key(activity, "CENTER")
        assertEquals("u-5551234567", AppGraph.current.signIn.userId)
        assertEquals("favorites", activity.navController.currentDestination?.route)
        waitFor(activity, "Hawks")
        assertTrue(events().toString(), events().any { it.startsWith("Login Viewed") && "milb_favorite_teams" in it })
        // The favourites screen must report exactly one view, not one per recomposition.
        assertEquals(events().toString(), 1, events().count { it.startsWith("Favorite Teams Viewed") })
        // BACK from favourites returns to the player route.
        Host.key(activity, "BACK")
        assertEquals("player/{programId}", activity.navController.currentDestination?.route)
        // Opened while signed in, the login screen shows the signed-in state, and CENTER signs
        // out.
        activity.navController.navigate("login?loginSource=profile_button")
        waitFor(activity, "You are signed in.")
        Host.key(activity, "CENTER")
        assertEquals(null, AppGraph.current.signIn.userId)
        assertTrue(events().toString(), events().any { it.startsWith("Log Out") && "profile_button" in it })
    }

    @Test
    fun otherCountriesTakeLongerNumbersAndAWrongCodeIsRefused() {
        val activity = Host.launch()
        activity.navController.navigate("login?loginSource=sign_in_overlay")
        Host.idle()
        // UP reaches the country control and CENTER opens the list, whose entries include "GB".
        listOf("UP", "CENTER").forEach { Host.key(activity, it) }
        waitFor(activity, "GB")
        // This choice picks a country whose field keeps all twelve digits, as the next assertion
        // shows.
        listOf("DOWN", "RIGHT", "RIGHT", "CENTER").forEach { Host.key(activity, it) }
        "555123456789".forEach { Host.key(activity, it.toString()) }
        assertTrue(Host.texts(activity).toString(), "Phone number: 555123456789" in Host.texts(activity))
        Host.key(activity, "CENTER")
        waitFor(activity, "Code:")
        val code = ShadowLog.getLogsForTag(SignInService.TAG).last().msg.substringAfter("code ").take(6)
        ((code[0] - '0' + 1) % 10).toString().plus(code.drop(1)).forEach { Host.key(activity, it.toString()) }
        Host.key(activity, "CENTER")
        waitFor(activity, "Wrong code")
        // After the refusal the code field is still on screen and no user is signed in.
        assertTrue(Host.texts(activity).toString(), "Code: " in Host.texts(activity))
        assertEquals(null, AppGraph.current.signIn.userId)
    }

    @Test
    fun favouritesShowTheTeamsAndProspectsTabsAndToggleAFavourite() {
        val activity = Host.launch()
        // Signs in directly through the service, so the test starts on favourites without going
        // through the login UI.
        AppGraph.current.signIn.apply { sendCode("5551234567") }
        val code = ShadowLog.getLogsForTag(SignInService.TAG).last().msg.substringAfter("code ").take(6)
        AppGraph.current.signIn.verify(code)
        activity.navController.navigate("favorites")
        waitFor(activity, "Favourites") // the home screen's cards name the Hawks too
        waitFor(activity, "Hawks")
        // The first tab lists teams only; prospects appear only after switching tabs.
        assertTrue(Host.texts(activity).none { "Sam Rivera" in it })
        // RIGHT moves focus to the second tab and CENTER selects it.
        Host.key(activity, "RIGHT")
        Host.key(activity, "CENTER")
        waitFor(activity, "Sam Rivera (Hawks)")
        // On this tab the Owls appear only inside a prospect's label, never as a row of their own.
        assertTrue(Host.texts(activity).none { it == "Owls" })
        // DOWN focuses the first prospect's favourite switch and CENTER toggles it.
        Host.key(activity, "DOWN")
        Host.key(activity, "CENTER")
        // return@repeat ends only the current pass, so once the event is seen the remaining passes
        // just recheck without sleeping. The loop itself never fails, and the final assertion
        // checks the event.
        repeat(100) { if (events().any { it.startsWith("Favorite Player Added") }) return@repeat; Thread.sleep(20); Host.idle(1) }
        Host.screenshot(activity, File("target/login/favourites.png"))
        // Focus moving between rows composes the rows again through their restart lambda (SwitchAction).
        Host.key(activity, "DOWN")
        Host.key(activity, "UP")
        // Both prospect rows must still be listed after the focus moves have recomposed them.
        assertTrue(Host.texts(activity).containsAll(listOf("Sam Rivera (Hawks)", "Alex Chen (Owls)")))
        assertTrue(events().toString(), events().any { it.startsWith("Favorite Player Added") && "pr-1" in it })
    }
}
