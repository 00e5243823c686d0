package com.ralvorio.cashout.bankewa.lbatransferout.ui

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.BankedEwaCashOutActivity
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutDto
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutMoneyValidatorUtils
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutDto
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedViewModel
import com.ralvorio.cashout.bankewa.lbatransferout.usecases.ShouldShowLsfeeExplainerBottomSheetUseCase
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAConfiguration
import com.ralvorio.cashout.bankewa.onboarding.GetBankedEwaOnboardingStateUseCase
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.DebitCardVerificationStatus as HomeDebitCardStatus
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Moving cash out of the deposit account (BankedEwaCashOutActivity, LBA-only): the speed page's button opens the
// transfer-out page, which offers the whole deposit balance to the linked bank.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LbaTransferOutFragmentTest {

    private val flowData = CashOutFlowData(
        personaInfo = null, maxAvailable = Cents(50000), dailyLimit = Cents(50000), accruedEarnings = Cents(0),
        canActivationBeInstant = true, oneClickCashoutInfo = null, lightningSpeedStatusInfo = null,
        debitCardVerificationStatus = DebitCardVerificationStatus.None, upcomingRestoreDate = null, receiveDate = null,
        accountLastFour = "1234", bankName = "Chase", preselectedTransferSpeed = null, isRtpAvailable = false,
        firstCashoutState = FirstCashoutUiState.GOOD_TO_GO, cashoutAmount = Cents(0), isFirstCashout = false,
        cashBalanceInCents = Cents(5000), firstTransferOutMax = Cents(0),
        streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
        attemptedActivationCount = 0, committedActivationCount = 0, creditMonitoringKycStatus = null, productStatus = null,
        productStatusV2 = null, goPassSubscriptionInfoModel = SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
        isEarlyPayEnrolled = false, socialSecurityNotActive = null, bankedEwa = BankedEWAConfiguration(Cents(5000)),
    )

    private val tracked = mutableListOf<Any?>() // the button names of the tracked presses

    private fun transferOutIntent(): Intent {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = CashOutSharedPrefs(SharedPrefsRepositoryImpl(androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)))
        prefs.hasSeenLsFeeExplainerBottomSheet = true // the fee explainer sheet was shown on an earlier visit
        val analytics = TransferOutAnalytics(fake { name, args ->
            if (name == "track") (args?.getOrNull(2) as? Map<*, *>)?.get("buttonName")?.let { tracked += it }; Unit })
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
        val bank = UserBankModel("1234", "1234", 0, 0, "Acme Bank", null, false, BankConnectionStatus.Healthy, false)
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Data(bank)), "getHomeState" to flowOf(UserFinanceState.Data(
            UserFinanceModel(false, HomeDebitCardStatus.None, false, false, 0, 0, false, false, upcomingRestoreDate = 1_800_000_000L))))
        val lba = object : LbaTransferOutViewModel.Factory {
            override fun create(dto: LbaTransferOutDto) = LbaTransferOutViewModel(BankedEWAConfigVarsImpl, home,
                LbaTransferOutMoneyValidatorUtils(), analytics, ShouldShowLsfeeExplainerBottomSheetUseCase(prefs), prefs, dto)
        }
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getBankedEwaCashOutViewModelFactory" to flow,
            "getSelectTransferSpeedViewModel" to speed, "getLbaTransferOutViewModelFactory" to lba))
        return Intent(app, BankedEwaCashOutActivity::class.java).putExtra("cashout_dto", BankedEwaCashOutDto(true, flowData, "HS"))
    }

    private fun openTransferOut(block: androidx.compose.ui.test.AndroidComposeUiTest<BankedEwaCashOutActivity>.() -> Unit) =
        runComposeScreenTest<BankedEwaCashOutActivity>(transferOutIntent()) {
            mainClock.autoAdvance = false
            mainClock.advanceTimeBy(500)
            // What the speed page's button calls on its host (standard speed, no fee).
            activity!!.runOnUiThread { activity!!.onCtaClicked(false, Cents(0), Cents(0)) }
            mainClock.advanceTimeBy(500)
            block()
        }

    @Test
    fun transferOutPageOffersTheBalanceToTheLinkedBank() = openTransferOut {
        assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.container) is LbaTransferOutFragment)
        onNodeWithText("to Acme Bank *1234").assertExists()
    }

    // The page's back icon is tracked under its own button name before it goes back.
    @Test
    fun theBackIconIsTrackedByName() = openTransferOut {
        tracked.clear()
        onNodeWithContentDescription("Back description").performClick()
        assertEquals(listOf("Back"), tracked)
    }
}
