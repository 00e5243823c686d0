package com.ralvorio.data.unifiedpayrouter.datasource

import com.ralvorio.core.Result
import com.ralvorio.data.unifiedpayrouter.model.UPROnboardingUserType

/**
 * Classifies the current user's journey type for UPR onboarding.
 * Returns [UPROnboardingUserType.Unknown] when no card product is present,
 * [UPROnboardingUserType.CardUser] when the card product is enrolled,
 * [UPROnboardingUserType.EarlyPayUser] otherwise.
 */
interface UPROnboardingUserTypeDataSource {
    /**
     * Query errors return Result.Failure; Unknown is still a Success, not an error.
     */
    suspend fun getUserType(): Result<UPROnboardingUserType>
}
