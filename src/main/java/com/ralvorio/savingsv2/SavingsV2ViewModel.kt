package com.ralvorio.savingsv2

import androidx.lifecycle.ViewModel
import com.ralvorio.kmp.savingsv2.routing.SavingsV2NavigationFlow
import com.ralvorio.kmp.savingsv2.routing.SavingsV2Router
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceNavigationEvent
import com.ralvorio.savingsv2.routing.AndroidScreenController

/**
 * Shared by every screen of one savings V2 flow (the fragments get it with activityViewModels):
 * holds the flow's router, built for the flow the activity was started with, and the screen
 * controller that shows the router's destinations.
 */
internal class SavingsV2ViewModel(
    routerFactory: SavingsV2Router.Factory,
    private val screenController: AndroidScreenController,
    parameters: SavingsV2NavigationFlow,
) : ViewModel() {

    val router: SavingsV2Router = routerFactory.createRouter(parameters, screenController)

    /** Leaves the whole flow: the back stack empties and the activity finishes. */
    fun exitFlow() = screenController.goBack()

    /** One step back in the flow. */
    fun navigateBack() = router.back()

    fun handleEvent(event: Any) {
        when (event) {
            is JarClosureBalanceNavigationEvent -> navigateBack()
            SavingsV2Event.CreateJarModalDismissed -> exitFlow()
        }
    }

    interface Factory {
        fun create(
            parameters: SavingsV2NavigationFlow,
            screenController: AndroidScreenController,
        ): SavingsV2ViewModel
    }
}
