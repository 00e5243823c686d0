package com.ralvorio.cashout.bankewa.transferinresult.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutEvent
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultDto
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.bankedEwaCashOutModel
import com.ralvorio.testsupport.cashOutFlow
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The transfer-in summary the banked-EWA cash-out routes to on ShowTransferDetailSummary (FragmentKey.DdaTransferSummary):
// with no error on the home state it offers to move the balance on, and "yes" opens the transfer-speed sheet of the
// shared cash-out flow.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DepositAccountTransferInResultFragmentTest {

    @Test
    fun showsTheSummaryAndYesOpensTheTransferSpeedSheet() {
        val config = BankedEWAConfigVarsImpl
        val offline = RalvorioException("offline")
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(offline)),
            "getUserFinance" to flowOf(UserBankState.Error(offline)))
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fakeOf<CashOutInternalComponent>(
            "getDepositAccountTransferInResultViewModelFactory" to object : DepositAccountTransferInResultViewModel.Factory {
                override fun create(dto: DepositAccountTransferInResultDto) = DepositAccountTransferInResultViewModel(config, home, dto, TransferOutAnalytics(fake()))
            }))
        val events = mutableListOf<BankedEwaCashOutEvent>()
        composeFragmentTest<FT1Host>({
            bankedEwaCashOutModel(cashOutFlow(), Cents(5000), events)
            DepositAccountTransferInResultFragment.createFragment(FragmentKey.DdaTransferSummary(false, Cents(5000), "", Cents(5000)))
        }) {
            onNodeWithText(config.successfulSummaryBody.replace("{ACCOUNT_PLACEHOLDER}", "")).assertExists()
            onNodeWithText(config.summaryPrimaryCTA.replace("{ACCOUNT_PLACEHOLDER}", "")).performClick()
            waitForIdle()
            assertEquals(listOf(BankedEwaCashOutEvent.ShowTransferSpeedSelectionSheet(Cents(5000), "DDA Transfer Summary")), events)
        }
    }
}
