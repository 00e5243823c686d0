package com.ralvorio.cashout.usecases

import com.ralvorio.cashout.lsfee.data.toVerificationStatus
import com.ralvorio.configvars.cashout.NonRtpDebitBlockConfigVars
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel.CardStatusModel
import com.ralvorio.testsupport.newUserCashOutFlow
import org.junit.Assert.assertEquals
import org.junit.Test

// The cash-out flow refreshes the card status from the lightning-speed settings, maps it and asks this use case
// whether a non-RTP user may pick a speed, sees it with the "verifying" subtitle, or must add a debit card.
class ShouldBlockCashoutForDebitUseCaseImplTest {

    private fun flow(rtp: Boolean, card: CardStatusModel?) = newUserCashOutFlow(rtp = rtp).copy(debitCardVerificationStatus = card.toVerificationStatus(), bankName = "Bank")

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
