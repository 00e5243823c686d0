/*
 * Holds the test-tag strings for the earnings DDA details screen, where each value equals its
 * constant's name. The list tag is a prefix that rows extend with "_" and their index. The five
 * card-part tags reach TDCardComponent through TDCardTestTags.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

object EarningsDDADetailsScreenTestTags {
    const val EARNINGS_DDA_DETAILS_SCREEN_TAG = "EARNINGS_DDA_DETAILS_SCREEN_TAG"
    const val EARNINGS_DDA_MAIN_CARD_TAG = "EARNINGS_DDA_MAIN_CARD_TAG"
    const val EARNINGS_DDA_DESCRIPTION_TAG = "EARNINGS_DDA_DESCRIPTION_TAG"
    const val EARNINGS_DDA_AMOUNT_TAG = "EARNINGS_DDA_AMOUNT_TAG"
    const val EARNINGS_DDA_DATE_TAG = "EARNINGS_DDA_DATE_TAG"
    const val EARNINGS_DDA_STATUS_TAG = "EARNINGS_DDA_STATUS_TAG"
    const val EARNINGS_DDA_ICON_TAG = "EARNINGS_DDA_ICON_TAG"
    const val EARNINGS_DDA_PAY_DETAILS_TAG = "EARNINGS_DDA_PAY_DETAILS_TAG"
    const val EARNINGS_DDA_ACTIVITY_LIST_TAG = "EARNINGS_DDA_ACTIVITY_LIST_TAG"
}
