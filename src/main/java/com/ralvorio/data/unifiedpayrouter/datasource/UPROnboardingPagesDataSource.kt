package com.ralvorio.data.unifiedpayrouter.datasource

import com.ralvorio.core.Result
import com.ralvorio.data.unifiedpayrouter.model.OnboardingCarouselPageData
import com.ralvorio.data.unifiedpayrouter.model.UPROnboardingUserType

/**
 * Errors, such as a failing config read, come back as Result.Failure rather than as an exception.
 */
interface UPROnboardingPagesDataSource {
    /**
     * Returns the ordered carousel pages for [type].
     * - [UPROnboardingUserType.CardUser] → configVars.cardOnboardingPages
     * - any other value (including null) → configVars.earlyPayOnboardingPages
     */
    fun getOnboardingPages(type: UPROnboardingUserType?): Result<List<OnboardingCarouselPageData>>
}
