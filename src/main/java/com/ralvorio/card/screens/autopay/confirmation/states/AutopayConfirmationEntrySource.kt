/*
 * Declares eight entry sources as a Parcelable enum, so one value can be placed in a Bundle or in
 * saved state.
 */
package com.ralvorio.card.screens.autopay.confirmation.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AutopayConfirmationEntrySource : Parcelable {
    ManualPayConfirmation,
    AutopayPromo,
    StatementDueAlertCard,
    DeepLink,
    AccountActivity,
    Settings,
    CardActivation,
    CardPayment
}
