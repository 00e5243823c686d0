/*
 * Maps each Privonor data interface to its implementation for PrivonorDataComponent, so injecting
 * the interface yields that implementation.
 */
package com.ralvorio.data.privonor.di

import com.ralvorio.data.privonor.config.PrivonorDataConfigVars
import com.ralvorio.data.privonor.config.PrivonorDataConfigVarsImpl
import com.ralvorio.data.privonor.repo.earnings.PrivonorCachedDataSource
import com.ralvorio.data.privonor.repo.earnings.PrivonorCachedDataSourceImpl
import com.ralvorio.data.privonor.repo.leaderboard.PrivonorLeaderboardDataRepository
import com.ralvorio.data.privonor.repo.leaderboard.PrivonorLeaderboardDataRepositoryImpl
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface BindingModule {
    /**
     * Scoping the binding makes all consumers in the graph share one config vars object; without
     * the annotation, sharing would depend on how the implementation itself is scoped.
     */
    @Binds
    @PrivonorDataScope
    fun bindPrivonorDataConfigVars(impl: PrivonorDataConfigVarsImpl): PrivonorDataConfigVars

    /**
     * The component exports only PrivonorUiStateRepository from these bindings; the leaderboard
     * repository and cached data source are reachable only by injection inside this graph.
     */
    @Binds
    @PrivonorDataScope
    fun bindPrivonorUiStateRepository(impl: PrivonorUiStateRepositoryImpl): PrivonorUiStateRepository

    @Binds
    @PrivonorDataScope
    fun bindPrivonorLeaderboardDataRepository(impl: PrivonorLeaderboardDataRepositoryImpl): PrivonorLeaderboardDataRepository

    /**
     * Binds PrivonorCachedDataSource to PrivonorCachedDataSourceImpl. Dagger does not use the function
     * name to resolve the binding.
     */
    @Binds
    @PrivonorDataScope
    fun bindMultipleEntitlementDataSource(impl: PrivonorCachedDataSourceImpl): PrivonorCachedDataSource
}
