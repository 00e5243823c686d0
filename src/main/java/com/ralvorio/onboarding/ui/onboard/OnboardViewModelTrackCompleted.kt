/*
 * Records analytics for the step the coordinator currently holds, at the moment it completes. Card
 * funnel properties are chosen by step id and passed to the step tracker as extra properties. Bank
 * connection steps also fire a separate EarlyPay funnel interaction, but only when the current
 * product is EarlyPay. Product name, saved onboarding context and screen context are read at call
 * time, and a missing product name or context is replaced by an empty value through orEmpty.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.stepcontroller.OnboardingStepOutput
import com.ralvorio.stepcontroller.Steps
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

/**
 * Track when a step is completed with all available context.
 */
internal suspend fun OnboardViewModel.trackCompletedSteps() {
    val currentStep = getOnboardingCoordinator()?.currentStep()
    // Null when there is no coordinator or step, or when the step id is not one of the card funnel
    // steps; trackStep then receives no extra properties.
    val cardFunnelStep = currentStep?.let { step ->
            when (step.id) {
                Steps.BankConnection.value, Steps.BankAccountSelection.value ->
                    cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.CompleteBankConnection)

                Steps.EmployerSelection.value ->
                    cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.CompleteEmployerSelection)

                Steps.ChooseRalvorioMethod.value ->
                    cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.CompleteEarningsMethod)

                else -> null
            }
        }

    // EarlyPay funnel tracking for bank connection
    if (currentStep?.let { it.id == Steps.BankConnection.value || it.id == Steps.BankAccountSelection.value } == true) {
        // A null product fails this equality check, so no EarlyPay event is sent.
        getCurrentProduct().let {
            if (it == EnrollmentProduct.EarlyPay) {
                val earlyPayFunnelStep = EarlyPayFunnelAnalytics.FunnelStep.CompleteBankConnection
                val earlyPayProperties = earlyPayFunnelAnalytics.buildProperties(earlyPayFunnelStep)
                trackElementInteractionWithDefaults(
                    trackingManager = trackingManager,
                    elementName = "Bank Connection Completed",
                    screenName = "Onboarding",
                    properties = earlyPayProperties
                )
            }
        }
    }

    val enrollmentProduct = getCurrentProduct()?.analyticsName
    // The context is read from saved state under this key; a missing entry leaves
    // onboardingContext null, which orEmpty turns into an empty value below.
    val context = savedStateHandle.get<OnboardingContext>("KEY_ONBOARDING_CONTEXT")
    val onboardingContext = context?.value
    val screenName = screenContext.value

    onboardingStepTracker.trackStep(
        productName = enrollmentProduct.orEmpty(),
        step = currentStep,
        context = onboardingContext.orEmpty(),
        entryPoint = screenName,
        enrolledProducts = returnEnrolledProducts().orEmpty(),
        output = OnboardingStepOutput.Completed,
        extraProperties = cardFunnelStep
    )
}
