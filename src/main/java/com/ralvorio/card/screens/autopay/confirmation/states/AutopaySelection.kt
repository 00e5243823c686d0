/*
 * Models a closed choice: Autopay, or ManualPay split into Unchanged and Updated. Each leaf is a
 * Parcelable singleton, so a when over AutopaySelection can be exhaustive without an else branch.
 */
package com.ralvorio.card.screens.autopay.confirmation.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AutopaySelection : Parcelable {
    sealed class ManualPay : AutopaySelection() {
        @Parcelize
        data object Unchanged : ManualPay()

        @Parcelize
        data object Updated : ManualPay()
    }

    @Parcelize
    data object Autopay : AutopaySelection()
}
