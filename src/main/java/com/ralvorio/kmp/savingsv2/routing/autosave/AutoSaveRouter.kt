package com.ralvorio.kmp.savingsv2.routing.autosave

import com.ralvorio.kmp.savingsv2.routing.Destination
import com.ralvorio.kmp.savingsv2.routing.SavingsV2Router
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterState
import com.ralvorio.kmp.savingsv2.routing.SavingsV2ScreenController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class AutoSaveRouter(
    val screenController: SavingsV2ScreenController,
    jarId: String?,
    isOnboarding: Boolean,
    isCreatingJar: Boolean
) : SavingsV2Router {
    private val state = MutableStateFlow(
        SavingsV2RouterState.AutoSaveFlowRoutingState(
            jarId,
            isOnboarding,
            isCreatingJar
        )
    )

    /**
     * -1 means no screen is shown yet. getOrNull then yields null, so the first next() picks
     * SETUP_AUTOSAVE and moves the index to 0.
     */
    private val stepIndex = MutableStateFlow(-1)

    val flowName: String = "SETUP_AUTOSAVE_FLOW"

    /**
     * Building the router already navigates to the first screen.
     */
    init {
        // start flow
        next()
    }

    /**
     * Steps back one screen. At index 0 the whole flow closes and the index stays 0. The loop
     * repeats if the index changed between the read and the compare-and-set.
     */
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
            is SavingsV2RouterParameter.RetrieveJarId -> {
                // Only the jar id is replaced. The onboarding and jar-creation flags keep their
                // constructor values.
                state.update { currentState ->
                    SavingsV2RouterState.AutoSaveFlowRoutingState(
                        parameter.jarId,
                        currentState.isOnboarding,
                        currentState.isCreatingJar
                    )
                }
            }

            else -> throw IllegalStateException(
                "Parameter $parameter not handled by this $flowName"
            )
        }
    }

    override fun back() {
        screenController.goBack()
    }

    override fun next() {
        // The current screen is found by its index in the flow list, so these branches depend on
        // that list's order.
        val nextDestination = when (val stepDestination =
            Destination.setUpAutoSaveFlow.getOrNull(stepIndex.value)) {
            null -> {
                // no step shown yet, start from the first destination in the flow
                Destination.SETUP_AUTOSAVE
            }

            // Without a newly created jar, setup is the last screen, so the flow closes here and
            // the index does not move.
            Destination.SETUP_AUTOSAVE -> {
                // if user created a jar at the beginning of the flow, show the jar success screen,
                // otherwise go back
                if (state.value.isCreatingJar) Destination.JAR_SUCCESS
                else {
                    screenController.goBack()
                    return
                }
            }

            Destination.JAR_SUCCESS -> {
                // if it's on the final jar success screen, close the flow
                screenController.goBack()
                return
            }

            else -> throw IllegalStateException("Destination $stepDestination is not supported by this flow.")
        }

        // increase step
        var currentStepIndex: Int
        // The index is bumped before navigating. navigateTo gets the state as it stands at that
        // moment.
        do {
            currentStepIndex = stepIndex.value
        } while (!stepIndex.compareAndSet(currentStepIndex, currentStepIndex.inc()))

        // navigate to next step
        screenController.navigateTo(nextDestination, state.value)
    }
}
