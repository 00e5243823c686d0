package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.tracking.models.ScreenContext

/**
 * How a product's onboarding closes: with showExitModal, leaving asks through the exit-onboarding
 * modal first. screenContext is the screen the layout is bound to; null for one that opens from
 * any screen.
 */
data class OnboardingLayout(
    val showExitModal: Boolean,
    val screenContext: ScreenContext? = null,
)

/**
 * The exit modal serves the EarlyPay, RalvoRioCard and CashOut funnels (the ones KYC exits through
 * it); the other products have no layout of their own.
 */
fun EnrollmentProduct.getOnboardingLayout(): OnboardingLayout? = when (this) {
    EnrollmentProduct.EarlyPay,
    EnrollmentProduct.RalvoRioCard,
    EnrollmentProduct.CashOut -> OnboardingLayout(showExitModal = true)
    else -> null
}
