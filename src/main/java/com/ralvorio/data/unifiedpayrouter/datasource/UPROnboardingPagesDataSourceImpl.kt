/*
 * Builds onboarding carousel pages from remote config values. It uses the card-user list for
 * CardUser and the early-pay list for every other type, including null.
 */
package com.ralvorio.data.unifiedpayrouter.datasource

import com.ralvorio.configvars.unifiedpayrouter.UPROnboardingConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.unifiedpayrouter.model.OnboardingCarouselPageData
import com.ralvorio.data.unifiedpayrouter.model.UPROnboardingUserType

class UPROnboardingPagesDataSourceImpl(
    private val configVars: UPROnboardingConfigVars,
) : UPROnboardingPagesDataSource {

    override fun getOnboardingPages(type: UPROnboardingUserType?): Result<List<OnboardingCarouselPageData>> =
        try {
            val rawPages = when (type) {
                UPROnboardingUserType.CardUser -> configVars.cardOnboardingPages
                else -> configVars.earlyPayOnboardingPages
            }
            // Each raw config page is copied field by field into OnboardingCarouselPageData,
            // keeping list order; an empty config list gives an empty Success.
            Result.Success(
                rawPages.map { page ->
                    OnboardingCarouselPageData(
                        title = page.title,
                        subtitle = page.subtitle,
                        illustrationUrl = page.illustrationUrl,
                    )
                }
            )
        } catch (e: Exception) {
            // Any exception from reading config or mapping pages is wrapped with its message and
            // original cause.
            Result.Failure(RalvorioException(e.message, e))
        }
}
