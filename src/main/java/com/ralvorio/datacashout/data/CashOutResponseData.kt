/*
 * Carries one cashout result, amounts in cents, as a Parcelable data class whose parceling code
 * @Parcelize generates, so it can be put in a Bundle or Intent.
 */
package com.ralvorio.datacashout.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashOutResponseData(
    val tipInCents: Int,
    val cashOutAmountInCents: Int,
    val wasMoneySentFromRalvorioToTabapay: Boolean,
    val restoreDate: String,
    val activationDate: String?,
    val arrivalTime: ArrivalTime?,
    val activationNote: ActivationNote?,
    val activationTypeId: Int
) : Parcelable
