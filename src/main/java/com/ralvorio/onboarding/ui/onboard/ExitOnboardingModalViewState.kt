/*
 * Holds the modal's product, its display name and whether it was opened from a home-like screen.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct

data class ExitOnboardingModalViewState(
    val product: EnrollmentProduct? = null,
    val productName: String = "",
    val isComingFromHomeScreen: Boolean
) {
    companion object {
        /**
         * A fixed set of two products, shared by every instance.
         */
        val supportedProducts = setOf(
            EnrollmentProduct.RalvoRioCard,
            EnrollmentProduct.CreditMonitoring
        )
    }
}
