package com.ralvorio.onboarding.bankfinaldecision

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The neobank education page as onboarding shows it: with no known bank it names the generic bank, and Continue tells
// the host activity (its Listener, as ActOnboard is) that the bank decision is made.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankEducationFragmentTest {

    class Host : AppCompatActivity(), BankEducationFragment.Listener {
        var decisions = 0
        override fun onBankDecisionMade() { decisions++ }
    }

    @Test
    fun namesTheBankAndContinueTellsTheHost() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = OnboardingSharedPrefs(fakeOf<SharedPrefsRepository>())
        app.componentManager.register(fakeOf<OnboardingComponent>("getBankEducationViewModel" to
            BankEducationViewModel(NeobanksExperimentsConfigVars, prefs, fake { _, _ -> Unit })))
        runFragmentScreenTest(BankEducationFragment(), Host::class.java) {
            onNodeWithText(app.getString(R.string.bank_screen_educated_title, "Onboarding neobank final universal bank")).assertExists()
            onNodeWithText("Continue").performClick()
            waitForIdle()
            assertEquals(1, activity!!.decisions)
        }
    }

    @Test
    fun aRecreatedHostIsNotToldAgainAfterContinue() {
        val prefs = OnboardingSharedPrefs(fakeOf<SharedPrefsRepository>())
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fakeOf<OnboardingComponent>(
            "getBankEducationViewModel" to BankEducationViewModel(NeobanksExperimentsConfigVars, prefs, fake { _, _ -> Unit })))
        runFragmentScreenTest(BankEducationFragment(), Host::class.java) {
            onNodeWithText("Continue").performClick()
            waitForIdle()
            val first = activity!!
            runOnUiThread { first.recreate() }
            waitForIdle()
            assertEquals(listOf(1, 0), listOf(first.decisions, activity!!.decisions))
        }
    }
}
