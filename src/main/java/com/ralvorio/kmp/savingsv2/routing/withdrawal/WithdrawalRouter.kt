/*
 * Leads a withdrawal through ENTER_AMOUNT, TRANSFER_CONFIRMATION and TRANSFER_SUCCESS in the order
 * set by next(), then leaves via goBack(). handleParameter records the entered amount in
 * routingState, and every navigateTo passes that state on. So the amount must be set before next()
 * moves past ENTER_AMOUNT, or the confirmation screen will not receive it. step and routingState
 * are changed only by compareAndSet loops.
 */
package com.ralvorio.kmp.savingsv2.routing.withdrawal

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.routing.Destination
import com.ralvorio.kmp.savingsv2.routing.SavingsV2Router
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter.EnterJarAmount
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterState
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterState.WithdrawalFlowRoutingState
import com.ralvorio.kmp.savingsv2.routing.SavingsV2ScreenController
import kotlinx.coroutines.flow.MutableStateFlow

internal class WithdrawalRouter(
    private val screenController: SavingsV2ScreenController,
    jarId: String
) : SavingsV2Router {

    /**
     * Starts with the jar id alone and is replaced as a whole on each EnterJarAmount.
     */
    private val routingState = MutableStateFlow<SavingsV2RouterState>(
        SavingsV2RouterState.WithdrawalFlowRoutingState(
            jarId = jarId
        )
    )

    private val step = MutableStateFlow(-1)

    init {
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

            if (step.compareAndSet(expect = current, update = current - 1)) {
                break
            }
        }
    }

    override fun handleParameter(parameter: SavingsV2RouterParameter) {
        when (parameter) {
            is EnterJarAmount -> {
                while (true) {
                    // The cast holds because this class only ever stores
                    // WithdrawalFlowRoutingState here.
                    val current = routingState.value as WithdrawalFlowRoutingState
                    val next = WithdrawalFlowRoutingState(
                        jarId = current.jarId,
                        withdrawalAmount = Money.Cents(value = parameter.amount)
                    )
                    // A failed exchange rereads the state and rebuilds the copy; a later
                    // EnterJarAmount simply replaces the earlier amount.
                    if (routingState.compareAndSet(expect = current, update = next)) break
                }
            }

            else -> throw IllegalStateException("Parameter $parameter not handled by this flow")
        }
    }

    override fun back() {
        screenController.goBack()
    }

    override fun next() {
        val destinations = Destination.withdrawFlow
        val nextDestination = destinations.getOrNull(step.value)

        // When the screen at index step is ENTER_AMOUNT, next() shows TRANSFER_CONFIRMATION and
        // step grows by one. From TRANSFER_SUCCESS it leaves the flow without moving step.
        val destination = when (nextDestination) {
            null -> Destination.ENTER_AMOUNT
            Destination.ENTER_AMOUNT -> Destination.TRANSFER_CONFIRMATION
            Destination.TRANSFER_CONFIRMATION -> Destination.TRANSFER_SUCCESS
            Destination.TRANSFER_SUCCESS -> {
                screenController.goBack()
                return
            }

            else -> throw IllegalStateException("Destination ${Destination.withdrawFlow.getOrNull(step.value)} is not supported by this flow.")
        }

        while (!step.value.let { current -> step.compareAndSet(expect = current, update = current + 1) }) { }

        screenController.navigateTo(destination, routingState.value)
    }
}
