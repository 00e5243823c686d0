package com.ralvorio.kmp.savingsv2.routing

/**
 * Abstraction of the router, which represents the navigation logic.
 */
internal interface SavingsV2Router {

    fun start()

    fun back()

    fun next()

    /**
     * Receives values produced by screens, such as a new jar's id or an entered amount.
     */
    fun handleParameter(parameter: SavingsV2RouterParameter)

    interface Factory {
        fun createRouter(
            flow: SavingsV2NavigationFlow,
            controller: SavingsV2ScreenController,
        ): SavingsV2Router
    }
}
