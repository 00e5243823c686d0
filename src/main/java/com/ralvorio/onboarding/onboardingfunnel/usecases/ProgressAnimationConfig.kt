package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.onboarding.cashoutlink.meet.OnboardingConfigSupplier
import com.ralvorio.stepcontroller.Steps

/**
 * Each map is read from OnboardingConfigSupplier on first access and then cached for the life of
 * the process.
 */
object ProgressAnimationConfig {
    val cashOutSteps: Map<Steps, List<String>> by lazy { OnboardingConfigSupplier.cashOutSteps }
    val earlyPaySteps: Map<Steps, List<String>> by lazy { OnboardingConfigSupplier.earlyPaySteps }
    val cashoutLinkSteps: Map<Steps, List<String>> by lazy { OnboardingConfigSupplier.cashoutLinkSteps }
    val ralvoRioCardSteps: Map<Steps, List<String>> by lazy { OnboardingConfigSupplier.ralvoRioCardSteps }
}
