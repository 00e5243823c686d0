package com.ralvorio.authentication.verification

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.base.BaseAuthFragment
import com.ralvorio.authentication.databinding.ViewPinPadBinding
import com.ralvorio.authentication.enrollment.pin.PinViewModel
import com.ralvorio.authentication.util.configvars.AuthConfigVarsImpl
import com.ralvorio.authentication.util.navigation.LoginNavigator
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCase
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.authentication.base.views.PinPadView
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerLoginGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The PIN check that the manage-PIN screen shows before a PIN or biometric enrollment: it asks for the PIN under its
// configured title, and four pressed keys that the PIN login accepts tell the host the PIN is verified.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class VerifyPinFragmentTest {

    class Host : AppCompatActivity(), VerifyPinFragment.ActionListener {
        var verified = 0
        override fun onForgotPin() = Unit
        override fun onPinVerified() { verified++ }
    }

    @Test
    fun anAcceptedPinTellsTheHostItIsVerified() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val pins = mutableListOf<String>()
        val pinLogin = object : PinLoginUseCase {
            override suspend fun validatePin(pin: String): Try<Boolean> { pins += pin; return Try.Success(true) }
        }
        lateinit var navigator: LoginNavigator
        val rum = AuthenticationRumTracker(inert(), inert(), inert(), inert(), inert(), inert())
        navigator = registerLoginGraph(app, { name ->
            val prefs = SharedPrefsRepositories.getInstance()
            when (name) {
                "getPinViewModel" -> PinViewModel(inert(), inert(), BiometricAuthentication(prefs), FingerprintGeneralUtil(prefs, UserModelPrefsModule.getInstance()))
                "getVerifyPinViewModel" -> VerifyPinViewModel(inert(), pinLogin, AuthConfigVarsImpl())
                else -> null
            }
        }) { target -> if (target is BaseAuthFragment) { target.loginNavigator = navigator; target.rumTracker = rum; target.loggerManager = inert() } }

        val fragment = VerifyPinFragment()
        val host = hostFragment(Host::class.java, fragment)
        assertEquals("Enter PIN", (fragment.headerSwitcher!!.currentView as android.widget.TextView).text.toString())
        val keys = PinPadView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(fragment.pinPadView!!) as ViewPinPadBinding
        listOf(keys.key1, keys.key2, keys.key3, keys.key4).forEach { it.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1234") to 1, pins to host.verified)
    }

    // The PIN check replaced by another screen and brought back from the back stack gets a new view over the header it
    // already holds: the header keeps its two text views and no others are made for it.
    @Test
    fun aViewRebuiltFromTheBackStackKeepsTheHeader() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        lateinit var navigator: LoginNavigator
        val rum = AuthenticationRumTracker(inert(), inert(), inert(), inert(), inert(), inert())
        navigator = registerLoginGraph(app, { name ->
            val prefs = SharedPrefsRepositories.getInstance()
            when (name) {
                "getPinViewModel" -> PinViewModel(inert(), inert(), BiometricAuthentication(prefs), FingerprintGeneralUtil(prefs, UserModelPrefsModule.getInstance()))
                "getVerifyPinViewModel" -> VerifyPinViewModel(inert(), inert(), AuthConfigVarsImpl())
                else -> null
            }
        }) { target -> if (target is BaseAuthFragment) { target.loginNavigator = navigator; target.rumTracker = rum; target.loggerManager = inert() } }

        val fragment = VerifyPinFragment()
        val manager = hostFragment(Host::class.java, fragment).supportFragmentManager
        manager.beginTransaction().replace(android.R.id.list, androidx.fragment.app.Fragment()).addToBackStack(null).commit()
        manager.executePendingTransactions()
        manager.popBackStackImmediate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(fragment to true, manager.findFragmentById(android.R.id.list) to fragment.isResumed)
        assertEquals(2, fragment.headerSwitcher!!.childCount)
    }
}
