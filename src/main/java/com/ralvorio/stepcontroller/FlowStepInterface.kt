/*
 * Walks an ordered list of step controllers from the current position, showing the first eligible
 * step and finishing the flow when the list runs out. Implementers hold the position and the steps
 * and supply completion, finish, restart and display; onLaunch searches from the current position,
 * while showNextStep advances one before searching.
 */
package com.ralvorio.stepcontroller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles steps loops
 */
interface FlowStepInterface {
    var position: Int
    val steps: List<FlowStepController<*>>

    fun markStepComplete()
    fun finishFlow()
    fun restart()
    fun showStep(step: Step)

    suspend fun launchNextScreen() {
        // The pause runs on every call, so each skipped step adds another 100 ms before a step is
        // shown.
        delay(100)
        // this avoids ArrayIndexOutOfBoundsException
        val controller = steps.getOrNull(position)
        when {
            // indicates flow finished
            controller == null -> finishFlow()
            controller.isStepEligible(this) -> {
                val step = controller.step
                // The step is marked complete before it is shown, and position stays on it, so the
                // next showNextStep starts from the step after.
                markStepComplete()
                showStep(step)
            }
            else -> {
                // Ineligible steps are skipped by advancing and recursing; with position 2, steps
                // 2 and 3 ineligible and step 4 eligible, step 4 is shown and position ends at 4.
                position++
                launchNextScreen()
            }
        }
    }

    fun onLaunch(scope: CoroutineScope) {
        scope.launch { launchNextScreen() }
    }

    fun showNextStep(scope: CoroutineScope) {
        position++
        scope.launch { launchNextScreen() }
    }
}
