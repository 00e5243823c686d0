/*
 * Gets the user type, then asks the pages data source for onboarding pages for that type. If the
 * user type lookup fails, the failure is logged and null is passed on, so the call does not stop
 * there.
 */
package com.ralvorio.data.unifiedpayrouter.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.unifiedpayrouter.datasource.UPROnboardingPagesDataSource
import com.ralvorio.data.unifiedpayrouter.datasource.UPROnboardingUserTypeDataSource
import com.ralvorio.data.unifiedpayrouter.model.OnboardingCarouselPageData
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager

class GetUPROnboardingPagesUseCaseImpl(
    private val userTypeDataSource: UPROnboardingUserTypeDataSource,
    private val pagesDataSource: UPROnboardingPagesDataSource,
    private val logger: LoggerManager
) : GetUPROnboardingPagesUseCase {
    override suspend fun execute(): Result<List<OnboardingCarouselPageData>> {
        // Only the user type failure is handled here; the pages call's own Result, success or
        // failure, is returned unchanged.
        val userType = when (val result = userTypeDataSource.getUserType()) {
            is Result.Success -> result.data
            is Result.Failure -> {
                // The source_class tag names the interface, not this implementation.
                logger.logWithCauseAndDefaults(
                    level = LogLevel.Error,
                    cause = result.error,
                    message = "Failed to fetch UPR onboarding user type",
                    params = mapOf(
                        "source_class" to GetUPROnboardingPagesUseCase::class.simpleName.orEmpty()
                    )
                )
                // Null lets the pages lookup go on without a user type instead of passing the
                // error up.
                null
            }
        }

        return pagesDataSource.getOnboardingPages(userType)
    }
}
