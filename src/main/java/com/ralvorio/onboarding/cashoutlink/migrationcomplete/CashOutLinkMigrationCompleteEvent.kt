/*
 * Sealed event type whose only case, Done, is a singleton data object.
 */
package com.ralvorio.onboarding.cashoutlink.migrationcomplete

sealed interface CashOutLinkMigrationCompleteEvent {

    data object Done : CashOutLinkMigrationCompleteEvent
}
