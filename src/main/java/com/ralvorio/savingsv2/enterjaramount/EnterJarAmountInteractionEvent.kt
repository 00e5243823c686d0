/*
 * Closed set of user actions and outcomes on the jar amount screen; being sealed, a `when` over
 * them can be exhaustive, and all cases but AmountChanged are payload-free data objects.
 */
package com.ralvorio.savingsv2.enterjaramount

import androidx.compose.ui.text.input.TextFieldValue

sealed interface EnterJarAmountInteractionEvent {
    data object BackButtonClicked : EnterJarAmountInteractionEvent
    data object ConnectBankClicked : EnterJarAmountInteractionEvent
    data object ContinueClicked : EnterJarAmountInteractionEvent
    data object TermsClicked : EnterJarAmountInteractionEvent
    data object GetAdditionalHelpClicked : EnterJarAmountInteractionEvent
    data object BankLinked : EnterJarAmountInteractionEvent
    data object ClosePageRequested : EnterJarAmountInteractionEvent
    data object ClearAmount : EnterJarAmountInteractionEvent
    data object MissingBankAccountModalDismissed : EnterJarAmountInteractionEvent
    data object ErrorModalDismissed : EnterJarAmountInteractionEvent

    /**
     * Carries the whole field value, text plus cursor selection, not only the typed string.
     */
    data class AmountChanged(
        val newAmount: TextFieldValue,
    ) : EnterJarAmountInteractionEvent
}
