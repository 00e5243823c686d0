/*
 * Per-product maps from an animation step to the step ids it is inserted before, each loaded from
 * OnboardingConfigSupplier with its own index.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.onboarding.cashoutlink.meet.OnboardingConfigSupplier
import com.ralvorio.stepcontroller.Steps

object ProgressAnimationConfig {
    /**
     * lazy runs each supplier call on first read and then reuses the map.
     */
    val cashOutSteps: Map<Steps, List<String>> by lazy { steps(3) }
    val earlyPaySteps: Map<Steps, List<String>> by lazy { steps(4) }
    val cashoutLinkSteps: Map<Steps, List<String>> by lazy { steps(5) }
    val ralvoRioCardSteps: Map<Steps, List<String>> by lazy { steps(6) }

    @Suppress("UNCHECKED_CAST")
    private fun steps(caseIndex: Int) = OnboardingConfigSupplier(caseIndex).invoke() as Map<Steps, List<String>>
}
