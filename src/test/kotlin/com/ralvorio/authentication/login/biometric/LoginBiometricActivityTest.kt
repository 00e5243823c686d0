package com.ralvorio.authentication.login.biometric

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.usl.UslActivity
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerLoginGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The biometric sign-in as LoginNavigator starts it for a biometric preference, on a device without usable
// biometrics: it hands over to the password sign-in (which answers its caller) and closes, asking for an interactive
// sign-in next time.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LoginBiometricActivityTest {

    @Test
    fun withoutBiometricsItHandsOverToThePasswordSignIn() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val navigator = registerLoginGraph(app) { target ->
            (target as? LoginBiometricActivity)?.run {
                loginTracker = LoginTracker(inert()); biometricAuthentication = BiometricAuthentication(SharedPrefsRepositories.getInstance())
                authenticationConfigVars = inert(); rumTracker = AuthenticationRumTracker(inert(), inert(), inert(), inert(), inert(), inert())
                userPrefs = UserModelPrefsModule.getInstance()
            }
        }

        val intent = navigator.Builder(app).addExtras(Intent(app, LoginBiometricActivity::class.java))
        val activity = Robolectric.buildActivity(LoginBiometricActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(UslActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        assertTrue(activity.isFinishing)
        assertTrue(UserModelPrefsModule.getInstance().shouldForceInteractiveLogin)
    }
}
