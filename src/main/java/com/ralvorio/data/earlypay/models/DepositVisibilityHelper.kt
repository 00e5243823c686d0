package com.ralvorio.data.earlypay.models

import com.ralvorio.core.models.Cents

/**
 * True if any fee amount is above zero. A missing amount, or missing restores, counts as zero.
 */
internal fun EarlyPayRecentDeposit.hasPositiveFeeOrRestore(): Boolean {
    if ((lbaTransferLsFeeAmountCents ?: Cents(0)) > Cents(0)) return true
    if ((restores?.serviceFeeAmountCents ?: Cents(0)) > Cents(0)) return true
    if ((restores?.lsFeesAmountCents ?: Cents(0)) > Cents(0)) return true
    return false
}

/**
 * Only restored tips are checked, and a missing value counts as zero.
 */
internal fun EarlyPayRecentDeposit.hasPositiveRestoreAmount(): Boolean {
    if ((restores?.tipsAmountCents ?: Cents(0)) > Cents(0)) return true
    return false
}

/** The paycheck's transfer breakdown shows when a fee or a restored fee was taken. */
fun isTransferBreakdownVisible(deposit: EarlyPayRecentDeposit): Boolean = deposit.hasPositiveFeeOrRestore()

/** The restores row shows when restored tips are positive. */
fun isRestoresVisible(deposit: EarlyPayRecentDeposit): Boolean = deposit.hasPositiveRestoreAmount()
