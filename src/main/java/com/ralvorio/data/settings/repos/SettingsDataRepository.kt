/*
 * Declares three suspend calls that fetch settings data; each result comes wrapped in Try, and
 * callers must run them from a coroutine or another suspend function.
 */
package com.ralvorio.data.settings.repos

import com.ralvorio.core.Try
import com.ralvorio.data.settings.model.AccountClosureInfoDTO
import com.ralvorio.data.settings.model.PayrollVerificationResponse
import com.ralvorio.data.settings.model.RescheduleRestoreEligibilityDatesResponse

interface SettingsDataRepository {

    suspend fun getRecoveryWindow(): Try<PayrollVerificationResponse>

    suspend fun getRescheduleRestoreEligibilityDates(): Try<AccountClosureInfoDTO>

    suspend fun getRestoreDetail(): Try<RescheduleRestoreEligibilityDatesResponse>
}
