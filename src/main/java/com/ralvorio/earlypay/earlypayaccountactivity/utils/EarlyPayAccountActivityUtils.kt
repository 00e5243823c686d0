/*
 * Turns account activity records into paycheck sections and transfer-out rows, and fills in one
 * section's paycheck overview. toPreviousPaycheckSections builds the section list first;
 * applyDepositDetails later attaches formatted deposit details to the section whose activityId
 * matches, using toTransferOutLineItems for the restored transfers. withUpdatedFlag sets the
 * next-page loading flag on the state variants that carry it.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.utils

import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatCents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.formatWholeDollars
import com.ralvorio.core.utils.hasFractionalCents
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountDirectDepositDetails
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState
import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckOverview
import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckSection
import com.ralvorio.earlypay.earlypayaccountactivity.state.TransferOutLineItemState

import kotlin.math.abs

// Activities without a date are skipped.
internal fun List<DomainRalvorioAccountActivity>.toPreviousPaycheckSections(): LinkedHashSet<PreviousPaycheckSection> {
    // Collecting into a LinkedHashSet keeps the activities' order and keeps only the first of any
    // sections that compare equal.
    return mapNotNull {
        it.activityDate?.let { activityDate ->
            PreviousPaycheckSection(
                DateUtils.formatDate(activityDate) ?: "",
                activityId = it.activityId
            )
        }
    }.toCollection(LinkedHashSet())
}

/**
 * A null list gives null; otherwise the bare return null inside map exits the whole function, not
 * just one element.
 */
internal fun List<DomainRalvorioAccountActivity>?.toTransferOutLineItems(): ArrayList<TransferOutLineItemState>? {
    return this?.map {
        // Any activity without an amount or a date makes the whole result null.
        val amountCents = it.amount ?: return null
        val activityDate = it.activityDate ?: return null

        val description = it.description
        val date = DateUtils.formatDate(activityDate)
        // The sign is dropped before formatting, so Cents(-2500) and Cents(2500) show the same
        // text.
        val amount = amountCents.absoluteValue().formatMoney()
        // With no cashout details, tips and fees default to zero and isLightningSpeed is false.
        val tips = it.cashoutDetails?.tipAmountCents ?: Cents(0)
        val fees = it.cashoutDetails?.feeAmountCents ?: Cents(0)
        val isLightningSpeed = it.cashoutDetails?.transferMethod == DomainRalvorioAccountCashoutDetails.TransferMethod.LIGHTNINGSPEED

        TransferOutLineItemState(description, date, amount, tips, fees, isLightningSpeed)
    }?.let { ArrayList(it) }
}

/**
 * Only EarlyPayOnly and EarlyPayAndCashout are copied with the new flag; any other state is
 * returned unchanged.
 */
internal fun EarlyPayAccountActivityState.withUpdatedFlag(isLoading: Boolean) =
    when (this) {
        is EarlyPayAccountActivityState.EarlyPayOnly -> copy(
            isLoadingNextPage = isLoading
        )
        is EarlyPayAccountActivityState.EarlyPayAndCashout -> copy(
            isLoadingNextPage = isLoading
        )
        else -> this
    }

internal fun Cents.absoluteValue() = Cents(abs(this.value))

/**
 * Returns a List rather than a set; sections with other ids pass through as they are, and if no id
 * matches, every section is returned unchanged.
 */
internal fun applyDepositDetails(
    sections: LinkedHashSet<PreviousPaycheckSection>,
    activityId: String,
    depositDetails: DomainRalvorioAccountDirectDepositDetails
) = sections.map {
    if (it.activityId == activityId) {
        val depositAmount = depositDetails.depositAmountCents ?: Cents(0)
        val restoreAmount = depositDetails.restoreAmountCents ?: Cents(0)
        val lbaTransferAmount = depositDetails.lbaTransferAmountCents ?: Cents(0)
        // Each amount is a whole-dollar string paired with a cents string that is null when there
        // are no fractional cents; the fee is null when missing or zero, and the last argument is
        // true only for a nonzero restore amount.
        val overview = PreviousPaycheckOverview(
            depositAmount.formatWholeDollars(showDollarSign = true) to
                depositAmount.formatCents(false, true).takeIf { depositAmount.hasFractionalCents() },
            restoreAmount.formatWholeDollars(showDollarSign = true) to
                restoreAmount.formatCents(false, true).takeIf { restoreAmount.hasFractionalCents() },
            lbaTransferAmount.formatWholeDollars(showDollarSign = true) to
                lbaTransferAmount.formatCents(false, true).takeIf { lbaTransferAmount.hasFractionalCents() },
            depositDetails.lbaTransferBankName ?: "",
            depositDetails.lbaTransferBankAccountLast4 ?: "",
            depositDetails.employerName ?: "",
            depositDetails.transferOutRestoredActivities.toTransferOutLineItems(),
            depositDetails.lbaTransferLsFeeAmount
                ?.takeIf { it != Cents(0) }
                ?.formatMoney(),
            restoreAmount != Cents(0)
        )

        it.copy(paycheckDetails = overview)
    } else {
        it
    }
}
