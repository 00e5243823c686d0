/*
 * Carries an upcoming payment's bank, amount and date as strings, made Parcelable by Parcelize.
 */
package com.ralvorio.card.screens.autopayv2.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoPayUpcomingPaymentDetailsState(
    val bankDetails: String,
    val paymentAmount: String,
    val scheduledDate: String,
) : Parcelable
