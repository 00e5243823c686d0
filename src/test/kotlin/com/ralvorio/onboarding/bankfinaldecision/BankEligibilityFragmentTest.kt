package com.ralvorio.onboarding.bankfinaldecision

import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.onboarding.R
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

// The neobank eligibility page as onboarding shows it (its view model from Koin): Continue checks the bank, stores the
// answer and tells the host activity (its Listener, as ActOnboard is) to go on.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class BankEligibilityFragmentTest {

    class Host : AppCompatActivity(), BankEligibilityFragment.Listener {
        var continued = 0
        override fun onContinueClicked() { continued++ }
        override fun onCloseClicked() = Unit
    }

    @After fun stop() { stopKoin() }

    @Test
    fun continueChecksTheBankAndTellsTheHost() {
        val prefs = OnboardingSharedPrefs(SharedPrefsRepositoryImpl(
            PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())))
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(RalvorioException("down"))))
        startKoin { modules(module { factory { BankEligibilityViewModel(CheckUserBankAccountBlockedUseCase(home), prefs,
            NeobanksExperimentsConfigVars, fake { _, _ -> Unit }, fakeOf<MultiProductConfigVars>("isEnabled" to false)) } }) }
        runFragmentScreenTest(BankEligibilityFragment.newInstance(), Host::class.java) {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            onNodeWithText(context.getString(R.string.onboarding_eligibility_title, "Bank login institution other")).assertExists()
            onNodeWithText("Preference bank update button cta").performClick()
            waitForIdle()
            assertEquals(1, activity!!.continued)
            assertEquals(true, prefs.isBankEligible)
        }
    }
}
