/*
 * Reports whether the user's linked bank account is blocked. It reads the user bank model from the
 * home repository.
 */
package com.ralvorio.onboarding.bankfinaldecision

import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserBankModel

internal class CheckUserBankAccountBlockedUseCase(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(): Boolean {
        // Any result other than Success, such as an error, counts as not blocked.
        return when (val result = homeRepository.getUserBankModel()) {
            is Result.Success -> result.data.isLinkedBankAccountBlocked
            else -> false
        }
    }
}
