package com.ralvorio.cashout.usecases

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.data.toVerificationStatus
import com.ralvorio.configvars.cashout.NonRtpDebitBlockConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel.CardStatusModel
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import org.junit.Assert.assertEquals
import org.junit.Test

// The cash-out flow refreshes the card status from the lightning-speed settings, maps it and asks this use case
// whether a non-RTP user may pick a speed, sees it with the "verifying" subtitle, or must add a debit card.
class ShouldBlockCashoutForDebitUseCaseImplTest {

    private fun flow(rtp: Boolean, card: CardStatusModel?) = CashOutFlowData(
        personaInfo = null, maxAvailable = Cents(50000), dailyLimit = Cents(50000), accruedEarnings = Cents(0),
        canActivationBeInstant = true, oneClickCashoutInfo = null, lightningSpeedStatusInfo = null,
        debitCardVerificationStatus = card.toVerificationStatus(), upcomingRestoreDate = null, receiveDate = null,
        accountLastFour = "1234", bankName = "Bank", preselectedTransferSpeed = null, isRtpAvailable = rtp,
        firstCashoutState = FirstCashoutUiState.GOOD_TO_GO, cashoutAmount = Cents(10000), isFirstCashout = false,
        cashBalanceInCents = Cents(0), firstTransferOutMax = Cents(0),
        streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
        attemptedActivationCount = 0, committedActivationCount = 0, creditMonitoringKycStatus = null, productStatus = null,
        productStatusV2 = null, goPassSubscriptionInfoModel = SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
        isEarlyPayEnrolled = false, socialSecurityNotActive = null,
    )

    private fun useCase(enabled: Boolean) = ShouldBlockCashoutForDebitUseCaseImpl(object : NonRtpDebitBlockConfigVars {
        override val enabled = enabled
    })

    private val cards = listOf(null, CardStatusModel.NoCard, CardStatusModel.Error, CardStatusModel.Rejected, CardStatusModel.Pending, CardStatusModel.Approved)

    @Test
    fun nonRtpUsersAreHeldByTheirCardStatus() {
        val blocked = BlockCashoutResult.BlockedShowAddDebit
        assertEquals(
            listOf(blocked, blocked, blocked, blocked, BlockCashoutResult.ShowSpeedSelectionVerifying, BlockCashoutResult.NotBlocked),
            cards.map { useCase(true).shouldBlockCashout(flow(rtp = false, card = it)) },
        )
    }

    @Test
    fun rtpUsersAndTheBlockSwitchedOffLetEveryCardThrough() {
        val expected = cards.map { BlockCashoutResult.NotBlocked }
        assertEquals(expected, cards.map { useCase(true).shouldBlockCashout(flow(rtp = true, card = it)) })
        assertEquals(expected, cards.map { useCase(false).shouldBlockCashout(flow(rtp = false, card = it)) })
    }
}
