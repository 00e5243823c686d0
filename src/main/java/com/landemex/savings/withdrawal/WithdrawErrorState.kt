/*
 * Parcelable error states for a withdrawal amount: none, too low, or too high, carrying the
 * available Cents.
 */
package com.landemex.savings.withdrawal

import android.os.Parcelable

import com.ralvorio.core.models.Cents

import kotlinx.android.parcel.Parcelize

sealed class WithdrawErrorState : Parcelable {
    @Parcelize
    object None : WithdrawErrorState()

    @Parcelize
    object AmountTooLow : WithdrawErrorState()

    @Parcelize
    data class AmountTooHigh(val available: Cents) : WithdrawErrorState()
}
