/*
 * Sealed user-input type whose only case, DoneClicked, is a singleton with no payload.
 */
package com.ralvorio.onboarding.cashoutlink.migrationcomplete

sealed interface CashOutLinkMigrationCompleteInteractionEvent {
    data object DoneClicked : CashOutLinkMigrationCompleteInteractionEvent
}
