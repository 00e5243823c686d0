/*
 * Holds the test tag strings that ConfirmationView attaches to its detail block and footer.
 */
package com.ralvorio.cashout.transferout.ui.confirmation

object ConfirmationViewTestTags

const val TransferDetailsTestTag = "TransferDetailsTestTag"

const val FooterTextTestTag = "FooterTextTestTag"
