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
// home, and cashes out $50 from the home's hero card (amount, tip, confirmation, result), back to the home, whose figures
// and recent transactions follow. Each screen that it reaches is printed (a tall screen, so the home's cards show).
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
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
        val homeAgain = reachHome(landingAgain, uslAgain, submit(browserPage(uslAgain), listOf("username" to email, "password" to password)))
        printFigure(homeAgain)

        println("== cash out \$50 from the hero card's \"Cash out\"")
        val flow = openCashOut(homeAgain)
        cashOut(flow.second, 5000)
        finishCashOut(homeAgain, flow)
        settle(200) { "-\$55.00" in texts(homeAgain.get().window.decorView) }
        print(homeAgain.get())
        printFigure(homeAgain)
    }

    // The available max as the home's data source holds it, and whether the hero card shows it (dollars and cents apart).
    private fun AppUser.printFigure(home: ActivityController<ActHome>) {
        val max = cashoutMax() ?: return println("== home data: no available max")
        val dollars = "\$${max / 100}"
        settle { dollars in texts(home.get().window.decorView) }
        val shown = texts(home.get().window.decorView).containsAll(listOf(dollars, "%02d".format(max % 100)))
        println("== available max $max cents (HomeDataSource.cashoutState); the hero card shows it: $shown")
    }
}
