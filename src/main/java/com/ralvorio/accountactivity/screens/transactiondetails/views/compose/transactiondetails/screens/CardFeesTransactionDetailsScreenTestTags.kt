/*
 * Holds the test tag strings that CardFeesTransactionDetailsScreen hands to its summary card
 * through TDCardTestTags. There is no location tag, and each value repeats its constant's name.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

internal object CardFeesTransactionDetailsScreenTestTags {
    const val CARD_FEES_TRANSACTION_DETAILS_AMOUNT_TAG = "CARD_FEES_TRANSACTION_DETAILS_AMOUNT_TAG"
    const val CARD_FEES_TRANSACTION_DETAILS_DATE_TAG = "CARD_FEES_TRANSACTION_DETAILS_DATE_TAG"
    const val CARD_FEES_TRANSACTION_DETAILS_DESCRIPTION_TAG = "CARD_FEES_TRANSACTION_DETAILS_DESCRIPTION_TAG"
    const val CARD_FEES_TRANSACTION_DETAILS_STATUS_TAG = "CARD_FEES_TRANSACTION_DETAILS_STATUS_TAG"
    const val CARD_FEES_TRANSACTION_DETAILS_ICON_TAG = "CARD_FEES_TRANSACTION_DETAILS_ICON_TAG"
}
