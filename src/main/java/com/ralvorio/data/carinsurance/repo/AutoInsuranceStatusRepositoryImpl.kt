/*
 * Derives auto-insurance status from the home data source's user state, using a not-enrolled
 * default when the feature flag is off or the user data has no status. Refresh goes through the
 * home data source, so new data reaches collectors via the user-state stream.
 */
package com.ralvorio.data.carinsurance.repo

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.AutoInsuranceStatus
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class AutoInsuranceStatusRepositoryImpl(
    private val homeDataSource: HomeDataSource,
    private val configVars: AutoInsuranceConfigVars
) : AutoInsuranceStatusRepository {
    /**
     * The flag is read once when the flow is built, so a flow obtained while disabled emits only
     * the default.
     */
    override fun getStatusFlow(): Flow<Loadable<AutoInsuranceStatus>> = if (!configVars.enabled) {
        flowOf(Result.Success(defaultAutoInsuranceState))
    } else {
        homeDataSource.userState
            .distinctUntilChanged()
            .map {
                // A null state counts as loading, and data without products or a status gives the
                // default rather than a failure.
                when (it) {
                    UserState.Loading, null -> Loadable.Loading()
                    is UserState.Data ->
                        Result.Success(it.data.products?.autoInsuranceStatus ?: defaultAutoInsuranceState)
                    is UserState.Error -> Result.Failure(it.reason)
                }
            }
    }

    override suspend fun refresh(invalidateCache: Boolean) {
        when {
            // With the feature off, refresh does nothing.
            !configVars.enabled -> Unit
            else -> {
                homeDataSource.refreshHomeState(
                    invalidateCache = invalidateCache
                )
            }
        }
    }

    companion object {
        /**
         * Not enrolled, with the boolean field false.
         */
        private val defaultAutoInsuranceState =
            AutoInsuranceStatus(AutoInsuranceStatus.EnrollmentStatus.NotEnrolled, false)
    }
}
