package com.ralvorio.cashout.transferout.ui.success

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.newUserCashOutFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The transfer-out success page as newInstance shows it (the dto under "dto"): it confirms the transfer, and its button
// hands the end of the flow on to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TransferOutSuccessFragmentTest {

    class Host : FT1Host(), TransferOutSuccessFragment.Listener {
        var finished = 0
        override fun onFinishFlow() { finished++ }
    }

    @Test
    fun confirmsTheTransferAndItsButtonFinishesTheFlow() {
        val copy = CashOutSuccessConfigVars()
        val pricing = fakeOf<DynamicPricingConfigVars>("isKillswitch" to true)
        val factory = object : TransferOutSuccessViewModel.Factory {
            override fun create(dto: TransferOutSuccessDto, savedState: SavedStateHandle) = TransferOutSuccessViewModel(
                dto, savedState, copy, CashOutSuccessStringsDataModel, FirstCashoutConfigVars(), TransferOutConfigVarsImpl(),
                TransferOutAnalytics(fake { _, _ -> Unit }), CashOutReceiptUtil(LsFeeDataModel(), fakeOf(), pricing), pricing,
                GetDynamicPricingLightningSpeedLabelUseCase(),
            )
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getTransferOutSuccessViewModel" to factory))
        val flow = newUserCashOutFlow()
        val dto = TransferOutSuccessDto(
            transferOutFromCash = Cents(2000), transferOutFromEarnings = Cents(10345), isLightningSpeedSelected = true,
            transferSpeedFeeActual = Cents(0), transferSpeedFeeStandard = Cents(0), tipAmount = Cents(0),
            totalTransferOutAmount = Cents(12345), wasMoneySentFromRalvorioToTabapay = true, cashoutFlowData = flow,
            fulfillmentDate = 1_700_000_000, showBankNameInSubHeader = true, hasActiveDirectDeposit = false,
        )

        composeFragmentTest<Host>({ TransferOutSuccessFragment.newInstance(dto) }) {
            onNodeWithText(copy.headerCopyTransferConfirmed).assertExists()
            onNodeWithTag("PrimaryButtonTestTag").performClick()
            waitForIdle()
            assertEquals(1, activity!!.finished)
        }
    }
}
