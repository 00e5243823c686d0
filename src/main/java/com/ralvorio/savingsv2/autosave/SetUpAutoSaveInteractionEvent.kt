/*
 * Sealed set of user actions in the auto-save setup flow, so a when over them can be exhaustive.
 * Only QuickAmountSelected and CustomAmountSelected carry data: an index into the quick-amount
 * choices and an amount in Cents.
 */
package com.ralvorio.savingsv2.autosave

import com.ralvorio.core.models.Cents

sealed interface SetUpAutoSaveInteractionEvent {
    data object NoAutoSaveClicked : SetUpAutoSaveInteractionEvent
    /**
     * This holds a position, not an amount. The index is not range-checked here, so the receiver
     * must resolve it against its own list.
     */
    data class QuickAmountSelected(val quickAmountSelectedIndex: Int) : SetUpAutoSaveInteractionEvent
    data object CustomAmountModalDismissed : SetUpAutoSaveInteractionEvent
    data object ErrorModalDismissed : SetUpAutoSaveInteractionEvent
    data object ErrorModalRetryClicked : SetUpAutoSaveInteractionEvent
    data class CustomAmountSelected(val customAmount: Cents) : SetUpAutoSaveInteractionEvent
    data object ContinueClicked : SetUpAutoSaveInteractionEvent
    data object TurnOffAutoSaveClicked : SetUpAutoSaveInteractionEvent
    data object SeeAnIssueClicked : SetUpAutoSaveInteractionEvent
    data object ClosePageRequested : SetUpAutoSaveInteractionEvent
}
