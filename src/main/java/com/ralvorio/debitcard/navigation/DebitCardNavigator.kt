package com.ralvorio.debitcard.navigation

/**
 * Handles [DebitCardNavEvent]s of the debit card feature.
 */
interface DebitCardNavigator {
    /**
     * Single entry point for every event; implementations decide how each event is handled.
     */
    fun navigate(event: DebitCardNavEvent)
}
