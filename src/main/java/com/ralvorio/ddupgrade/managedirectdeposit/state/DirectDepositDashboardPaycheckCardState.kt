/*
 * Models the paycheck card as exactly one of four stages: empty, upcoming, processing or arrived.
 * Each stage carries only the fields it needs, so the screen can choose a layout by checking which
 * subclass it holds.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.state

import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.TransferToLbaStatus

sealed class DirectDepositDashboardPaycheckCardState {

    /**
     * Holds no data and is the default paycheckSummary in ManageDirectDepositState.Content.
     */
    object EmptyState : DirectDepositDashboardPaycheckCardState()

    /**
     * payDates defaults to two empty strings and the progress fill to 0f, so only enrollment,
     * employer and delay must be supplied.
     */
    data class UpcomingPaycheckStatus(
        val payDates: Pair<String, String> = Pair("", ""),
        val isLightningSpeedEnrolled: Boolean,
        val employerName: String,
        val isDelayed: Boolean,
        val firstProgressBarFilledInAmount: Float = 0f
    ) : DirectDepositDashboardPaycheckCardState()

    data class ProcessingPaycheckStatus(val employerName: String) :
        DirectDepositDashboardPaycheckCardState()

    /**
     * Every amount is Cents; only the card-ownership flag, which defaults to false, and the tip
     * and fee visibility flags, which default to true, may be left out.
     */
    data class ArrivedPaycheckStatus(
        val transferToLbaStatus: TransferToLbaStatus,
        val earlyDayCount: Int,
        val paycheckAmount: Cents,
        val transferOutAmount: Cents,
        val cardSpendTransfersTipsAndFeesAmount: Cents,
        val bankName: String,
        val employerName: String,
        val lbaLast4: String,
        val amountSentToBankAccount: Cents,
        val remainingRecoveryAmount: Cents,
        val ddArrivalDate: String,
        val doesUserHaveRalvoRioCard: Boolean = false,
        val addedToCardAmountCents: Cents,
        val showTips: Boolean = true,
        val showFees: Boolean = true
    ) : DirectDepositDashboardPaycheckCardState()
}
