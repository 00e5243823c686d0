/*
 * Holds the tag strings that RepaymentDetailsScreen passes to its summary card, one per card
 * element; each value equals its constant's name.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

object RepaymentDetailsScreenTestTags {
    const val REPAYMENT_DETAILS_DESCRIPTION_TAG = "REPAYMENT_DETAILS_DESCRIPTION_TAG"
    const val REPAYMENT_DETAILS_AMOUNT_TAG = "REPAYMENT_DETAILS_AMOUNT_TAG"
    const val REPAYMENT_DETAILS_DATE_TAG = "REPAYMENT_DETAILS_DATE_TAG"
    const val REPAYMENT_DETAILS_STATUS_TAG = "REPAYMENT_DETAILS_STATUS_TAG"
    const val REPAYMENT_DETAILS_ICON_TAG = "REPAYMENT_DETAILS_ICON_TAG"
}
