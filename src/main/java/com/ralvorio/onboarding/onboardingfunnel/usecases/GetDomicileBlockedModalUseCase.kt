/*
 * Declares the contract for building the modal shown when a product enrollment is blocked.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

import android.app.Application
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentEligibilityDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentIneligibilityReasonDomain

interface GetDomicileBlockedModalUseCase {
    /**
     * Takes the Application so string resources can be resolved; dependencyEligibilities may be
     * null, and the return type is a non-null modal DTO.
     */
    fun buildDomicileBlockedModal(
        product: EnrollmentProduct,
        ineligibilityReason: ProductEnrollmentIneligibilityReasonDomain,
        dependencyEligibilities: List<ProductEnrollmentEligibilityDomain>?,
        application: Application,
        userFirstName: String,
        productName: String,
    ): ProductIneligibilityModalDto
}
