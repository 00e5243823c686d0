/*
 * Builds Plaid remember-me data from the onboarding state held by the repository and from the user
 * id saved in onboarding preferences. Each value may be absent and then becomes null, and the two
 * are packed into a PlaidRememberMeData that is returned as a Serializable.
 */
package com.ralvorio.bankconnection.plaidlink.usecase

import com.ralvorio.bankconnection.plaidlink.PlaidRememberMeData
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.OnboardRepository
import java.io.Serializable

class GetPlaidRememberMeDataUseCaseImpl(
    private val onboardingPrefs: OnboardingSharedPrefs,
    private val onboardRepository: OnboardRepository,
) : GetPlaidRememberMeDataUseCase {
    override suspend fun execute(): Serializable {
        // Numbers without a country code get the "+1" prefix on their last 10 digits
        val loadPhoneNumber = onboardRepository.loadOnboardingState()?.let {
            if (!it.contains("+")) {
                "+1" + it.takeLast(10)
            } else {
                it
            }
        }
        // A user id of zero or below counts as absent, so phoneNumberVerifiedTime stays null in
        // that case.
        val userId = onboardingPrefs.userId.takeIf { it > 0 }

        return PlaidRememberMeData(
            phoneNumber = loadPhoneNumber,
            phoneNumberVerifiedTime = userId?.toLong()
        )
    }

    companion object
}
