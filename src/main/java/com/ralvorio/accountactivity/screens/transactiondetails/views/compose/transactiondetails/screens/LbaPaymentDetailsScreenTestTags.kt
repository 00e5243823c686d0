/*
 * Holds the test tag strings for the LBA payment card's amount, date, description, status and icon
 * fields.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

object LbaPaymentDetailsScreenTestTags {
    const val AMOUNT_TAG = "LBA_PAYMENT_DETAILS_AMOUNT_TAG"
    const val DATE_TAG = "LBA_PAYMENT_DETAILS_DATE_TAG"
    const val DESCRIPTION_TAG = "LBA_PAYMENT_DETAILS_DESCRIPTION_TAG"
    const val STATUS_TAG = "LBA_PAYMENT_DETAILS_STATUS_TAG"
    const val ICON_TAG = "LBA_PAYMENT_DETAILS_ICON_TAG"
}
