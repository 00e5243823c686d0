/*
 * Holds the test tag strings that match the literals the incoming transfer details screen sets on
 * its list, card, card fields, total-pay line and rows. ITEM is only a prefix, and the screen
 * appends an underscore and the row index, giving for example
 * "PAYCHECK_ACTIVITY_ITEM_ACCOUNT_ACTIVITY_DETAILS_TAG_0".
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

internal object TransferInDDADetailsScreenTestTags {
    const val PAYCHECK_SCREEN = "PAYCHECK_SCREEN_ACCOUNT_ACTIVITY_DETAILS_TAG"
    const val PAYCHECK_CARD = "PAYCHECK_CARD_ACCOUNT_ACTIVITY_DETAILS_TAG"
    const val DESCRIPTION = "PAYCHECK_DESCRIPTION_ACCOUNT_ACTIVITY_DETAILS_TAG"
    const val DATE = "PAYCHECK_DATE_ACCOUNT_ACTIVITY_DETAILS_TAG"
    const val STATUS = "PAYCHECK_STATUS_ACCOUNT_ACTIVITY_DETAILS_TAG"
    const val ICON = "PAYCHECK_ICON_ACCOUNT_ACTIVITY_DETAILS_TAG"
    const val TOTAL_PAY = "PAYCHECK_TOTAL_PAY_ACCOUNT_ACTIVITY_DETAILS_TAG"
    const val ITEM = "PAYCHECK_ACTIVITY_ITEM_ACCOUNT_ACTIVITY_DETAILS_TAG"
}
