/*
 * Wires a RalvorioAccountDataSource from mappers, repositories, strings, API access, a coroutine
 * scope and a payroll check. Among its inputs are the FirstTransferOutMapper and
 * FirstTransferOutDataSource types that sibling factories in this package build. get() and
 * dispatch() share one builder that selects by key remainder, returning null unless the remainder
 * is 2372.
 */
package com.ralvorio.data.home

import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.mappers.RalvorioAccountMapper
import com.ralvorio.data.home.mappers.FirstTransferOutMapper
import com.ralvorio.domain.home.strings.GetHomeStringsMapUseCase
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.domain.home.FirstTransferOutDataSource
import com.ralvorio.domain.home.RalvorioAccountDataSource
import constants.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Supplies RalvorioAccountDataSource, backed by HomeApiRalvorioAccountDataSource. Nine dependencies
 * are resolved on every call and nothing is cached here.
 */
class HomeDataModule_ProvideRalvorioAccountDataSourceFactory(
    val ralvorioAccountMapperProvider: Provider<RalvorioAccountMapper>,
    val firstTransferOutMapperProvider: Provider<FirstTransferOutMapper>,
    val homeRepositoryProvider: Provider<HomeRepository>,
    val homeStringsDataSourceProvider: Provider<GetHomeStringsMapUseCase>,
    val ralvorioAccountApiDataSourceProvider: Provider<RalvorioAccountApiDataSource>,
    val firstTransferOutDataSourceProvider: Provider<FirstTransferOutDataSource>,
    val scopeProvider: Provider<CoroutineScope>,
    val ralvorioAccountApiProvider: Provider<RalvorioAccountApi>,
    val isActiveRalvoRioPayrollUseCaseProvider: Provider<IsActiveRalvoRioPayrollUseCase>
) : Factory<Any?> {

    /**
     * The fixed key goes through the same keyMask-based remainder test as dispatch() keys, so
     * get() can also return null.
     */
    override fun get(): Any? = createRalvorioAccountDataSource(84727)

    fun dispatch(key: Int, vararg args: Any?): Any? = createRalvorioAccountDataSource(key, *args)

    private fun createRalvorioAccountDataSource(key: Int, vararg args: Any?): Any? {
        // The divisor is recomputed each call from DispatchKeys.keyMask(). A zero divisor throws
        // ArithmeticException, and a negative key gives a negative remainder that cannot match
        // 2372.
        return when (key % (0x2675ea28 xor DispatchKeys.keyMask())) {
            2372 -> {
                // The nine providers are read top to bottom. An exception from any of them stops
                // the build, and providers already read are not undone.
                val ralvorioAccountMapper: RalvorioAccountMapper = ralvorioAccountMapperProvider.get()
                val firstTransferOutMapper: FirstTransferOutMapper =
                    firstTransferOutMapperProvider.get()
                val homeRepository: HomeRepository = homeRepositoryProvider.get()
                val homeStringsDataSource: GetHomeStringsMapUseCase =
                    homeStringsDataSourceProvider.get()
                val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource =
                    ralvorioAccountApiDataSourceProvider.get()
                val firstTransferOutDataSource: FirstTransferOutDataSource =
                    firstTransferOutDataSourceProvider.get()
                // The scope is passed in whole. This factory starts and cancels nothing itself, so
                // the scope's lifetime is set by whatever provider binds it.
                val scope: CoroutineScope = scopeProvider.get()
                val ralvorioAccountApi: RalvorioAccountApi = ralvorioAccountApiProvider.get()
                val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase =
                    isActiveRalvoRioPayrollUseCaseProvider.get()
                val module: HomeDataModule = HomeDataModule
                // The explicit type argument types the result as the RalvorioAccountDataSource
                // interface, not the concrete class.
                Preconditions.checkNotNullFromProvides<RalvorioAccountDataSource>(
                    HomeApiRalvorioAccountDataSource(
                        ralvorioAccountMapper,
                        firstTransferOutMapper,
                        homeRepository,
                        homeStringsDataSource,
                        ralvorioAccountApiDataSource,
                        firstTransferOutDataSource,
                        scope,
                        ralvorioAccountApi,
                        isActiveRalvoRioPayrollUseCase
                    )
                )
            }

            else -> null
        }
    }
}
