package com.ralvorio.home.data.home

import com.ralvorio.home.data.home.state.HomeNavigationState
import kotlinx.coroutines.flow.Flow

interface HomeNavigationRepository {
    /**
     * Observes whether home navigation is currently enabled.
     */
    fun observeNavigationState(): Flow<Boolean>
    suspend fun setNavigationEnabled(enabled: Boolean)

    /**
     * The home navigation data, combined from the home, account, credit monitoring, subscription,
     * payday, lightning speed, product and payroll sources.
     */
    fun navigationData(): Flow<HomeNavigationState>

    /**
     * Refreshes the account, credit monitoring and product sources; isEnabled forces each refresh.
     */
    suspend fun refreshNavigationState(isEnabled: Boolean): Boolean
}
