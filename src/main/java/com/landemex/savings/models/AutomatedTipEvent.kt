/*
 * Parcelable record of one scheduled automatic deposit, its date, linked transaction and
 * cancellability.
 */
package com.landemex.savings.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDate

@Parcelize
data class AutomatedTipEvent(
    val automatedTipEventId: Long,
    val scheduledFor: LocalDate,
    val savingsTransactionId: Long,
    val isCancellable: Boolean
) : Parcelable {

}
