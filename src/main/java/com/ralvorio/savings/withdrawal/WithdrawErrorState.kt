/*
 * Models the amount-field error on the withdraw screen: none, too low, or too high along with the
 * available cents.
 */
package com.ralvorio.savings.withdrawal

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.Parcelize

sealed class WithdrawErrorState : Parcelable {
    @Parcelize
    object None : WithdrawErrorState()

    @Parcelize
    object AmountTooLow : WithdrawErrorState()

    @Parcelize
    data class AmountTooHigh(val available: Cents) : WithdrawErrorState()
}
