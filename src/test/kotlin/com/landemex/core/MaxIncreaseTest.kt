package com.landemex.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.Result
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.maxes.boost.ui.ActIncreaseMax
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

    @Test
    fun aRequestForAHigherMaxIsSharedWithTheLinkTheStandInRecorded() = with(user) {
        val home = signIn()
        // All of the earnings ($137.75) cashed out (through the app's own cash-out repository); the home, read again,
        // shows the alert card with its "Ask a friend".
        val cashOut = runBlocking {
            (app as ActiveHours).componentManager.getCashoutDataComponent(app).getCashOutRepository()
                .createBasicCashOut(ActivationRequestData(cashoutAmountInCents = 13775), true, "all", CashoutOrigin.REGULARFLOW)
        }
        assertTrue(cashOut is Result.Success)
        CoroutineScope(Dispatchers.IO).launch { homeData().refreshHomeState(true, true) }
        settle(200) { "Ask a friend" in texts(home.get().window.decorView) }
        assertTrue(texts(home.get().window.decorView).toString(), texts(home.get().window.decorView).any { it.startsWith("You cashed out all your earnings") })
        assertTrue(tap(home.get().window.decorView, "Ask a friend") || click(home.get().window.decorView, "Ask a friend"))
        val request = openRequest()

        // "Ask a friend" shares the request's message with its short link.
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
        // The stand-in recorded it: the short link, opened as a browser would, leads to the request's link.
        val opened = URL(link).openConnection() as HttpURLConnection
        opened.instanceFollowRedirects = false
        assertEquals(302, opened.responseCode)
        val target = opened.getHeaderField("Location")
        println("== request link: $link -> $target")
        // the app's max boost request link, with the requester's name, for the friend who opens it
        assertTrue(target, target.contains("max_boost_request") && target.contains("user_name%3DDana"))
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
