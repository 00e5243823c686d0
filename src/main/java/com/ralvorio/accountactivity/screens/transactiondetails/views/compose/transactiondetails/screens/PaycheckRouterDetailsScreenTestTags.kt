/*
 * Holds the test tag strings for the paycheck router card's amount, date, description, status and
 * icon fields; the whole card uses a separate literal tag.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

object PaycheckRouterDetailsScreenTestTags {
    const val AMOUNT_TAG = "PAYCHECK_TRANSFEROUT_AMOUNT_ACCOUNT_ACTIVITY_DETAILS_TAG"
    const val DATE_TAG = "PAYCHECK_TRANSFEROUT_DATE_ACCOUNT_ACTIVITY_DETAILS_TAG"
    const val DESCRIPTION_TAG = "PAYCHECK_TRANSFEROUT_DESCRIPTION_ACCOUNT_ACTIVITY_DETAILS_TAG"
    const val STATUS_TAG = "PAYCHECK_TRANSFEROUT_STATUS_ACCOUNT_ACTIVITY_DETAILS_TAG"
    const val ICON_TAG = "PAYCHECK_TRANSFEROUT_ICON_ACCOUNT_ACTIVITY_DETAILS_TAG"
}
