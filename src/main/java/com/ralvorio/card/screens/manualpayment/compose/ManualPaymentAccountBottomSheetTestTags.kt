/*
 * Holds the test tag constants that the account sheet applies to its close button, header, content
 * column, radio group and footer text.
 */
package com.ralvorio.card.screens.manualpayment.compose

object ManualPaymentAccountBottomSheetTestTags {
    const val closeButton = "SELECT_PAYMENT_METHOD_CLOSE_BUTTON"
    const val headerTitle = "SELECT_PAYMENT_METHOD_HEADER_TITLE"
    const val headerDescription = "SELECT_PAYMENT_METHOD_HEADER_DESCRIPTION"
    const val content = "SELECT_PAYMENT_METHOD_BOTTOM_SHEET_CONTENT"
    const val paymentMethodRadioGroup = "PAYMENT_METHOD_RADIO_GROUP"
    const val footerLegalText = "SELECT_PAYMENT_METHOD_FOOTER_LEGAL_TEXT"
}
