package com.ralvorio.earlypay.routing

/**
 * Destinations the router view model emits to the activity.
 */
sealed class EarlyPayRouterEvent {

    /**
     * Sends the user through the Direct Deposit Setup flow.
     */
    data class navigateToDDSetup(
        val isLaunchedForRalvoRioCard: Boolean = false
        ) : EarlyPayRouterEvent()

    /**
     * Sends the user through the Atomic payroll provider flow.
     */
    object navigateToAtomic : EarlyPayRouterEvent()
}
