/*
 * Closed set of events for one direct-deposit screen, where only the two copy events carry data:
 * the copied account or routing number string.
 */
package com.ralvorio.ddupgrade.models.event

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class DDThresholdEvent {
    object GoToSuccessScreen : DDThresholdEvent()

    data class AccountNumberCopied(
        val accountNumber: String
    ) : DDThresholdEvent()

    data class RoutingNumberCopied(
        val routingNumber: String
    ) : DDThresholdEvent()

    object OnPayrollIntegrationClicked : DDThresholdEvent()
    object OnManualSetupClicked : DDThresholdEvent()
    object OnFormDownloadClicked : DDThresholdEvent()

    object OnBackPressed : DDThresholdEvent()

    object OnClosePressed : DDThresholdEvent()
}
