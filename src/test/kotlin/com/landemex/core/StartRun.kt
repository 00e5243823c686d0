package com.landemex.core

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.landemex.ui.activities.ActHome
import com.landemex.features.splash.SplashActivity
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The README's start command (not a test: surefire runs it only when named, -Dtest=StartRun). The runner starts the
// backend stand-in (stubs/backend) and points the app's preferences at it before the app starts; the app starts from its
// manifest's Application and launcher activity. From the landing screen a new user signs up on the stand-in's identity
// provider and reaches home; the session ends; the user signs in again with the same email and password and reaches
// home. Each screen that it reaches is printed.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class)
class StartRun {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun start() = with(AppUser(app)) {
        onScreen = ::print
        // A device has an Android id (the default headers' static device id derives from it); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
        println("== backend stand-in: ${BackendStandIn.endpointPreferences(BackendStandIn.DEFAULT_PORT)[BackendStandIn.ISSUER_PREFERENCE_KEY]} (identity provider), http://localhost:${BackendStandIn.DEFAULT_PORT}")
        val email = "maya.okafor@example.com"
        val password = "Corner-Shop-42"

        val landing = startToLanding()
        val usl = openSignIn(landing)
        val signUp = signUpPage(browserPage(usl))
        println("== browser: sign-up page ${signUp.first}")
        println("== sign up: Maya Okafor, $email")
        val home = reachHome(landing, usl, submit(signUp, listOf("firstName" to "Maya", "lastName" to "Okafor",
            "username" to email, "password" to password)))
        printFigure(home)

        // The session ends by the app's own log-out: the one that the settings tab's log-out row calls on the home (its
        // CoreActionsListener). It asks for an interactive sign-in next time (a session that merely expired is signed
        // in again with the stored refresh token, without the sign-in page) and goes back to the splash.
        println("== the session ends: the home's log-out (ActHome.onLogout, as settings' log-out row calls it)")
        home.get().onLogout()
        settle(200) { shadowOf(app).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        val landingAgain = startToLanding(shadowOf(app).nextStartedActivity)
        val uslAgain = openSignIn(landingAgain, "Log in")
        println("== sign in: $email")
        printFigure(reachHome(landingAgain, uslAgain, submit(browserPage(uslAgain), listOf("username" to email, "password" to password))))
    }

    // The available max as the home's data source holds it, printed when the home's texts don't show it.
    private fun AppUser.printFigure(home: ActivityController<ActHome>) {
        val max = cashoutMax()
        val amount = max?.let { "%.2f".format(it / 100.0) }
        if (amount == null || texts(home.get().window.decorView).none { it.contains(amount) }) {
            println("== home data (HomeDataSource.cashoutState, not among the home's texts): available max ${max?.let { "$it cents = \$$amount" }}")
        } else {
            println("== the home shows the available max \$$amount")
        }
    }
}
