/*
 * Loads the onboarding carousel pages as a Result that can carry a failure.
 */
package com.ralvorio.data.unifiedpayrouter.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.unifiedpayrouter.model.OnboardingCarouselPageData

interface GetUPROnboardingPagesUseCase {
    suspend fun execute(): Result<List<OnboardingCarouselPageData>>
}
