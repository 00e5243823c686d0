/*
 * Holds the test tag strings that TransferDetailComponent attaches to its texts and icon. With
 * testTagsAsResourceId enabled there, UI tests can locate each element by these ids.
 */
package com.ralvorio.cashout.transferout.ui

internal object TransferOutViewTestTags {
    const val TRANSFER_DETAILS_HEADER_TEST_TAG = "TransferDetailsHeaderTestTag"
    const val TRANSFER_DETAILS_EXPAND_TEST_TAG = "TransferDetailsExpandTestTag"
    const val TRANSFER_CASH_DESCRIPTION_TEST_TAG = "TransferCashDescriptionTestTag"
    const val TRANSFER_EARNINGS_DESCRIPTION_TEST_TAG = "TransferEarningsDescriptionTestTag"
    const val TRANSFER_CASH_TEST_TAG = "TransferCashTestTag"
    const val TRANSFER_CASH_AMOUNT_TEST_TAG = "TransferCashAmountTestTag"
    const val TRANSFER_EARNINGS_TEST_TAG = "TransferEarningsTestTag"
    const val TRANSFER_EARNINGS_AMOUNT_TEST_TAG = "TransferEarningsAmountTestTag"
    /**
     * TRANSFER_SPEED_FREE_TEST_TAG marks the struck-out fee text. TRANSFER_SPEED_FEES_TEST_TAG
     * marks the current fee only when no struck-out text is shown, so tests must expect one or the
     * other.
     */
    const val TRANSFER_SPEED_FREE_TEST_TAG = "TransferSpeedFreeTestTag"
    const val TRANSFER_SPEED_FEES_TEST_TAG = "TransferSpeedFeesTestTag"
    const val TRANSFER_SPEED_TEST_TAG = "TransferSpeedTestTag"
    const val TRANSFER_TIP_AMOUNT_TEST_TAG = "TransferTipAmountTestTag"
    const val TRANSFER_TIP_TEST_TAG = "TransferTipTestTag"
    const val TRANSFER_TOTAL_AMOUNT_TEST_TAG = "TransferTotalAmountTestTag"
    const val TRANSFER_TOTAL_TEST_TAG = "TransferTotalTestTag"
}
