package com.landemex.earninexpress.directdeposit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.ralvorio.core.Try
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.unusedSerializer
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.NetworkInterface
import com.welmetor.swagger_v2.api.NativeApi
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The direct-deposit setup result as its callers start it (getStartIntent): "what's next" wins over KYC success,
// success shows the account info, anything else the failure screen; the close button leaves with RESULT_OK.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DirectDepositSetupActivityTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    // The clients and user prefs as the app sets them at start; no request is answered here.
    @Before fun api() {
        SharedPrefsRepositories.initialize(ApplicationProvider.getApplicationContext())
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fake<EncryptedStorage> { if (it == "getString") Try.Success(null) else null })
        ApiModule.networkInterface = fake { "https://express.test/" }
        ApiModule.client = OkHttpClient()
        ApiModule.serializer = unusedSerializer
        ApiModule.nativeApi = fake<NativeApi>()
    }

    private fun launch(intent: Intent) = Robolectric.buildActivity(DirectDepositSetupActivity::class.java, intent)
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun flagsPickTheResultScreen() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        mapOf(
            DirectDepositSetupActivity.getStartIntent(app, true, true, "Ana", "021000021", "1234", showWhatsNext = true) to DirectDepositWhatsNextFragment::class.java,
            DirectDepositSetupActivity.getStartIntent(app, true, false, "Ana", "021000021", "1234") to EnrollmentSuccessFragment::class.java,
            DirectDepositSetupActivity.getStartIntent(app, false, true, "Ana", "", "") to EnrollmentFailureFragment::class.java,
        ).forEach { (intent, screen) ->
            assertEquals(screen, launch(intent).supportFragmentManager.findFragmentById(R.id.container)?.javaClass)
        }
    }

    // The account number is shown grouped in fours from the right, keeping its leading zeros.
    @Test
    fun successKeepsTheAccountNumbersLeadingZeros() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val activity = launch(DirectDepositSetupActivity.getStartIntent(app, true, false, "Ana", "021000021", "0012345678"))
        assertEquals("00 1234 5678", activity.requireViewById<TextView>(R.id.bs_direct_deposit_form_account_number).text.toString())
    }

    @Test
    fun closeLeavesWithOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val activity = launch(DirectDepositSetupActivity.getStartIntent(app, false, false, "Ana", "", ""))
        activity.requireViewById<View>(R.id.direct_deposit_close).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // After enrollment, Got it on the success screen moves on to the status screen, whose button closes with OK.
    @Test
    fun gotItShowsTheStatusScreenWhichClosesWithOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val activity = launch(DirectDepositSetupActivity.getStartIntent(app, true, false, "Ana", "021000021", "1234"))
        activity.requireViewById<View>(R.id.got_it_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val status = activity.supportFragmentManager.findFragmentById(R.id.container) as EnrollmentStatusFragment
        status.requireView().requireViewById<View>(R.id.main_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
