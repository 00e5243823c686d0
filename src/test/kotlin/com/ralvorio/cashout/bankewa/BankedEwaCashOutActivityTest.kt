package com.ralvorio.cashout.bankewa

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutDto
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedFragment
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedViewModel
import com.ralvorio.cashout.bankewa.onboarding.GetBankedEwaOnboardingStateUseCase
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.newUserCashOutFlow
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Moving cash out of the deposit account, as home starts it (the LBA-only banked EWA flow, its DTO under
// "cashout_dto"): the flow opens on the transfer speed selection.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankedEwaCashOutActivityTest {

    private val flowData = newUserCashOutFlow(Cents(0), rtp = false, balance = Cents(3000))

    @Test
    fun lbaOnlyFlowOpensOnTheTransferSpeed() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = CashOutSharedPrefs(app.sharedPrefsRepository())
        val analytics = TransferOutAnalytics(fake { _, _ -> Unit })
        val flow = object : BankedEwaCashOutViewModel.Factory {
            override fun createViewModel(dto: BankedEwaCashOutDto) = BankedEwaCashOutViewModel(dto, fake(), inert(), Dispatchers.Unconfined,
                GetBankedEwaOnboardingStateUseCase(fake(), prefs), analytics)
        }
        val speed = object : SelectTransferSpeedViewModel.Factory {
            override fun create(savedState: SavedStateHandle, depositAccountBalance: Cents, cashoutFlowData: CashOutFlowData,
                                defaultIsLightningSpeedSelected: Boolean?, entryPoint: String) =
                SelectTransferSpeedViewModel(savedState, depositAccountBalance, cashoutFlowData, defaultIsLightningSpeedSelected, entryPoint,
                    inert(), analytics, CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), DynamicPricingConfigVarsImpl()))
        }
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getBankedEwaCashOutViewModelFactory" to flow, "getSelectTransferSpeedViewModel" to speed))
        val intent = Intent(app, BankedEwaCashOutActivity::class.java).putExtra("cashout_dto", BankedEwaCashOutDto(true, flowData, "HS"))

        runComposeScreenTest<BankedEwaCashOutActivity>(intent) {
            mainClock.autoAdvance = false
            mainClock.advanceTimeBy(500)
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.container) is SelectTransferSpeedFragment)
        }
    }

    @Test
    fun lbaOnlyFlowWithNoDepositBalanceOpensTheTransferSpeedOnZero() {
        // With no deposit balance known (no banked EWA data), the transfer speed sheet was worked out over -$0.01.
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val analytics = TransferOutAnalytics(fake { _, _ -> Unit })
        val flow = object : BankedEwaCashOutViewModel.Factory {
            override fun createViewModel(dto: BankedEwaCashOutDto) = BankedEwaCashOutViewModel(dto, fake(), inert(), Dispatchers.Unconfined,
                GetBankedEwaOnboardingStateUseCase(fake(), CashOutSharedPrefs(app.sharedPrefsRepository())), analytics)
        }
        val balances = mutableListOf<Cents>()
        val speed = object : SelectTransferSpeedViewModel.Factory {
            override fun create(savedState: SavedStateHandle, depositAccountBalance: Cents, cashoutFlowData: CashOutFlowData,
                                defaultIsLightningSpeedSelected: Boolean?, entryPoint: String): SelectTransferSpeedViewModel {
                balances += depositAccountBalance
                return SelectTransferSpeedViewModel(savedState, depositAccountBalance, cashoutFlowData, defaultIsLightningSpeedSelected, entryPoint,
                    inert(), analytics, CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), DynamicPricingConfigVarsImpl()))
            }
        }
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getBankedEwaCashOutViewModelFactory" to flow, "getSelectTransferSpeedViewModel" to speed))
        val intent = Intent(app, BankedEwaCashOutActivity::class.java).putExtra("cashout_dto", BankedEwaCashOutDto(true, flowData.copy(bankedEwa = null), "HS"))

        runComposeScreenTest<BankedEwaCashOutActivity>(intent) {
            mainClock.autoAdvance = false
            mainClock.advanceTimeBy(500)
            assertEquals(listOf(Cents(0)), balances)
        }
    }
}
