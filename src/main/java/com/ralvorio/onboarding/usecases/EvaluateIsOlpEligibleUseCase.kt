package com.ralvorio.onboarding.usecases

import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewStatus
import com.ralvorio.data.offerslistpreview.domain.models.StatusContext
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct

/**
 * Use case to determine if a user should explore Offers List Preview
 * screen when enrolling for a specific product.
 */
class EvaluateIsOlpEligibleUseCase(
    private val getOffersListPreviewUseCase: GetOffersListPreviewUseCase,
) {
    companion object {
        // Statuses under which the user is eligible for Offers List Preview
        private val eligibleStatuses = setOf(OffersListPreviewStatus.ELIGIBLE, OffersListPreviewStatus.ACTIVATED)
    }
    suspend operator fun invoke(product: EnrollmentProduct): Boolean {

        // Only cash out enrollment can lead to the preview, so other products return false without
        // a network call.
        if (product != EnrollmentProduct.CashOut) return false

        val state = getOffersListPreviewUseCase(GetOffersListPreviewUseCase.FetchMode.Network(StatusContext.BANK_NOT_SUPPORTED)).dataOrNull<OffersListPreviewState>()

        // If no state comes back, the null status is not in the set, so the answer is false.
        return state?.status in eligibleStatuses
    }
}
