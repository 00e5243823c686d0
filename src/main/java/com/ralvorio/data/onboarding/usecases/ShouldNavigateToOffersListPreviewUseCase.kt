/*
 * Decides from enrollment data, possibly null, whether to open the offers list preview.
 */
package com.ralvorio.data.onboarding.usecases

import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentData

interface ShouldNavigateToOffersListPreviewUseCase {
    suspend fun execute(enrollmentDataState: ProductEnrollmentData.Data?): Boolean
}
