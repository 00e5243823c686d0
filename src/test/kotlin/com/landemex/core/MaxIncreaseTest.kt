package com.landemex.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.landemex.features.deeplink.DeepLinkActivity
import com.landemex.features.splash.SplashActivity
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.HomeRouterActivity
import com.ralvorio.core.Result
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.maxes.boost.ui.ActIncreaseMax
import com.ralvorio.maxes.boost.ui.FragApproveIncreaseMax
import com.ralvorio.maxes.boost.ui.FragApproveIncreaseMaxConfirmation
import com.ralvorio.maxes.boost.ui.FragRequestIncreaseMax
import com.ralvorio.network.cashout.model.CashoutOrigin
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// A max increase request from the home against the backend stand-in: the returning user cashes out all of the
// earnings, and the home's alert card offers to ask a friend for a higher max; its button opens the request
// (ActIncreaseMax), which has the stand-in's product API make the request's short link. The stand-in records it: the
// link the user shares opens the request's link. A user whose max isn't used up is refused the request's link, and the
// request screen says so. A tall screen, as in CashOutTest.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class MaxIncreaseTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The request screen (ActIncreaseMax on FragRequestIncreaseMax), started by the home.
    private fun AppUser.openRequest(): ActivityController<out Activity> {
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActIncreaseMax::class.java.name, intent?.component?.className)
        val request = Robolectric.buildActivity(ActIncreaseMax::class.java, intent).setup()
        settle(200) { (request.get().supportFragmentManager.fragments.any { it is FragRequestIncreaseMax }) && "Ask a friend" in texts(request.get().window.decorView) }
        onScreen(request.get())
        return request
    }

    // All of the earnings ($137.75) cashed out (through the app's own cash-out repository); the home's data read again.
    private fun AppUser.cashOutAll() {
        val cashOut = runBlocking {
            (app as ActiveHours).componentManager.getCashoutDataComponent(app).getCashOutRepository()
                .createBasicCashOut(ActivationRequestData(cashoutAmountInCents = 13775), true, "all", CashoutOrigin.REGULARFLOW)
        }
        assertTrue(cashOut is Result.Success)
        CoroutineScope(Dispatchers.IO).launch { homeData().refreshHomeState(true, true) }
    }

    // "Ask a friend" on the request screen shares the request's message with its short link, which it returns.
    private fun AppUser.shareRequest(request: ActivityController<out Activity>): String {
        var share: Intent? = null
        settle(200) {
            tap(request.get().window.decorView, "Ask a friend")
            settle(5) { false }
            share = shadowOf(app).nextStartedActivity
            share != null
        }
        assertEquals(Intent.ACTION_CHOOSER, share?.action)
        val text = share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        val link = Regex("http://localhost:\\d+/l/\\w+").find(text)?.value
        assertNotNull(text, link)
        return link!!
    }

    // The short link, opened as a browser would: the stand-in redirects to the request's link.
    private fun requestLink(link: String): String {
        val opened = URL(link).openConnection() as HttpURLConnection
        opened.instanceFollowRedirects = false
        assertEquals(302, opened.responseCode)
        println("== request link: $link -> ${opened.getHeaderField("Location")}")
        return opened.getHeaderField("Location")
    }

    @Test
    fun aRequestForAHigherMaxIsSharedWithTheLinkTheStandInRecorded() = with(user) {
        val home = signIn()
        // The home, read again after the cash-out, shows the alert card with its "Ask a friend".
        cashOutAll()
        settle(200) { "Ask a friend" in texts(home.get().window.decorView) }
        assertTrue(texts(home.get().window.decorView).toString(), texts(home.get().window.decorView).any { it.startsWith("You cashed out all your earnings") })
        assertTrue(tap(home.get().window.decorView, "Ask a friend") || click(home.get().window.decorView, "Ask a friend"))
        // "Ask a friend" shares the request's message with its short link; the stand-in recorded it: the short link
        // leads to the request's link.
        val target = requestLink(shareRequest(openRequest()))
        // the app's max boost request link, with the requester's name, for the friend who opens it
        assertTrue(target, target.contains("max_boost_request") && target.contains("user_name%3DDana"))
    }

    // The returning user's log-out (ActHome.onLogout, as the settings' row calls it) and the sign-in of another user
    // from the landing that follows. The finished home is destroyed, as on a device, which releases its user's home data
    // (ActHome.onDestroy).
    private fun AppUser.signInAfterLogOut(home: ActivityController<ActHome>, credentials: List<Pair<String, String>>): ActivityController<ActHome> {
        home.get().onLogout()
        home.pause().stop().destroy()
        settle(200) { shadowOf(app).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        val landing = startToLanding(shadowOf(app).nextStartedActivity)
        val usl = openSignIn(landing, "Log in")
        return reachHome(landing, usl, submit(browserPage(usl), credentials))
    }

    @Test
    fun aFriendApprovesTheRequestFromItsLinkAndTheMaxRises() = with(user) {
        // Dana's max is used up; she shares a request for a higher max and logs out.
        val home = signIn()
        cashOutAll()
        home.get().homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.StartRequestFlow)
        val link = requestLink(shareRequest(openRequest()))
        // A friend, Marco Alvarez, signs in, and opens the link: the browser follows the short link, and the request's
        // link opens the app (DeepLinkActivity), which keeps the requester and sends the start on to the home.
        val friend = listOf("username" to "marco.alvarez@example.com", "password" to "Pier-Card-2024")
        signInAfterLogOut(home, friend).pause().stop()
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setClassName(app, DeepLinkActivity::class.java.name)).setup()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        val friendHome = if (next?.component?.className == SplashActivity::class.java.name) {
            // A cold start goes through the splash to the landing, whose sign-in (UslActivity) renews the session.
            val landing = startToLanding(next)
            settle { shadowOf(app).peekNextStartedActivity() != null }
            val toSignIn = shadowOf(app).nextStartedActivity
            assertNotNull("the landing renews the stored user's sign-in", toSignIn)
            signedIn(landing, toSignIn, Robolectric.buildActivity(Class.forName(toSignIn.component!!.className).asSubclass(Activity::class.java), toSignIn).setup().get())
        } else {
            // A warm one goes straight to the home.
            assertEquals(HomeRouterActivity::class.java.name, next?.component?.className)
            Robolectric.buildActivity(HomeRouterActivity::class.java, next).setup()
            Robolectric.buildActivity(ActHome::class.java, shadowOf(app).nextStartedActivity).setup()
        }
        // The home checks the request with the stand-in and opens its approval (ActIncreaseMax on FragApproveIncreaseMax).
        var toApproval: Intent? = null
        settle(200) {
            toApproval = shadowOf(app).nextStartedActivity ?: toApproval
            toApproval?.component?.className == ActIncreaseMax::class.java.name
        }
        assertEquals(ActIncreaseMax::class.java.name, toApproval?.component?.className)
        val approval = Robolectric.buildActivity(ActIncreaseMax::class.java, toApproval).setup()
        settle(200) { approval.get().supportFragmentManager.fragments.any { it is FragApproveIncreaseMax } && "Approve" in texts(approval.get().window.decorView) }
        onScreen(approval.get())
        assertTrue(texts(approval.get().window.decorView).toString(), tap(approval.get().window.decorView, "Approve"))
        settle(200) { approval.get().supportFragmentManager.fragments.any { it is FragApproveIncreaseMaxConfirmation } }
        assertTrue("the approval is confirmed", approval.get().supportFragmentManager.fragments.any { it is FragApproveIncreaseMaxConfirmation })
        onScreen(approval.get())

        val requesterHome = signInAfterLogOut(friendHome, listOf("username" to "dana.reyes@example.com", "password" to "Harbor-Shift-2024"))
        // The stand-in recorded it: Dana's max rises by the boost, $50, which her home's hero card shows.
        settle(200) { "\$50" in texts(requesterHome.get().window.decorView) }
        assertTrue(texts(requesterHome.get().window.decorView).toString(), texts(requesterHome.get().window.decorView).containsAll(listOf("\$50", "00")))
    }

    @Test
    fun aRequestWhileTheMaxIsNotUsedUpIsRefused() = with(user) {
        val home = signIn()
        // The home's request flow (its navigation event) while $137 is still available: the stand-in makes no link for
        // the request, and the request screen shows its error.
        home.get().homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.StartRequestFlow)
        val request = openRequest()
        settle(200) { "Generic error message" in texts(request.get().window.decorView) || windows().flatMap { texts(it) }.any { "Generic error message" in it } }
        val shown = texts(request.get().window.decorView) + windows().flatMap { texts(it) }
        assertTrue(shown.toString(), "Generic error message" in shown)
    }
}
