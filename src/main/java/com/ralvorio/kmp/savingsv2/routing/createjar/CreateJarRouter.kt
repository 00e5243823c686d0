/*
 * Steps through the jar-creation screens. Each next() looks up the current destination in
 * Destination.createJarFlow by stepIndex, chooses the one that follows, raises the index and has
 * the screen controller show it with the current routing state. The constructor calls next() once,
 * so the first screen appears during construction. handleParameter() replaces that state, and
 * start() moves one screen back or closes the flow at step 0.
 */
package com.ralvorio.kmp.savingsv2.routing.createjar

import com.ralvorio.kmp.savingsv2.routing.Destination
import com.ralvorio.kmp.savingsv2.routing.SavingsV2Router
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterState
import com.ralvorio.kmp.savingsv2.routing.SavingsV2ScreenController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class CreateJarRouter(
    val screenController: SavingsV2ScreenController
) : SavingsV2Router {

    private val state = MutableStateFlow(SavingsV2RouterState.CreateJarFlowRoutingState())

    /**
     * -1 means nothing is shown yet: getOrNull(-1) is null, so the first next() opens CREATE_JAR
     * and sets the index to 0.
     */
    private val stepIndex = MutableStateFlow(-1)

    /**
     * Placed after state and stepIndex so both are initialized before next() reads them.
     */
    init {
        // start flow
        next()
    }

    override fun start() {
        var index: Int
        do {
            index = stepIndex.value
            // At index 2 one call dismisses a screen and leaves the index at 1; a lost
            // compareAndSet repeats the loop and dismisses again.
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
            is SavingsV2RouterParameter.CreateJar -> {
                // Replaces the whole state, and later navigateTo calls pass whatever value is
                // current, so this must come before next() for the next screen to get the jar name
                // and id.
                state.update { currentState ->
                    SavingsV2RouterState.CreateJarFlowRoutingState(
                        parameter.jarName,
                        parameter.jarId,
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
        val nextDestination = when (val stepDestination =
            Destination.createJarFlow.getOrNull(stepIndex.value)) {
            null -> {
                // no step shown yet, start from the first destination in the flow
                Destination.CREATE_JAR
            }

            Destination.CREATE_JAR -> Destination.SETUP_AUTOSAVE

            Destination.SETUP_AUTOSAVE -> Destination.JAR_SUCCESS

            Destination.JAR_SUCCESS -> {
                // if it's on the final jar success screen, close the flow
                screenController.goBack()
                return
            }

            else -> throw IllegalStateException("Destination $stepDestination is not supported by this flow.")
        }

        // increase step
        var currentStepIndex: Int
        do {
            currentStepIndex = stepIndex.value
        } while (!stepIndex.compareAndSet(currentStepIndex, currentStepIndex.inc()))

        // navigate to next step
        screenController.navigateTo(nextDestination, state.value)
    }
}
