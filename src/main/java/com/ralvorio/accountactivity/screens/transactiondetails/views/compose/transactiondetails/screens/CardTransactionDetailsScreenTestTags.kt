/*
 * Holds test tag strings for the merchant expansion tile, the sub-category and the recurring
 * disclaimer card. Each value repeats its constant's name, which is what tests match on.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

internal object CardTransactionDetailsScreenTestTags {
    const val CARD_TRANSACTION_DETAILS_MERCHANT_EXPANSION_TILE_TAG = "CARD_TRANSACTION_DETAILS_MERCHANT_EXPANSION_TILE_TAG"
    const val CARD_TRANSACTION_DETAILS_SUB_CATEGORY_TAG = "CARD_TRANSACTION_DETAILS_SUB_CATEGORY_TAG"
    const val CARD_TRANSACTION_DETAILS_RECURRING_DISCLAIMER_CARD_TAG = "CARD_TRANSACTION_DETAILS_RECURRING_DISCLAIMER_CARD_TAG"
}
