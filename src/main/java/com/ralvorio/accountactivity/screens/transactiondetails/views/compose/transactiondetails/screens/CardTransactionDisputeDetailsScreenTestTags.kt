/*
 * Holds the string tags that CardTransactionDisputeDetailsScreen passes to TDCardTestTags, one for
 * each card part.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

/**
 * Each value equals its own constant name. The values must stay distinct so that no two card parts
 * share a tag.
 */
object CardTransactionDisputeDetailsScreenTestTags {
    const val CARD_TRANSACTION_DISPUTE_DETAILS_DESCRIPTION_TAG = "CARD_TRANSACTION_DISPUTE_DETAILS_DESCRIPTION_TAG"
    const val CARD_TRANSACTION_DISPUTE_DETAILS_AMOUNT_TAG = "CARD_TRANSACTION_DISPUTE_DETAILS_AMOUNT_TAG"
    const val CARD_TRANSACTION_DISPUTE_DETAILS_DATE_TAG = "CARD_TRANSACTION_DISPUTE_DETAILS_DATE_TAG"
    const val CARD_TRANSACTION_DISPUTE_DETAILS_STATUS_TAG = "CARD_TRANSACTION_DISPUTE_DETAILS_STATUS_TAG"
    const val CARD_TRANSACTION_DISPUTE_DETAILS_LOCATION_TAG = "CARD_TRANSACTION_DISPUTE_DETAILS_LOCATION_TAG"
    const val CARD_TRANSACTION_DISPUTE_DETAILS_ICON_TAG = "CARD_TRANSACTION_DISPUTE_DETAILS_ICON_TAG"
}
