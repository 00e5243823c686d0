/*
 * Upcoming autopay payment details, Parcelable so they fit in a Bundle; amount and date stay
 * strings.
 */
package com.ralvorio.card.screens.autopay.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoPayUpcomingPaymentDetailsState(
    val bankDetails: String,
    val paymentAmount: String,
    val scheduledDate: String,
) : Parcelable
