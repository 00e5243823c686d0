/*
 * Holds the header and sub-header texts shown on the cash-out confirmation.
 */
package com.ralvorio.cashout.cashouttip.text

import com.ralvorio.ui.util.style.IStyleableText

data class CashOutConfirmationText(
    val header: IStyleableText,
    val subHeader: IStyleableText,
)
