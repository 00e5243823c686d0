/*
 * Describes the empty screen's primary button, which by default is hidden and has the Empty label.
 */
package com.ralvorio.accountactivity.screens.empty

data class AccountActivityEmptyState(
    val isPrimaryButtonVisible: Boolean = false,
    val primaryButtonLabel: PrimaryButtonLabel = PrimaryButtonLabel.Empty,
) {
    enum class PrimaryButtonLabel {
        Resume,
        GetStarted,
        Empty
    }
}
