/*
 * Exposes layoff protection status and links, gated by the config's enabled flag. When the flag is
 * off, status is a single success holding a not-eligible default and refresh does nothing. When it
 * is on, status is mapped from the home data source's user state. Construction launches a
 * coroutine in the given scope that stores the first public user GUID, which the manage and
 * enrollment links substitute into their templates.
 */
package com.ralvorio.layoffprotection.repo

import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.LayoffProtectionStatus
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LayoffProtectionRepositoryImpl(
    scope: CoroutineScope,
    private val homeDataSource: HomeDataSource,
    private val configVars: LayoffProtectionConfigVars
) : LayoffProtectionRepository {

    /**
     * Stays null until the init coroutine receives user info carrying a GUID.
     */
    private var publicUserGuid: String? = null

    init {
        scope.launch {
            publicUserGuid = getPublicUserGuid()
        }
    }

    /**
     * Each access builds a new flow, reading the enabled flag at that moment.
     */
    override val layoffProtectionStatus: Flow<Loadable<LayoffProtectionStatus>>
        get() = if (!configVars.enabled) {
            // Flow that just contains one default disabled LayoffProtectionStatus object
            flowOf(Result.Success(getDefaultLayoffProtectionStatus()))
        } else {
            // Consecutive equal user states are dropped, so collectors see no repeated emissions.
            homeDataSource.userState.distinctUntilChanged().map {
                when (it) {
                    is UserState.Data -> {
                        val layoffProtectionStatus =
                            it.data.products?.layoffProtectionStatus ?: getDefaultLayoffProtectionStatus()
                        Result.Success(layoffProtectionStatus)
                    }
                    is UserState.Error -> {
                        Result.Failure(it.reason)
                    }
                    // A null state is reported the same way as Loading.
                    UserState.Loading, null -> {
                        Loadable.Loading()
                    }
                }
            }
        }

    override val point1: String
        get() = configVars.point1

    override val point2: String
        get() = configVars.point2

    override suspend fun refresh(invalidateCache: Boolean) {
        // Matches the constant flow returned for a disabled config.
        if (!configVars.enabled) return

        homeDataSource.refreshHomeState(invalidateCache = invalidateCache)
    }

    override val manageLink: String
        get() = configVars.manageLink.replace("{publicUserGuid}", publicUserGuid ?: "")

    override val enrollmentLink: String
        get() = configVars.enrollmentLink.replace("{publicUserGuid}", publicUserGuid ?: "")

    override val privacyLink: String
        get() = configVars.privacyLink

    override val tosLink: String
        get() = configVars.tosLink

    companion object {
        /**
         * Returns a new not-eligible, false status object on every call.
         */
        private fun LayoffProtectionRepositoryImpl.getDefaultLayoffProtectionStatus(): LayoffProtectionStatus {
            return LayoffProtectionStatus(
                LayoffProtectionStatus.EnrollmentStatus.NotEligible,
                false
            )
        }
    }

    // Waits for the first user info that carries a public user GUID
    private suspend fun getPublicUserGuid(): String? = homeDataSource.userInfoState.map {
        // Error and Loading map to null, so the first call below skips them and keeps waiting.
        when (it) {
            is UserInfoState.Data -> {
                it.data.publicUserGuid
            }
            is UserInfoState.Error,
            UserInfoState.Loading, null -> {
                null
            }
        }
    }.first { it != null }
}
