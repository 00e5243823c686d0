package com.ralvorio.authentication.enrollment.pin

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.R
import com.ralvorio.authentication.base.BaseAuthFragment
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.authentication.util.navigation.LoginNavigator
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerLoginGraph
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Sign-in preference enrollment after a first sign-in, on a device without usable biometrics: it asks the user to
// create a PIN, and back does not leave the enrollment.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LoginPreferenceEnrollmentActivityTest {

    @Test
    fun withoutBiometricsItAsksForANewPinAndBackStays() {
        registerPinGraph(ApplicationProvider.getApplicationContext<ComponentApp>())

        val activity = Robolectric.buildActivity(LoginPreferenceEnrollmentActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CreatePinFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    // Recreated from its saved state (as after a rotation), the enrollment is injected again, so the restored
    // fragment's skip reaches its trackers and goes on to the PIN.
    @Test
    fun recreatedFromItsSavedStateItStillTakesTheRestoredFragmentsSkip() {
        val rum = AuthenticationRumTracker(inert(), inert(), inert(), inert(), inert(), inert())
        // As the component injects it: the base LoginActivity's inject comes first and sets only its own fields; the
        // trackers come with the activity's own inject, the second one.
        val injected = mutableMapOf<Any, Int>()
        registerPinGraph(ApplicationProvider.getApplicationContext<ComponentApp>()) { target ->
            if (target is LoginPreferenceEnrollmentActivity && injected.merge(target, 1, Int::plus) == 2) {
                target.rumTracker = rum; target.loginTracker = LoginTracker(inert())
            }
        }
        val state = Bundle()
        Robolectric.buildActivity(LoginPreferenceEnrollmentActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().saveInstanceState(state)
        val activity = Robolectric.buildActivity(LoginPreferenceEnrollmentActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup(state).get()

        activity.onEnrollmentSkipped()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CreatePinFragment)
    }
}

/**
 * The sign-in graph of the PIN screens: the PIN view model over outside services that answer nothing, and the auth
 * fragments given the navigator, a RUM tracker and a logger; [inject] is handed every target first. Returns the navigator.
 */
internal fun registerPinGraph(app: ComponentApp, inject: (Any) -> Unit = {}): LoginNavigator {
    lateinit var navigator: LoginNavigator
    val rum = AuthenticationRumTracker(inert(), inert(), inert(), inert(), inert(), inert())
    navigator = registerLoginGraph(app, { name ->
        val prefs = SharedPrefsRepositories.getInstance()
        if (name == "getPinViewModel") PinViewModel(inert(), inert(), BiometricAuthentication(prefs), FingerprintGeneralUtil(prefs, UserModelPrefsModule.getInstance())) else null
    }) { target ->
        inject(target)
        if (target is BaseAuthFragment) { target.loginNavigator = navigator; target.rumTracker = rum; target.loggerManager = inert() }
    }
    return navigator
}
