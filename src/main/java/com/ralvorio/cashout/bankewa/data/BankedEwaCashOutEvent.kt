/*
 * Defines the closed set of events the banked EWA cash-out flow can emit. Because the class is
 * sealed, a when over an event can cover every case without an else branch. Singleton objects
 * signal transitions that need no data, such as going back, closing, loading and errors. Data
 * classes carry the amounts, status strings and flags a handler needs to act on.
 */
package com.ralvorio.cashout.bankewa.data

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.data.CreateLbaTransferOutRequest

sealed class BankedEwaCashOutEvent {
    /**
     * Carries the exception object itself, not just a message, so a handler can inspect the
     * failure.
     */
    data class BankedEwaAccountCreateFailed(val exception: RalvorioException) : BankedEwaCashOutEvent()

    object StartBankedEWAOnboarding : BankedEwaCashOutEvent()
    object OnBankedEWADepositAccountCreated : BankedEwaCashOutEvent()
    data class ShowTransferInDetails(
        val transferInAmount: Cents,
        val bankedEwaStatus: String,
    ) : BankedEwaCashOutEvent()

    /**
     * transferInAmount may be null here, so a handler must not assume an amount is already known.
     */
    data class ShowTransferSpeedSelectionSheet(
        val transferInAmount: Cents?,
        val entryPoint: String,
    ) : BankedEwaCashOutEvent()
    data class ShowTransferDetailSummary(
        val totalDepositAmountInCents: Cents,
        val isPendingTransfer: Boolean,
        val bankedEwaStatus: String,
        val transferAmount: Cents,
    ) : BankedEwaCashOutEvent()
    /**
     * Amounts here are plain Int cents, not Cents like the other events, so values held as Cents
     * must be converted before this event is built.
     */
    data class ShowCashOutSuccess(
        val transferOutAmountCents: Int,
        val feeCents: Int,
        val userTransferSpeedPreference: CreateLbaTransferOutRequest.UserTransferSpeedPreference,
        val cashoutTitle: String,
        val wasMoneySentFromRalvorioToTabapay: Boolean,
        val fulfillmentDate: Long,
    ) : BankedEwaCashOutEvent()
    data class ShowCashOutWheel(
        val transferInAmount: Cents?,
    ) : BankedEwaCashOutEvent()
    /**
     * depositAccountBalance may be null here, unlike the non-null balance in
     * BankedEwaCashOutUiState.
     */
    data class ShowEnterAmountScreen(
        val depositAccountBalance: Cents?,
        val cashoutAmount: Cents,
        val isLightningSpeedSelected: Boolean,
        val actualFeeAmount: Cents,
        val standardFeeAmount: Cents,
        val bankedEwaStatus: String,
    ) : BankedEwaCashOutEvent()
    object ShowKycUnblocked : BankedEwaCashOutEvent()
    object GoBack : BankedEwaCashOutEvent()
    object Close : BankedEwaCashOutEvent()
    object ShowLoading : BankedEwaCashOutEvent()
    object DismissLoading : BankedEwaCashOutEvent()
    object ShowError : BankedEwaCashOutEvent()
    data class DepositAccountTermsClicked(val url: String) : BankedEwaCashOutEvent()
}
