package com.landemex.core

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.ActManagePin
import com.landemex.ui.activities.HomeRouterActivity
import com.ralvorio.authentication.R as AuthR
import com.ralvorio.authentication.enrollment.biometric.BiometricEnrollmentFragment
import com.ralvorio.authentication.enrollment.pin.CreatePinFragment
import com.ralvorio.authentication.login.biometric.LoginBiometricActivity
import com.ralvorio.authentication.login.pin.LoginPinActivity
import com.ralvorio.authentication.login.pin.LoginPinFragment
import com.ralvorio.intercepts.location.PermissionInterceptActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.managesecurity.ManageSecurityActivity
import com.ralvorio.testsupport.AppUser
import com.ralvorio.testsupport.StandInRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The security settings' PIN and biometrics against the backend stand-in: the signed-in user opens the security
// settings (ManageSecurityActivity, through the app's routing for IntentKey.Settings.ManageSecurity, which the settings'
// security row asks for) and turns the PIN on: ActManagePin shows the PIN creation (CreatePinFragment), the PIN, then
// again to confirm; the app keeps it on the device (the in-app PIN), signs in with it against the stand-in, and the
// settings show it on. Where the app next asks for the sign-in (its pop login, ActiveHours.goToPopLogin, as on an
// expired session) it asks for the PIN (LoginPinActivity): another is refused, the new one accepted. A confirmation that
// differs is refused. Biometrics turned on the same way are asked for by the sensor (LoginBiometricActivity).
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class SecurityPinTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    private fun AppUser.openSecurity(home: ActivityController<ActHome>): ActivityController<ManageSecurityActivity> {
        val intent = RoutingComponent.navigator.resolveIntent(home.get(), IntentKey.Settings.ManageSecurity)
        assertEquals(ManageSecurityActivity::class.java.name, intent.component?.className)
        val security = Robolectric.buildActivity(ManageSecurityActivity::class.java, intent).setup()
        settle { "Pass code lock title" in texts(security.get().window.decorView) }
        onScreen(security.get())
        return security
    }

    // The PIN switch starts ActManagePin for its result, on the PIN creation; the PIN is typed on its keypad, then the
    // confirmation.
    private fun AppUser.turnPinOn(security: ActivityController<ManageSecurityActivity>, pin: String, confirmation: String): Pair<Intent, ActivityController<ActManagePin>> {
        assertTrue(clickTagged(security.get().window.decorView, "TAG PIN SWITCH"))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActManagePin::class.java.name, intent?.component?.className)
        val managePin = Robolectric.buildActivity(ActManagePin::class.java, intent).setup()
        settle { shown<CreatePinFragment>(managePin.get()) }
        onScreen(managePin.get())
        typePin(managePin.get(), pin)
        settle(10) { false }
        typePin(managePin.get(), confirmation)
        settle(200) { managePin.get().isFinishing }
        return intent to managePin
    }

    @Test
    fun aPinTurnedOnInTheSecuritySettingsIsAskedForAtTheNextSignIn() = with(user) {
        val home = signIn()
        val security = openSecurity(home)
        assertEquals(listOf("Pass code lock title", "Off"), switches(security))
        val (intent, managePin) = turnPinOn(security, "2580", "2580")
        assertTrue(managePin.get().isFinishing)
        assertEquals("PIN enabled", ShadowToast.getTextOfLatestToast())

        // Back on the settings, which read the login preference again: the PIN is on.
        shadowOf(security.get()).receiveResult(intent, shadowOf(managePin.get()).resultCode, shadowOf(managePin.get()).resultIntent)
        settle { switches(security) == listOf("Pass code lock title", "On") }
        onScreen(security.get())
        assertEquals(listOf("Pass code lock title", "On"), switches(security))

        // The app's pop login asks for the PIN.
        (app as ActiveHours).goToPopLogin(home.get())
        val loginIntent = shadowOf(app).nextStartedActivity
        assertEquals(LoginPinActivity::class.java.name, loginIntent?.component?.className)
        val login = Robolectric.buildActivity(LoginPinActivity::class.java, loginIntent).setup()
        settle { shown<LoginPinFragment>(login.get()) }
        onScreen(login.get())
        typePin(login.get(), "1397")
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val refused = ShadowDialog.getLatestDialog()!!.window!!.decorView
        assertTrue(texts(refused).toString(), "Incorrect PIN" in texts(refused))
        assertFalse(login.get().isFinishing)
        val gotIt = ArrayList<View>().also { refused.findViewsWithText(it, "Got it", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(gotIt.single().performClick())
        typePin(login.get(), "2580")
        settle(200) { login.get().isFinishing }
        onScreen(login.get())
        assertTrue(login.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).resultCode)
    }

    // Robolectric's biometric shadows stand in for the sensor: the device has one, and the app may use it.
    @Test
    fun biometricsTurnedOnInTheSecuritySettingsAreAskedForAtTheNextSignIn() = with(user) {
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val home = signIn()
        val security = openSecurity(home)

        // The fingerprint switch opens the biometric enrollment (BiometricEnrollmentFragment) on ActManagePin; its
        // "enable" asks the sensor, which takes the finger.
        assertTrue(clickTagged(security.get().window.decorView, "TAG BIOMETRIC SWITCH"))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActManagePin::class.java.name, intent?.component?.className)
        val managePin = Robolectric.buildActivity(ActManagePin::class.java, intent).setup()
        settle { shown<BiometricEnrollmentFragment>(managePin.get()) && "Enable biometric unlock" in texts(managePin.get().window.decorView) }
        onScreen(managePin.get())
        assertTrue(click(managePin.get().window.decorView, "Enable biometric unlock"))
        settle { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle { managePin.get().isFinishing }
        assertTrue(managePin.get().isFinishing)
        assertEquals("Fingerprint Enabled", ShadowToast.getTextOfLatestToast())
        shadowOf(security.get()).receiveResult(intent, shadowOf(managePin.get()).resultCode, shadowOf(managePin.get()).resultIntent)
        val biometricsOn = listOf("Finger print lock title", "On", "Pass code lock title", "Off")
        settle { switches(security) == biometricsOn }
        onScreen(security.get())
        assertEquals(biometricsOn, switches(security))

        // The pop login asks the sensor (LoginBiometricActivity), which takes the finger: signed in again.
        (app as ActiveHours).goToPopLogin(home.get())
        val loginIntent = shadowOf(app).nextStartedActivity
        assertEquals(LoginBiometricActivity::class.java.name, loginIntent?.component?.className)
        ShadowBiometricPrompt.reset()
        val login = Robolectric.buildActivity(LoginBiometricActivity::class.java, loginIntent).setup()
        settle { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle(200) { login.get().isFinishing }
        assertTrue(login.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).resultCode)
    }

    // Biometrics turned on from the landing's own enrollment prompt (ActLanding's, where BiometricEnrollmentFragment's
    // "enable" asks the sensor) end the sign-in as a login: the landing goes on as a finished sign-in does (the location
    // permission's intercept, then the home) instead of staying on its loading screen.
    @Test
    fun biometricsTurnedOnFromTheLandingsPromptFinishTheSignIn() = with(user) {
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val landing = startToLanding()
        val usl = openSignIn(landing)
        reachHome(landing, usl, submit(browserPage(usl), listOf("username" to "dana.reyes@example.com", "password" to "Harbor-Shift-2024")))
        while (shadowOf(app).nextStartedActivity != null) continue
        landing.get().onEnrollmentFailed()
        settle { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intercept = shadowOf(app).nextStartedActivity
        assertEquals(PermissionInterceptActivity::class.java.name, intercept?.component?.className)
        shadowOf(landing.get()).receiveResult(intercept, Activity.RESULT_CANCELED, null)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(HomeRouterActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    // The biometric enrollment's screen, recreated from its saved state (as after the system let it go in the
    // background), still closes on "Maybe later".
    @Test
    fun theBiometricEnrollmentRecreatedFromItsSavedStateStillClosesOnMaybeLater() = with(user) {
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val security = openSecurity(signIn())
        assertTrue(clickTagged(security.get().window.decorView, "TAG BIOMETRIC SWITCH"))
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        val first = Robolectric.buildActivity(ActManagePin::class.java, intent).setup()
        settle { shown<BiometricEnrollmentFragment>(first.get()) }
        val state = Bundle()
        first.pause().saveInstanceState(state).stop().destroy()
        val managePin = Robolectric.buildActivity(ActManagePin::class.java, intent).create(state).start().restoreInstanceState(state).postCreate(state).resume().visible()
        settle { shown<BiometricEnrollmentFragment>(managePin.get()) && "Maybe later" in texts(managePin.get().window.decorView) }
        onScreen(managePin.get())
        assertTrue(click(managePin.get().window.decorView, "Maybe later"))
        settle { managePin.get().isFinishing }
        assertTrue(managePin.get().isFinishing)
    }

    @Test
    fun aConfirmationThatDiffersIsRefused() = with(user) {
        val home = signIn()
        val security = openSecurity(home)
        val (_, managePin) = turnPinOn(security, "2580", "2508")
        assertFalse(managePin.get().isFinishing)
        assertEquals("Pins do not match", ShadowToast.getTextOfLatestToast())
        onScreen(managePin.get())

        // No PIN is stored: the app's pop login goes to the sign-in page, not the PIN.
        (app as ActiveHours).goToPopLogin(home.get())
        val loginIntent = shadowOf(app).nextStartedActivity
        assertEquals("com.ralvorio.authentication.usl.UslActivity", loginIntent?.component?.className)
    }

    // Each switch's title and its state as the settings show them.
    private fun AppUser.switches(security: ActivityController<ManageSecurityActivity>) =
        texts(security.get().window.decorView).filter { it.endsWith("lock title") || it == "On" || it == "Off" }

    private inline fun <reified F> shown(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.any { it is F && it.isResumed }

    // The PIN pad's keys, one tap a digit.
    private fun AppUser.typePin(activity: Activity, digits: String) {
        val keys = listOf(AuthR.id.key_0, AuthR.id.key_1, AuthR.id.key_2, AuthR.id.key_3, AuthR.id.key_4, AuthR.id.key_5, AuthR.id.key_6, AuthR.id.key_7, AuthR.id.key_8, AuthR.id.key_9)
        settle { activity.window.decorView.findViewById<View>(keys[0])?.isShown == true }
        digits.forEach { digit ->
            activity.window.decorView.findViewById<View>(keys[digit - '0']).performClick()
            settle(2) { false }
        }
    }
}
