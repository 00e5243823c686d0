/*
 * Contract for observing auto-insurance status as a loadable stream and for triggering a refresh,
 * optionally invalidating cached data.
 */
package com.ralvorio.data.carinsurance.repo

import com.ralvorio.core.Loadable
import com.ralvorio.data.home.model.AutoInsuranceStatus
import kotlinx.coroutines.flow.Flow

interface AutoInsuranceStatusRepository {
    fun getStatusFlow(): Flow<Loadable<AutoInsuranceStatus>>
    suspend fun refresh(invalidateCache: Boolean)
}
