package com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutEvent
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.bankedEwaCashOutModel
import com.ralvorio.testsupport.cashOutFlow
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The KYC-unblocked page the banked-EWA cash-out routes to on ShowKycUnblocked: it shows the configured title and body,
// and its button moves the shared cash-out flow on to the transfer-in details.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankedEWAKycUnblockedFragmentTest {

    @Test
    fun showsTheConfiguredTextAndItsButtonShowsTheTransferInDetails() {
        val config = BankedEWAConfigVarsImpl
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fakeOf<CashOutInternalComponent>(
            "getBankedEWAKycUnblockedViewModel" to BankedEWAKycUnblockedViewModel(BankedEWAOnboardingTracker(fake()), config)))
        val events = mutableListOf<BankedEwaCashOutEvent>()
        composeFragmentTest<FT1Host>({
            bankedEwaCashOutModel(cashOutFlow(), Cents(4000), events)
            BankedEWAKycUnblockedFragment.createFragment(FragmentKey.BankedEWA.KycUnblockedScreen)
        }) {
            onNodeWithText(config.kycUnblockedSuccessTitle).assertExists()
            onNodeWithText(config.kycUnblockedSuccessBody).assertExists()
            onNodeWithText(config.kycUnblockedSuccessCta).performClick()
            waitForIdle()
            assertEquals(listOf(BankedEwaCashOutEvent.ShowTransferInDetails(Cents(4000), "")), events)
        }
    }
}
