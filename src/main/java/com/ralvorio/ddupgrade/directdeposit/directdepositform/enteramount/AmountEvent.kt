/*
 * Sealed set of events: amount valid, amount invalid carrying a styleable error message, or main
 * button clicked.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount

import com.ralvorio.ui.util.style.StyleableText

sealed class AmountEvent {
    object ValidAmount : AmountEvent()

    data class InvalidAmount(val errorMessage: StyleableText) : AmountEvent()

    object OnMainButtonClicked : AmountEvent()
}
