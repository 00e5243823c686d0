/*
 * Lists the navigation requests the savings activity screen emits; going back is the only case.
 */
package com.ralvorio.savingsv2.savingsactivity.views

sealed interface SavingsActivityNavigationEvent {
    data object NavigateBack : SavingsActivityNavigationEvent
}
