package com.landemex.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.landemex.features.splash.SplashActivity
import com.landemex.ui.activities.ActLanding
import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.HomeRouterActivity
import com.ralvorio.authentication.usl.UslRedirectReceiverActivity
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.intercepts.location.PermissionInterceptActivity
import com.ralvorio.testsupport.StandInRunner
import backend.BackendStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationManagementActivity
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

// A returning user (seed.json's) signs in from the landing screen: the app's OIDC sign-in (UslActivity, AppAuth) against
// the backend stand-in, which also stands in for the identity provider. The test plays the browser: it takes the
// authorization request's URL that the app opens, submits the stand-in's sign-in form over HTTP and hands the redirect
// to the app as the browser would. A new user signs up on the same provider's sign-up page.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class)
class SignInTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun deviceId() {
        // A device has an Android id (the default headers' static device id derives from it); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    @Test
    fun aReturningUserSignsInFromTheLandingScreenAndReachesHome() {
        val landing = startToLanding()
        val usl = openSignIn(landing)
        val page = browserPage(usl)
        val signedIn = submit(page, listOf("username" to "dana.reyes@example.com", "password" to "Harbor-Shift-2024"))
        reachHome(landing, usl, signedIn)
        // The home's figures are the stand-in's, from the seed: the shifts since the last pay day (5.5 h and 4 h at
        // $14.50) make $137.75 available, under the daily limit of $150.
        assertEquals(13775L, cashoutMax())
    }

    @Test
    fun aNewUserSignsUpFromTheLandingScreenAndReachesHome() {
        val landing = startToLanding()
        val usl = openSignIn(landing)
        val (url, html) = browserPage(usl)
        // The sign-in page links to the identity provider's sign-up form, for the same authorization request.
        val signUpLink = Regex("<a id=\"sign-up\" href=\"([^\"]+)\"").find(html)!!.groupValues[1].replace("&amp;", "&")
        val signUpUrl = URL(url, signUpLink)
        val signUpPage = signUpUrl to (signUpUrl.openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        val signedUp = submit(signUpPage, listOf("firstName" to "Rowan", "lastName" to "Pike",
            "username" to "rowan.pike@example.com", "password" to "Bakery-Night-77"))
        reachHome(landing, usl, signedUp)
        // A new user is given the seed's account: the same available max.
        assertEquals(13775L, cashoutMax())
    }

    @Test
    fun aRequestWhoseTokenHasExpiredSignsTheUserOut() {
        val landing = startToLanding()
        val usl = openSignIn(landing)
        reachHome(landing, usl, submit(browserPage(usl), listOf("username" to "4155550142", "password" to "Harbor-Shift-2024")))
        BackendStandIn.expireTokens()
        // The home reloads its state (as a pull to refresh does): the stand-in answers 401, and the home sends the
        // user back to the start, which signs the expired session out to the landing screen.
        CoroutineScope(Dispatchers.IO).launch { homeData().refreshHomeState(true, true) }
        settle(200) { shadowOf(app).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        val toSplash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, toSplash?.component?.className)
        Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ActLanding::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    private fun homeData() = (app as ActiveHours).componentManager.getHomeDataComponent(app).getHomeDataSource()

    // The home's available max, read from the app's home data as its screens read it, while the main looper steps on.
    private fun cashoutMax(): Long? {
        var cashout: UserCashOutState.Data? = null
        CoroutineScope(Dispatchers.IO).launch {
            cashout = homeData().cashoutState.filterIsInstance<UserCashOutState.Data>().first()
        }
        settle(200) { cashout != null }
        return cashout?.data?.maxAvailableInCents
    }

    // The identity provider's form redirects to the app with a code: the app finishes its sign-in, goes past the
    // permission intercept and opens the home.
    private fun reachHome(landing: ActivityController<ActLanding>, usl: UslRun, formPost: HttpURLConnection) {
        val location = formPost.headerFields["Location"]?.single()
        assertNotNull("the form redirects to the app (status ${formPost.responseCode})", location)
        handRedirectToApp(usl, Uri.parse(location))
        settle(400) { usl.activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(usl.activity).resultCode)
        shadowOf(landing.get()).receiveResult(usl.intent, Activity.RESULT_OK, shadowOf(usl.activity).resultIntent)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        // A device that has not been asked for location and notifications gets the permission intercept first: the
        // user goes past it.
        val intercept = shadowOf(app).nextStartedActivity
        assertEquals(PermissionInterceptActivity::class.java.name, intercept.component!!.className)
        shadowOf(landing.get()).receiveResult(intercept, Activity.RESULT_CANCELED, null)
        settle { shadowOf(app).peekNextStartedActivity() != null }

        val toHome = shadowOf(app).nextStartedActivity
        assertEquals(HomeRouterActivity::class.java.name, toHome.component!!.className)
        Robolectric.buildActivity(HomeRouterActivity::class.java, toHome).setup()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(ActHome::class.java.name, home.component!!.className)
        Robolectric.buildActivity(ActHome::class.java, home).setup()
        settle(40) { false }
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheSignInPageSaysSo() {
        val landing = startToLanding()
        val usl = openSignIn(landing)
        val page = browserPage(usl)
        val refused = submit(page, listOf("username" to "4155550142", "password" to "not-the-password"))
        assertEquals(200, refused.responseCode)
        assertEquals(null, refused.headerFields["Location"])
        assertTrue(refused.inputStream.bufferedReader().readText().contains("Invalid username or password."))
        // No redirect reaches the app: it stays on the sign-in, and opens no other screen.
        settle(20) { false }
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }

    private class UslRun(val intent: Intent, val activity: Activity, val authorization: ActivityController<AuthorizationManagementActivity>,
                         val authorizationIntent: Intent, val browserIntent: Intent)

    private fun startToLanding(): ActivityController<ActLanding> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val toLanding = shadowOf(app).nextStartedActivity
        assertEquals(ActLanding::class.java.name, toLanding.component!!.className)
        val landing = Robolectric.buildActivity(ActLanding::class.java, toLanding).create().start().resume().visible()
        settle { landing.get().supportFragmentManager.fragments.isNotEmpty() }
        return landing
    }

    // "Get started" on the landing screen opens the sign-in (UslActivity), which starts AppAuth's authorization
    // management activity, which opens the authorization request in the browser.
    private fun openSignIn(landing: ActivityController<ActLanding>): UslRun {
        settle { click(landing.get().window.decorView, "Get started") }
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val uslIntent = shadowOf(app).nextStartedActivity
        // UslActivity is internal to its module: started by its name, as the intent names it.
        assertEquals("com.ralvorio.authentication.usl.UslActivity", uslIntent.component!!.className)
        val usl = Robolectric.buildActivity(Class.forName(uslIntent.component!!.className).asSubclass(Activity::class.java), uslIntent)
            .create().start().resume().get()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val authorizationIntent = shadowOf(app).nextStartedActivity
        assertEquals(AuthorizationManagementActivity::class.java.name, authorizationIntent.component!!.className)
        val authorization = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authorizationIntent).create().start().resume()
        val browserIntent = shadowOf(app).nextStartedActivity
        assertNotNull("the authorization request is opened in a browser", browserIntent?.data)
        println("== authorization request: ${browserIntent.data}")
        return UslRun(uslIntent, usl, authorization, authorizationIntent, browserIntent)
    }

    // The browser loads the authorization request's URL: the identity provider's sign-in page.
    private fun browserPage(usl: UslRun): Pair<URL, String> {
        val url = URL(usl.browserIntent.data.toString())
        val connection = url.openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        return url to connection.inputStream.bufferedReader().readText()
    }

    // Submits the page's form with its hidden fields, as the browser would, without following the redirect.
    private fun submit(page: Pair<URL, String>, entries: List<Pair<String, String>>): HttpURLConnection {
        val (url, html) = page
        val action = Regex("<form[^>]*action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val fields = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").findAll(html)
            .map { it.groupValues[1] to it.groupValues[2].replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") }
            .toList() + entries
        val body = fields.joinToString("&") { (name, value) -> "${URLEncoder.encode(name, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}" }
        val connection = URL(url, action).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.responseCode
        return connection
    }

    // The browser opens the redirect URI: the app's redirect receiver takes it and hands it to the authorization
    // management activity, which returns the authorization response to the sign-in.
    private fun handRedirectToApp(usl: UslRun, redirect: Uri) {
        val view = Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val receiver = app.packageManager.resolveActivity(view, 0)
        // The manifest's intent filter (scheme com.landemex) takes it.
        assertEquals(UslRedirectReceiverActivity::class.java.name, receiver?.activityInfo?.name)
        usl.authorization.pause().stop()
        // It opens in the sign-in's task, above the authorization management activity, as from the browser's tab.
        Robolectric.buildActivity(UslRedirectReceiverActivity::class.java, view.setClassName(app, UslRedirectReceiverActivity::class.java.name))
            .apply { shadowOf(get()).setIsTaskRoot(false) }.setup()
        val toAuthorization = shadowOf(app).nextStartedActivity
        assertEquals(AuthorizationManagementActivity::class.java.name, toAuthorization.component!!.className)
        usl.authorization.newIntent(toAuthorization).restart().resume()
        val authorization = usl.authorization.get()
        assertTrue(authorization.isFinishing)
        shadowOf(usl.activity).receiveResult(usl.authorizationIntent, shadowOf(authorization).resultCode, shadowOf(authorization).resultIntent)
    }

    // Steps the main looper (and lets the app's background requests run) until the condition holds or the steps run out.
    private fun settle(steps: Int = 100, done: () -> Boolean) {
        for (i in 1..steps) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun click(view: View, label: String): Boolean = when {
        view is ViewRootForTest -> clickNode(view.semanticsOwner.unmergedRootSemanticsNode, label)
        view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), label) }
        else -> false
    }

    private fun clickNode(node: SemanticsNode, label: String): Boolean {
        val text = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        if (text.contains(label, ignoreCase = true)) {
            var clickable: SemanticsNode? = node
            while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
            clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()?.let { return true }
        }
        return node.children.any { clickNode(it, label) }
    }
}
