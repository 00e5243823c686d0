package com.landemex.core

import android.app.Activity
import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.landemex.ui.activities.ActHome
import com.ralvorio.ddupgrade.directdeposit.DDSetupActivity
import com.ralvorio.payrollprovider.PayrollProviderActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity.IntentForResult

// Keys that the app's navigator resolves through the routing modules, from the start against the backend stand-in.
@RunWith(StandInRunner::class)
@Config(application = ActiveHours::class, qualifiers = "w360dp-h1600dp")
class RoutingKeysTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = AppUser(app)

    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f7a0c2b9d4e63")
    }

    // The home's direct deposit link ("update_manual_dd") opens the direct deposit setup; its Atomic choice (the find
    // your employer card's "I get paid on") opens the payroll provider screen (IntentKey.PayrollProvider), which gets an
    // access token from the payroll provider service and presents Transact: its stand-in ends the session as a user
    // closing it, with no switch made, so the screen finishes canceled and the user is back in the setup.
    @Test
    fun theDirectDepositSetupsAtomicChoiceOpensThePayrollProviderScreen() = with(user) {
        val home = signIn()
        home.get().homeDeepLinkViewModel.deepLinkRepository.postDeepLink("update_manual_dd", null)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DDSetupActivity::class.java.name, intent?.component?.className)
        val setup = Robolectric.buildActivity(DDSetupActivity::class.java, intent).setup()
        settle(300) { "I get paid on" in texts(setup.get().window.decorView) }
        assertTrue(texts(setup.get().window.decorView).toString(), click(setup.get().window.decorView, "I get paid on"))
        var started: IntentForResult? = null
        settle { started = shadowOf(setup.get()).nextStartedActivityForResult; started != null }
        assertEquals(PayrollProviderActivity::class.java.name, started?.intent?.component?.className)
        val provider = Robolectric.buildActivity(PayrollProviderActivity::class.java, started!!.intent).setup()
        settle(200) { provider.get().isFinishing }
        val shadow = shadowOf(provider.get())
        assertEquals(Activity.RESULT_CANCELED, shadow.resultCode)
        assertTrue("the user closed the session", shadow.resultIntent.getBooleanExtra("result", false))
        shadowOf(setup.get()).receiveResult(started!!.intent, shadow.resultCode, shadow.resultIntent)
        settle(20) { false }
        assertFalse("back in the setup", setup.get().isFinishing)
        assertTrue("I get paid on" in texts(setup.get().window.decorView))
    }
}
