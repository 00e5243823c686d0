/*
 * Sealed set of events with three stateless error and loading signals and three copy events, each
 * carrying a styleable label and a string resource id.
 */
package com.ralvorio.card.screens.viewcarddetails

import androidx.annotation.StringRes
import com.ralvorio.ui.util.style.IStyleableText

sealed class AddCashEvent {

    object ShowErrorMessage: AddCashEvent()
    object ShowLoading: AddCashEvent()
    object HideLoading: AddCashEvent()

    data class RoutingNumberCopied(val label: IStyleableText, @StringRes val copyText: Int) : AddCashEvent()
    data class AccountNumberCopied(val label: IStyleableText, @StringRes val copyText: Int) : AddCashEvent()
    data class BankNameCopied(val label: IStyleableText, @StringRes val copyText: Int) : AddCashEvent()
}
