/*
 * Lists the events the activation flow reacts to. The handler maps each object to one branch that
 * toggles loading, swaps screens, shows the error modal or finishes the activity.
 */
package com.ralvorio.card.screens.activation.splitfunnel

sealed class UpgradeCardActivationFlowEvent {
    object ShowLoading : UpgradeCardActivationFlowEvent()
    object HideLoading : UpgradeCardActivationFlowEvent()
    /**
     * Finishes with an empty intent, unlike StepCompleted and the error modal's button, which also
     * set the step-completion result.
     */
    object ExitFlow : UpgradeCardActivationFlowEvent()
    object NavigateToAutoTransferExplainerScreen : UpgradeCardActivationFlowEvent()
    object NavigateToAutoTransferSelectionScreen : UpgradeCardActivationFlowEvent()
    object NavigateToAutoTransferConfirmationScreen : UpgradeCardActivationFlowEvent()
    object NavigateToAutoTransferExplainerFeeScreen : UpgradeCardActivationFlowEvent()
    object ShowError : UpgradeCardActivationFlowEvent()
    object StepCompleted : UpgradeCardActivationFlowEvent()
}
