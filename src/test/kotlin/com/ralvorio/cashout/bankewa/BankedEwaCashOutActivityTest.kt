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
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.Dispatchers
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

    private val flowData = CashOutFlowData(
        personaInfo = null, maxAvailable = Cents(50000), dailyLimit = Cents(50000), accruedEarnings = Cents(0),
        canActivationBeInstant = true, oneClickCashoutInfo = null, lightningSpeedStatusInfo = null,
        debitCardVerificationStatus = DebitCardVerificationStatus.None, upcomingRestoreDate = null, receiveDate = null,
        accountLastFour = "1234", bankName = "Chase", preselectedTransferSpeed = null, isRtpAvailable = false,
        firstCashoutState = FirstCashoutUiState.GOOD_TO_GO, cashoutAmount = Cents(0), isFirstCashout = false,
        cashBalanceInCents = Cents(3000), firstTransferOutMax = Cents(0),
        streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
        attemptedActivationCount = 0, committedActivationCount = 0, creditMonitoringKycStatus = null, productStatus = null,
        productStatusV2 = null, goPassSubscriptionInfoModel = SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
        isEarlyPayEnrolled = false, socialSecurityNotActive = null,
    )

    @Test
    fun lbaOnlyFlowOpensOnTheTransferSpeed() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = CashOutSharedPrefs(SharedPrefsRepositoryImpl(androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)))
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
}
