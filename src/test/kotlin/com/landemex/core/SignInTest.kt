package com.landemex.core

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.landemex.features.splash.SplashActivity
import com.landemex.ui.activities.ActLanding
import backend.BackendStandIn
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A returning user (seed.json's) signs in from the landing screen: the app's OIDC sign-in (UslActivity, AppAuth) against
// the backend stand-in, which also stands in for the identity provider. The test plays the browser (AppUser): it takes
// the authorization request's URL that the app opens, submits the stand-in's sign-in form over HTTP and hands the
// redirect to the app as the browser would. A new user signs up on the same provider's sign-up page.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class)
class SignInTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        // A device has an Android id (the default headers' static device id derives from it); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    @Test
    fun aReturningUserSignsInFromTheLandingScreenAndReachesHome() = with(user) {
        val landing = startToLanding()
        val usl = openSignIn(landing)
        val home = reachHome(landing, usl, submit(browserPage(usl), listOf("username" to "dana.reyes@example.com", "password" to "Harbor-Shift-2024")))
        // The home's figures are the stand-in's, from the seed: the shifts since the last pay day (5.5 h and 4 h at
        // $14.50) make $137.75 available, under the daily limit of $150.
        assertEquals(13775L, cashoutMax())
        // The hero card shows it, dollars and cents apart, and its cash-out button is enabled (the stand-in's
        // alert-card strings for the user's home state).
        settle { "\$137" in texts(home.get().window.decorView) }
        val shown = texts(home.get().window.decorView)
        assertTrue(shown.toString(), "\$137" in shown && "75" in shown)
        assertEquals(true, enabled(home.get().window.decorView, "Cash out"))
        // The user status is stored past Crashlytics (FirebaseInitProvider starts the FirebaseApp): the user's id, the
        // employer and the completed registration.
        val prefs = UserModelPrefsModule.getInstance()
        assertEquals(BackendStandIn.userId("dana.reyes@example.com"), prefs.userId)
        assertEquals("Harbor Street Bakery", prefs.employerName)
        assertTrue(SharedPrefsRepositories.onboardingSharedPrefs.registrationComplete)
    }

    @Test
    fun aNewUserSignsUpFromTheLandingScreenAndReachesHome() = with(user) {
        val landing = startToLanding()
        val usl = openSignIn(landing)
        val signedUp = submit(signUpPage(browserPage(usl)), listOf("firstName" to "Rowan", "lastName" to "Pike",
            "username" to "rowan.pike@example.com", "password" to "Bakery-Night-77"))
        reachHome(landing, usl, signedUp)
        // A new user is given the seed's account: the same available max.
        assertEquals(13775L, cashoutMax())
    }

    @Test
    fun aRequestWhoseTokenHasExpiredSignsTheUserOut() = with(user) {
        val landing = startToLanding()
        val usl = openSignIn(landing)
        reachHome(landing, usl, submit(browserPage(usl), listOf("username" to "4155550142", "password" to "Harbor-Shift-2024")))
        // The home's refresh gets 401 and sends the user back to the start, which signs the expired session out to the
        // landing screen.
        Robolectric.buildActivity(SplashActivity::class.java, expireSession()).setup()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ActLanding::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheSignInPageSaysSo() = with(user) {
        val landing = startToLanding()
        val usl = openSignIn(landing)
        val refused = submit(browserPage(usl), listOf("username" to "4155550142", "password" to "not-the-password"))
        assertEquals(200, refused.responseCode)
        assertEquals(null, refused.headerFields["Location"])
        assertTrue(refused.inputStream.bufferedReader().readText().contains("Invalid username or password."))
        // No redirect reaches the app: it stays on the sign-in, and opens no other screen.
        settle(20) { false }
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }
}
