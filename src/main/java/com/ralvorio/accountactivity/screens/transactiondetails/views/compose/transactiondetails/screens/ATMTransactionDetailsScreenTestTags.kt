/*
 * Holds the test tag strings for the ATM transaction details screen: one for its container and
 * five passed to the summary card through TDCardTestTags. Each value repeats its constant's name,
 * and that value is what tests match on.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

internal object ATMTransactionDetailsScreenTestTags {
    const val ATM_TRANSACTION_DETAILS_SCREEN_TAG = "ATM_TRANSACTION_DETAILS_SCREEN_TAG"

    // Card
    const val ATM_TRANSACTION_DETAILS_AMOUNT_TAG = "ATM_TRANSACTION_DETAILS_AMOUNT_TAG"
    const val ATM_TRANSACTION_DETAILS_DATE_TAG = "ATM_TRANSACTION_DETAILS_DATE_TAG"
    const val ATM_TRANSACTION_DETAILS_DESCRIPTION_TAG = "ATM_TRANSACTION_DETAILS_DESCRIPTION_TAG"
    const val ATM_TRANSACTION_DETAILS_STATUS_TAG = "ATM_TRANSACTION_DETAILS_STATUS_TAG"
    const val ATM_TRANSACTION_DETAILS_ICON_TAG = "ATM_TRANSACTION_DETAILS_ICON_TAG"
    const val ATM_TRANSACTION_DETAILS_LOCATION_TAG = "ATM_TRANSACTION_DETAILS_LOCATION_TAG"
}
