/*
 * Parcelable choice between autopay and manual pay, where manual pay is either unchanged or
 * updated.
 */
package com.ralvorio.card.screens.autopay.confirmation.newterms.states

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class AutopaySelection : Parcelable {

    @Parcelize
    data object Autopay : AutopaySelection() {}

    /**
     * Sealed, so a when over AutopaySelection needs exactly three leaf cases to be exhaustive.
     */
    sealed class ManualPay : AutopaySelection() {

        @Parcelize
        data object Unchanged : ManualPay() {}

        @Parcelize
        data object Updated : ManualPay() {}
    }
}
