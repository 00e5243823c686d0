/*
 * Runs a single-screen savings activity flow. Construction shows SAVINGS_ACTIVITY through next(),
 * and calling next() again from that screen leaves with goBack(). start() and back() both just go
 * back. step moves only by compareAndSet and records that the screen was shown.
 */
package com.ralvorio.kmp.savingsv2.routing.savingsactivity

import com.ralvorio.kmp.savingsv2.routing.Destination
import com.ralvorio.kmp.savingsv2.routing.SavingsV2Router
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterState
import com.ralvorio.kmp.savingsv2.routing.SavingsV2ScreenController
import kotlinx.coroutines.flow.MutableStateFlow

internal class SavingsActivityRouter(
    private val screenController: SavingsV2ScreenController,
    jarId: String
) : SavingsV2Router {

    /**
     * Carries the jar id to the screen; nothing in this class replaces it.
     */
    private val routingState = MutableStateFlow<SavingsV2RouterState>(
        SavingsV2RouterState.SavingsActivityFlowRoutingState(
            jarId = jarId
        )
    )

    private val step = MutableStateFlow(-1)

    init {
        next()
    }

    override fun start() {
        screenController.goBack()
    }

    override fun handleParameter(parameter: SavingsV2RouterParameter) {
        throw IllegalStateException("Parameter $parameter not handled by this flow")
    }

    override fun back() {
        screenController.goBack()
    }

    override fun next() {
        val destinations = Destination.savingsActivityFlow
        // step is -1 only before the first call, so null means no screen has been shown yet.
        val nextDestination = destinations.getOrNull(step.value)

        val destination = when (nextDestination) {
            null -> Destination.SAVINGS_ACTIVITY
            Destination.SAVINGS_ACTIVITY -> {
                screenController.goBack()
                return
            }

            else -> throw IllegalStateException("Destination ${Destination.savingsActivityFlow.getOrNull(step.value)} is not supported by this flow.")
        }

        // Retries the exchange until step rises by one, then navigates.
        while (!step.value.let { current -> step.compareAndSet(expect = current, update = current + 1) }) {
        }

        screenController.navigateTo(destination, routingState.value)
    }
}
