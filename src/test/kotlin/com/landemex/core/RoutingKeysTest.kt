package com.landemex.core

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import android.widget.EditText
import android.widget.ListView
import com.landemex.features.settings.ActSettings
import com.ralvorio.referrals.employee.ui.EmployeeReferralDialog
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralFragment
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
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

    // The home's direct deposit link ("update_manual_dd"; in the multi-product experience only for a user enrolled in
    // early pay, the seed's Nadia Brooks) opens the direct deposit setup; its Atomic choice (the find your employer card's
    // "I get paid on") opens the payroll provider screen (IntentKey.PayrollProvider), which gets an access token from the
    // payroll provider service and presents Transact: its stand-in ends the session as a user closing it, with no switch
    // made, so the screen finishes canceled and the user is back in the setup.
    @Test
    fun theDirectDepositSetupsAtomicChoiceOpensThePayrollProviderScreen() = with(user) {
        val home = signIn("nadia.brooks@example.com", "Early-Deposit-2024")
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

    // The change_employer link opens the settings on the employer list; the user searches for the employer and picks
    // one that is not a partner, and the work email as the earnings method. The stand-in refuses the employer (462)
    // with the partners to suggest; the referral dialog offers them, and its button sends the referral, which the
    // stand-in records with a link; the settings show the referral share screen (FragmentKey.Referral.ShareReferral),
    // whose close (back) ends the settings.
    @Test
    fun anEmployerThatIsNoPartnerLeadsToTheEmployeeReferralsShareScreen() = with(user) {
        val home = signIn()
        home.get().homeDeepLinkViewModel.deepLinkRepository.postDeepLink("change_employer", null)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActSettings::class.java.name, intent?.component?.className)
        val settings = Robolectric.buildActivity(ActSettings::class.java, intent).setup().get()
        val shown = { type: Class<*> -> settings.supportFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.isResumed }?.view }
        settle(200) { shown(BrowseEmployerFragment::class.java)?.findViewById<ListView>(com.ralvorio.workinfo.R.id.resultsList)?.adapter?.isEmpty == false }
        val browse = shown(BrowseEmployerFragment::class.java)!!
        val results = browse.findViewById<ListView>(com.ralvorio.workinfo.R.id.resultsList)
        allViews(browse).filterIsInstance<EditText>().first().setText("sunset d")
        settle(200) { results.isShown && results.adapter?.count == 1 }
        val row = results.adapter.getView(0, null, results)
        assertEquals("Sunset Diner", texts(row).singleOrNull())
        results.performItemClick(row, 0, 0)
        settle(200) { shown(ChooseEarningMethodFragment::class.java)?.findViewById<View>(com.ralvorio.workinfo.R.id.optionsContainer)?.isShown == true }
        val method = shown(ChooseEarningMethodFragment::class.java)!!
        method.findViewById<View>(com.ralvorio.workinfo.R.id.optionsContainer).performClick()
        val next = method.findViewById<View>(com.ralvorio.workinfo.R.id.continueButton)
        settle { next.isEnabled }
        next.performClick()
        var dialog: EmployeeReferralDialog? = null
        settle(200) { dialog = settings.supportFragmentManager.fragments.filterIsInstance<EmployeeReferralDialog>().firstOrNull(); dialog?.dialog?.isShowing == true }
        val window = dialog!!.requireDialog().window!!.decorView
        settle { "Bayview Staffing" in texts(window).joinToString() }
        assertTrue(texts(window).toString(), texts(window).any { "Sunset Diner" in it && "Harbor Street Bakery" in it && "Bayview Staffing" in it })
        assertTrue(click(window, "Employee referral primary cta"))
        settle(200) { shown(ReferralFragment::class.java) != null }
        assertTrue(settings.supportFragmentManager.fragments.map { it.javaClass.simpleName }.toString(), shown(ReferralFragment::class.java) != null)
        // Back (the screen's close) ends the settings, as it ends the referral activity.
        settings.onBackPressedDispatcher.onBackPressed()
        settle(20) { settings.isFinishing }
        assertTrue(settings.isFinishing)
    }
}
