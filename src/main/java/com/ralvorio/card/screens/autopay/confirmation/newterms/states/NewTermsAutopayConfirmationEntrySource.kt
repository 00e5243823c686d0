package com.ralvorio.card.screens.autopay.confirmation.newterms.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the new-terms autopay confirmation screen was opened from; Parcelable so it can be passed
 * through a Bundle.
 */
@Parcelize
enum class NewTermsAutopayConfirmationEntrySource : Parcelable {
    AutopayPromo,
    StatementDueAlertCard,
    DeepLink,
    AccountActivity,
    Settings,
    CardActivation,
    CardPayment
}
