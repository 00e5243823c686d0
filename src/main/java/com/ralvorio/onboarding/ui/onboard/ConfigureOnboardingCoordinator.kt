/*
 * Builds the onboarding funnel for a product. It loads the product's steps and adds
 * progress-animation steps. It then installs a new OnboardingCoordinator and passes its first step
 * to handleStep, emits an error, or routes an ineligible result by its reason. The loading state
 * shown at the start is hidden before any outcome is handled. The KYC-completed preference is read
 * and, when it applies, reset before the steps are loaded, so one configuration uses it up.
 */
package com.ralvorio.onboarding.ui.onboard

import android.app.Application
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentIneligibilityReasonDomain
import com.ralvorio.onboarding.onboardingfunnel.usecases.ProductFunnelStepResult
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.stepcontroller.OnboardingCoordinator
import com.ralvorio.ui.util.livedata.setSingleEventValue

@Suppress("CyclomaticComplexMethod")
internal suspend fun OnboardViewModel.configureOnboardingCoordinator(
    product: EnrollmentProduct,
    isNewEnrollment: Boolean,
) {
    // The loading state is non-cancelable while the steps are fetched, and it is hidden again
    // before the result is handled.
    showLoadingState(cancelable = false)
    loggerManager.logInfoTo(message = "LOADING: Configuring OnboardingCoordinator", to = LoggerType.LOCAL)

    // The flag counts only for RalvoRioCard.
    val wasKYCCompleted = onboardingSharedPrefs.wasKYCCompletedDuringOnboarding
    val isKYCCompleted = wasKYCCompleted && product == EnrollmentProduct.RalvoRioCard

    // The flag is cleared only when it was used. For any other product a stored true stays until a
    // later RalvoRioCard configuration reads it.
    if (isKYCCompleted) {
        onboardingSharedPrefs.wasKYCCompletedDuringOnboarding = false
    }

    // Only a Success result changes: its steps are replaced by the list with progress-animation
    // steps added. Failure and Ineligible pass through as returned.
    val stepResult = getProductFunnelStepsUseCase(product).let { result ->
        if (result is ProductFunnelStepResult.Success) {
            val updatedSteps = insertProgressAnimationStepsUseCase.execute(
                productSteps = result.steps,
                product = product,
                isNewEnrollment = isNewEnrollment,
                completedSteps = result.completedSteps,
                isKYCCompleted = isKYCCompleted,
            )
            result.copy(steps = updatedSteps)
        } else {
            result
        }
    }

    hideLoadingState()

    when (stepResult) {
        is ProductFunnelStepResult.Success -> {
            // Each successful configuration replaces any earlier coordinator and handles its first
            // next() step at once.
            onboardingCoordinator = OnboardingCoordinator(onboardingFunnelSteps = stepResult.steps)
            handleStep(step = onboardingCoordinator?.next())
        }
        is ProductFunnelStepResult.Failure ->
            mutableEvents.setSingleEventValue(
                event = OnboardEvent.Error(throwable = stepResult.exception),
            )
        is ProductFunnelStepResult.Ineligible -> {
            val reason = stepResult.ineligibleReason
            val dependentProducts = stepResult.dependentProducts
            // Any reason other than the three handled below interrupts the enrollment flow.
            when (reason) {
                ProductEnrollmentIneligibilityReasonDomain.DomicileBlocked -> {
                    val currentProduct = getCurrentProduct()
                    // With no current product, a warning is logged and the flow is interrupted.
                    // Otherwise the modal data is built from the product, the reason, the
                    // dependent products and the user's first name.
                    if (currentProduct == null) {
                        loggerManager.logWarningMessage(
                            message = "[MP] Domicile blocked - Exited with no product",
                        )
                        interruptEnrollmentFlow()
                    } else {
                        val dto = domicileBlockedModalUseCase(
                            product = currentProduct,
                            ineligibilityReason = reason,
                            dependentProducts = dependentProducts,
                            context = getApplication<Application>(),
                            userFirstName = userModelPrefs.firstName,
                            productDisplayName = multiProductMapper.textForProduct(currentProduct.value),
                        )
                        mutableEvents.setSingleEventValue(OnboardEvent.ShowDomicileBlockedModal(dto))
                    }
                }
                ProductEnrollmentIneligibilityReasonDomain.KYCBlocked ->
                    if (getCurrentProduct() == EnrollmentProduct.CreditMonitoring) {
                        mutableEvents.setSingleEventValue(OnboardEvent.ShowKYCHardFailureCM)
                    } else {
                        interruptEnrollmentFlow()
                    }
                ProductEnrollmentIneligibilityReasonDomain.EWABlocked -> {
                    val currentProduct = getCurrentProduct()
                    // Unlike DomicileBlocked, a missing product does not stop the switch. CashOut
                    // onboarding is still requested, only with a null dto.
                    val dto = if (currentProduct == null) {
                        loggerManager.logWarningMessage(
                            message = "[MP] EWA blocked - Switch with no product",
                        )
                        null
                    } else {
                        // The same modal use case builds the dto here, given the EWA reason.
                        domicileBlockedModalUseCase(
                            product = currentProduct,
                            ineligibilityReason = reason,
                            dependentProducts = dependentProducts,
                            context = getApplication<Application>(),
                            userFirstName = userModelPrefs.firstName,
                            productDisplayName = multiProductMapper.textForProduct(currentProduct.value),
                        )
                    }
                    mutableEvents.setSingleEventValue(
                        OnboardEvent.SwitchProductOnboarding(
                            targetProduct = EnrollmentProduct.CashOut,
                            dto = dto,
                        ),
                    )
                }
                else -> interruptEnrollmentFlow()
            }
        }
    }
}
