package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

/**
 * An object containing test tags used for testing the tips and fees transaction details screen.
 * These test tags are constants with unique identifiers for specific UI elements within the screen.
 * They are used for locating and interacting with specific elements in UI tests using their
 * corresponding test tags.
 */
object TipsAndFeesTransactionDetailsScreenTestTags {
    /**
     * A constant test tag for the description of a tips and fees transaction on the transaction details screen.
     * This test tag is used to locate the UI element that displays the description text of a tips and fees transaction.
     */
    const val TIPS_AND_FEES_TRANSACTION_DETAILS_DESCRIPTION_TAG = "TIPS_AND_FEES_TRANSACTION_DETAILS_DESCRIPTION_TAG"

    /**
     * Test tag constant for the amount in a tips and fees transaction
     * on the transaction details screen.
     */
    const val TIPS_AND_FEES_TRANSACTION_DETAILS_AMOUNT_TAG = "TIPS_AND_FEES_TRANSACTION_DETAILS_AMOUNT_TAG"

    /**
     * Constant for the test tag of the date displayed in the tips and fees transaction details screen.
     * This test tag is used to locate the date text component in the screen for testing purposes.
     */
    const val TIPS_AND_FEES_TRANSACTION_DETAILS_DATE_TAG = "TIPS_AND_FEES_TRANSACTION_DETAILS_DATE_TAG"

    /**
     * Test tag for the transaction status component in the tips and fees transaction details screen.
     * This constant is used to locate the transaction status component in the tips and fees transaction details screen for
     * testing purposes.
     */
    const val TIPS_AND_FEES_TRANSACTION_DETAILS_STATUS_TAG = "TIPS_AND_FEES_TRANSACTION_DETAILS_STATUS_TAG"

    /**
     * Constant for the test tag of the icon used in the tips and fees transaction details screen.
     * This test tag is used to locate the icon in the tips and fees transaction details screen for testing purposes.
     */
    const val TIPS_AND_FEES_TRANSACTION_DETAILS_ICON_TAG = "TIPS_AND_FEES_TRANSACTION_DETAILS_ICON_TAG"
}
