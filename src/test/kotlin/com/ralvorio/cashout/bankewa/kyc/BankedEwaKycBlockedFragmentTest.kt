package com.ralvorio.cashout.bankewa.kyc

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingEvent
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingResult
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingViewModel
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The banked-EWA onboarding's KYC-blocked page (its host adds it on BlockedByKyc, beside the flow's shared view model):
// it tells the user the flow is blocked, and "return home" ends the onboarding with the ExitHome result that the host
// hands back to its caller.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class BankedEwaKycBlockedFragmentTest {

    @Test
    fun showsTheBlockAndReturnHomeEndsTheFlowWithExitHome() {
        val prefs = CashOutSharedPrefs(ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository())
        val events = mutableListOf<BankedEWAOnboardingEvent>()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BankedEWAOnboardingViewModel(fake { _, _ -> emptyFlow<Any>() }, prefs, fake()) as T
        }
        composeFragmentTest<FT1Host>({
            ViewModelProvider(this, factory)[BankedEWAOnboardingViewModel::class.java].exposedEvents.observeForever { events += it.content }
            BankedEwaKycBlockedFragment()
        }) {
            onNodeWithText(activity!!.getString(R.string.banked_ewa_kyc_blocked_title)).assertExists()
            onNodeWithText(activity!!.getString(R.string.banked_ewa_kyc_blocked_return_home)).performClick()
            waitForIdle()
            assertEquals(listOf(BankedEWAOnboardingEvent.FinishOnboarding(BankedEWAOnboardingResult.ExitHome)), events.filterIsInstance<BankedEWAOnboardingEvent.FinishOnboarding>())
        }
    }
}
