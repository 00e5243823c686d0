package com.ralvorio.cashout.transferout.ui.enteramount

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.cashout.usecase.ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVarsImpl
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The transfer-out amount page as the transfer-out activity adds it (the dto under "dto"): an amount typed in is split
// cash first and the split is handed to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EnterAmountFragmentTest {

    class Host : FT1Host(), EnterAmountFragment.Listener {
        val splits = mutableListOf<Pair<Cents?, Cents?>>()
        override fun onTransferAmountUpdated(cashAmount: Cents?, earningsAmount: Cents?) { splits += cashAmount to earningsAmount }
        override fun onInfoClicked() {}
    }

    @Test
    fun aTypedAmountIsSplitAndHandedToTheHost() {
        val banner = fakeOf<CashoutHomeDepotBannerConfigVars>("getEnabled" to false, "getBannerTextForCardUsers" to "", "getBannerText" to "")
        val factory = object : EnterAmountViewModel.Factory {
            override fun create(dto: EnterAmountDto) = EnterAmountViewModel(dto, TransferOutConfigVarsImpl(),
                TransferOutAnalytics(fake { _, _ -> Unit }), ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase(banner), banner,
                MinimumCashOutWheelAmountConfigVarsImpl())
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getEnterAmountViewModelFactory" to factory))

        composeFragmentTest<Host>({ EnterAmountFragment().apply { arguments = androidx.core.os.bundleOf("dto" to EnterAmountDto(Cents(2000), Cents(5000))) } }) {
            onNodeWithTag("AmountToTransferTestTag").performTextInput("35")
            waitForIdle()
            assertEquals(Cents(2000) to Cents(1500), activity!!.splits.last())
        }
    }

    @Test
    fun anAmountTypedWithCentsIsHandedOnToTheCent() {
        // Typing $4.99 told the host to transfer $4.98.
        val banner = fakeOf<CashoutHomeDepotBannerConfigVars>("getEnabled" to false, "getBannerTextForCardUsers" to "", "getBannerText" to "")
        val factory = object : EnterAmountViewModel.Factory {
            override fun create(dto: EnterAmountDto) = EnterAmountViewModel(dto, TransferOutConfigVarsImpl(),
                TransferOutAnalytics(fake { _, _ -> Unit }), ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase(banner), banner,
                MinimumCashOutWheelAmountConfigVarsImpl())
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getEnterAmountViewModelFactory" to factory))

        composeFragmentTest<Host>({ EnterAmountFragment().apply { arguments = androidx.core.os.bundleOf("dto" to EnterAmountDto(Cents(2000), Cents(5000))) } }) {
            onNodeWithTag("AmountToTransferTestTag").performTextInput("4.99")
            waitForIdle()
            assertEquals(Cents(499) to null, activity!!.splits.last())
        }
    }
}
