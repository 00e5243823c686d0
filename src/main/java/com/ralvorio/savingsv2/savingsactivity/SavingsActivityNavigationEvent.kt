package com.ralvorio.savingsv2.savingsactivity

/**
 * Navigation events for savings activity
 */
sealed interface SavingsActivityNavigationEvent {
    /**
     * This is the sole event, so a when over this interface needs only this branch.
     */
    data object GoBack : SavingsActivityNavigationEvent
}
