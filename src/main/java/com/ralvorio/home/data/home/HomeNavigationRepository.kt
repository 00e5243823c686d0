package com.ralvorio.home.data.home

import kotlinx.coroutines.flow.Flow

interface HomeNavigationRepository {
    /**
     * Observes whether home navigation is currently enabled.
     */
    fun observeNavigationState(): Flow<Boolean>
    suspend fun setNavigationEnabled(enabled: Boolean)
}
