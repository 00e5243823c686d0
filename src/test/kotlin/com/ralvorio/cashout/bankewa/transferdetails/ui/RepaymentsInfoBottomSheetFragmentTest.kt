package com.ralvorio.cashout.bankewa.transferdetails.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.data.BankedEwaCashoutStep
import com.ralvorio.cashout.bankewa.transferdetails.RepaymentInfoViewModel
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.bankedEwaCashOutModel
import com.ralvorio.testsupport.cashOutFlow
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The repayments sheet over the banked-EWA cash-out (the accounts under "KEY_ACCOUNTS"): it lists the accounts repaid
// from, and OK closes it with the shared flow back on the transfer-in details step.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RepaymentsInfoBottomSheetFragmentTest {

    @Test
    fun listsTheAccountsAndOkReturnsToTheTransferInDetails() {
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fakeOf<CashOutInternalComponent>(
            "getRepaymentInfoViewModelFactory" to object : RepaymentInfoViewModel.Factory {
                override fun create(accounts: List<String>) = RepaymentInfoViewModel(accounts)
            }))
        lateinit var flow: BankedEwaCashOutViewModel
        composeFragmentTest<FT1Host>({
            flow = bankedEwaCashOutModel(cashOutFlow(), Cents(2500), mutableListOf())
            RepaymentsInfoBottomSheetFragment().apply { arguments = bundleOf("KEY_ACCOUNTS" to arrayListOf("Chase *1234", "Ally *9876")) }
        }) {
            onNodeWithText("Chase *1234").assertExists()
            onNodeWithText("Ally *9876").assertExists()
            onNodeWithText(activity!!.getString(android.R.string.ok)).performClick()
            waitForIdle()
            assertEquals(null, activity!!.supportFragmentManager.findFragmentByTag(RepaymentsInfoBottomSheetFragment::class.java.name))
            assertEquals(BankedEwaCashoutStep.TransferInDetails, flow.uiState.value.step)
        }
    }
}
