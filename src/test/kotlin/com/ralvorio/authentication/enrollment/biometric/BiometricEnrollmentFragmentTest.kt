package com.ralvorio.authentication.enrollment.biometric

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.R
import com.ralvorio.authentication.base.BaseAuthFragment
import com.ralvorio.authentication.enrollment.pin.LoginPreferenceEnrollmentActivity
import com.ralvorio.authentication.enrollment.pin.PinViewModel
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.authentication.util.navigation.LoginNavigator
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusResult
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCase
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerLoginGraph
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

// Sign-in preference enrollment on a device with biometrics: the biometric page comes first, and "Maybe later" declines
// biometrics and, once the user's status is fetched, ends the enrollment as a login.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BiometricEnrollmentFragmentTest {

    @Test
    fun maybeLaterDeclinesBiometricsAndEndsTheEnrollment() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val fetched = mutableListOf<Any?>()
        lateinit var navigator: LoginNavigator
        val rum = AuthenticationRumTracker(inert(), inert(), inert(), inert(), inert(), inert())
        navigator = registerLoginGraph(app, { name ->
            val prefs = SharedPrefsRepositories.getInstance()
            if (name == "getPinViewModel") PinViewModel(inert<FetchUserStatusUseCase> { _, args -> fetched += args!![0]; FetchUserStatusResult.Error(Exception()) },
                inert(), BiometricAuthentication(prefs), FingerprintGeneralUtil(prefs, UserModelPrefsModule.getInstance())) else null
        }) { target ->
            if (target is BaseAuthFragment) { target.loginNavigator = navigator; target.rumTracker = rum; target.loggerManager = inert() }
            if (target is LoginPreferenceEnrollmentActivity) { target.rumTracker = rum; target.loginTracker = LoginTracker(inert()) }
        }

        runComposeScreenTest<LoginPreferenceEnrollmentActivity>(Intent(app, LoginPreferenceEnrollmentActivity::class.java)) {
            mainClock.autoAdvance = false
            waitForIdle()
            val activity = activity!!
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is BiometricEnrollmentFragment)
            onNodeWithText(app.getString(R.string.enable_biometric_title)).assertExists()

            onNodeWithText(app.getString(R.string.maybe_later)).performClick()
            waitForIdle()

            assertFalse(BiometricUtil.shouldPromptFingerprint(isNewUser = false))
            assertEquals(listOf<Any?>("CIA V5 - PIN"), fetched)
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
