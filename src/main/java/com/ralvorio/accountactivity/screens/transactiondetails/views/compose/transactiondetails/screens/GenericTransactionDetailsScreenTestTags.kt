/*
 * Holds the test tag strings that the generic transaction card attaches to its amount, date,
 * description, status and icon fields.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

object GenericTransactionDetailsScreenTestTags {
    const val AMOUNT_TAG = "GENERIC_TRANSACTION_DETAILS_AMOUNT_TAG"
    const val DATE_TAG = "GENERIC_TRANSACTION_DETAILS_DATE_TAG"
    const val DESCRIPTION_TAG = "GENERIC_TRANSACTION_DETAILS_DESCRIPTION_TAG"
    const val STATUS_TAG = "GENERIC_TRANSACTION_DETAILS_STATUS_TAG"
    const val ICON_TAG = "GENERIC_TRANSACTION_DETAILS_ICON_TAG"
}
