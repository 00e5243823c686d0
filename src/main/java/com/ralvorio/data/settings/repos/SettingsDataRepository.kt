package com.ralvorio.data.settings.repos

import com.ralvorio.data.settings.model.RecoveryWindowDTO
import com.ralvorio.data.settings.model.RescheduleRestoreEligibilityDatesResponse
import com.ralvorio.data.settings.model.RestoreDetailDTO

/**
 * Every call suspends, so callers must run inside a coroutine or another suspend function.
 */
interface SettingsDataRepository {

    suspend fun getRecoveryWindow(): RecoveryWindowDTO

    suspend fun getRescheduleRestoreEligibilityDates(): RescheduleRestoreEligibilityDatesResponse

    suspend fun getRestoreDetail(): RestoreDetailDTO
}
