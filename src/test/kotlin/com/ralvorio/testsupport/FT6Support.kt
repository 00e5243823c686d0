package com.ralvorio.testsupport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutDto
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutEvent
import com.ralvorio.cashout.bankewa.onboarding.GetBankedEwaOnboardingStateUseCase
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import kotlinx.coroutines.Dispatchers

/**
 * The banked-EWA cash-out activity's shared view model, put in the host's store as BankedEwaCashOutActivity's factory
 * does, for the cash-out flow data given and with the amount the user moved in; the events it sends are kept in the list.
 */
fun ViewModelStoreOwner.bankedEwaCashOutModel(flow: CashOutFlowData, transferIn: Cents?,
                                              sent: MutableList<BankedEwaCashOutEvent>): BankedEwaCashOutViewModel {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BankedEwaCashOutViewModel(
            BankedEwaCashOutDto(cashoutFlowData = flow, entryPoint = "test"), fake(), BankedEWAConfigVarsImpl,
            Dispatchers.Main, GetBankedEwaOnboardingStateUseCase(fake(), CashOutSharedPrefs(fake())), TransferOutAnalytics(fake())) as T
    }
    return ViewModelProvider(this, factory)[BankedEwaCashOutViewModel::class.java].apply {
        uiState.value = uiState.value.copy(transferInAmount = transferIn)
        events.observeForever { sent += it.content }
    }
}

/** A user's cash-out data with the amount chosen on the wheel. */
fun cashOutFlow(amount: Cents = Cents(2500)) = CashOutFlowData(
    personaInfo = null, maxAvailable = Cents(50000), dailyLimit = Cents(40000), accruedEarnings = Cents(1200),
    canActivationBeInstant = true, oneClickCashoutInfo = null, lightningSpeedStatusInfo = null,
    debitCardVerificationStatus = DebitCardVerificationStatus.None, upcomingRestoreDate = 1_700_000_000L, receiveDate = null,
    accountLastFour = "1234", bankName = null, preselectedTransferSpeed = null, isRtpAvailable = true,
    firstCashoutState = FirstCashoutUiState.GOOD_TO_GO, cashoutAmount = amount, isFirstCashout = false,
    cashBalanceInCents = Cents(3000), firstTransferOutMax = Cents(0),
    streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
    attemptedActivationCount = 2, committedActivationCount = 1, creditMonitoringKycStatus = null, productStatus = null,
    productStatusV2 = null, goPassSubscriptionInfoModel = SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
    isEarlyPayEnrolled = true, socialSecurityNotActive = null,
)
