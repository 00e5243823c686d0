/*
 * Drives the jar closure flow as a forward-only walk over Destination.jarClosureFlow. Construction
 * shows the first screen, next() advances, and after the balance screen next() leaves via
 * goBack(). step is the shared position and is changed only through compareAndSet, so concurrent
 * callers do not lose updates.
 */
package com.ralvorio.kmp.savingsv2.routing.jarclosure

import com.ralvorio.kmp.savingsv2.routing.Destination
import com.ralvorio.kmp.savingsv2.routing.SavingsV2Router
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterState
import com.ralvorio.kmp.savingsv2.routing.SavingsV2ScreenController
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Walks the jar closure screens one at a time. step indexes Destination.jarClosureFlow and is
 * -1 before any screen is shown.
 */
internal class JarClosureRouter(
    private val screenController: SavingsV2ScreenController,
    jarId: String
) : SavingsV2Router {

    private val routingState = MutableStateFlow<SavingsV2RouterState>(
        SavingsV2RouterState.JarClosureFlowRoutingState(
            jarId = jarId
        )
    )

    private val step = MutableStateFlow(-1)

    init {
        // With step at -1, getOrNull yields null, so the flow opens on JAR_CLOSURE and step
        // becomes 0.
        next()
    }

    override fun start() {
        // Steps back one screen, or leaves the flow from its first screen
        while (true) {
            val current = step.value
            if (current == 0) {
                screenController.goBack()
                break
            } else {
                screenController.dismiss()
            }

            // A failed exchange means step moved meanwhile, so the loop rereads it and decides
            // again.
            if (step.compareAndSet(expect = current, update = current - 1)) {
                break
            }
        }
    }

    override fun handleParameter(parameter: SavingsV2RouterParameter) {
        throw IllegalStateException("Parameter $parameter not handled by this flow")
    }

    override fun back() {
        screenController.goBack()
    }

    override fun next() {
        val destinations = Destination.jarClosureFlow
        val nextDestination = destinations.getOrNull(step.value)

        // The destination stored at index step is the screen now shown, and it picks the following
        // one; for example, if that is JAR_CLOSURE, next() shows JAR_CLOSURE_BALANCE.
        val destination = when (nextDestination) {
            null -> Destination.JAR_CLOSURE
            Destination.JAR_CLOSURE -> Destination.JAR_CLOSURE_BALANCE
            Destination.JAR_CLOSURE_BALANCE -> {
                screenController.goBack()
                return
            }

            else -> throw IllegalStateException("Destination ${Destination.jarClosureFlow.getOrNull(step.value)} is not supported by this flow.")
        }

        // Retries until step goes from the value read to one more, before the screen is shown.
        while (!step.value.let { current -> step.compareAndSet(expect = current, update = current + 1) }) { }

        screenController.navigateTo(destination, routingState.value)
    }
}
