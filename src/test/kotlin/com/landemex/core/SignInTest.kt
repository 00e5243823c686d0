package com.landemex.core

import android.app.Activity
import android.app.Application
import android.content.Intent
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
import com.ralvorio.testsupport.StandInRunner
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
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
// to the app as the browser would.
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
    fun aWrongPasswordIsRefusedAndTheSignInPageSaysSo() {
        val landing = startToLanding()
        val usl = openSignIn(landing)
        val page = browserPage(usl)
        val refused = submit(page, "4155550142", "not-the-password")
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

    // Submits the page's sign-in form with its hidden fields, as the browser would, without following the redirect.
    private fun submit(page: Pair<URL, String>, username: String, password: String): HttpURLConnection {
        val (url, html) = page
        val action = Regex("<form[^>]*action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val fields = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").findAll(html)
            .map { it.groupValues[1] to it.groupValues[2].replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") }
            .toList() + listOf("username" to username, "password" to password)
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
