/*
 * Walks the deposit screens for one jar. Each next() reads the destination at stepIndex in
 * Destination.depositFlow, picks the one after it, advances the index and has the screen
 * controller show it along with the routing state. The state starts with the jar id and no amount
 * until handleParameter() receives EnterJarAmount. Construction already shows the first screen,
 * start() goes back one screen or closes the flow at step 0, and back() defers to the controller.
 */
package com.ralvorio.kmp.savingsv2.routing.deposit

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.routing.Destination
import com.ralvorio.kmp.savingsv2.routing.SavingsV2Router
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterState
import com.ralvorio.kmp.savingsv2.routing.SavingsV2ScreenController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class DepositRouter(
    val screenController: SavingsV2ScreenController,
    jarId: String
) : SavingsV2Router {

    /**
     * depositAmount stays null until an EnterJarAmount parameter arrives, so any screen shown
     * before that gets no amount.
     */
    private val state = MutableStateFlow(
        SavingsV2RouterState.DepositFlowRoutingState(
            jarId = jarId,
            depositAmount = null,
        )
    )

    private val stepIndex = MutableStateFlow(-1)

    init {
        // start flow
        next()
    }

    override fun start() {
        var index: Int
        do {
            index = stepIndex.value
            if (index == 0) {
                // if it's the first step, close the flow
                screenController.goBack()
                return
            } else {
                // otherwise dismiss the current screen and step back
                screenController.dismiss()
            }
        } while (!stepIndex.compareAndSet(index, index - 1))
    }

    override fun handleParameter(parameter: SavingsV2RouterParameter) {
        when (parameter) {
            is SavingsV2RouterParameter.EnterJarAmount -> {
                // Keeps the jar id and wraps the raw amount in Money.Cents; a screen sees the new
                // value only on the next navigateTo.
                state.update { currentState ->
                    SavingsV2RouterState.DepositFlowRoutingState(
                        jarId = currentState.jarId,
                        depositAmount = Money.Cents(parameter.amount)
                    )
                }
            }

            else -> throw IllegalStateException(
                "Parameter $parameter not handled by this flow"
            )
        }
    }

    override fun back() {
        screenController.goBack()
    }

    override fun next() {
        // With stepIndex -1 the lookup is null and ENTER_AMOUNT opens; the index must then match
        // that destination's position in depositFlow so the following call picks
        // TRANSFER_CONFIRMATION.
        val nextDestination: Destination = when (val stepDestination =
            Destination.depositFlow.getOrNull(stepIndex.value)) {
            null -> {
                // no step shown yet, start from the first destination in the flow
                Destination.ENTER_AMOUNT
            }

            Destination.ENTER_AMOUNT -> Destination.TRANSFER_CONFIRMATION

            Destination.TRANSFER_CONFIRMATION -> Destination.TRANSFER_SUCCESS

            Destination.TRANSFER_SUCCESS -> {
                // if it's on the final success screen, close the flow
                screenController.goBack()
                return
            }

            else -> throw IllegalStateException("Destination $stepDestination is not supported by this flow.")
        }

        // increase step
        var currentStepIndex: Int
        // Re-reads and retries until the increment is applied to an unchanged value.
        do {
            currentStepIndex = stepIndex.value
        } while (!stepIndex.compareAndSet(currentStepIndex, currentStepIndex.inc()))

        // navigate to next step
        screenController.navigateTo(nextDestination, state.value)
    }

}
