/*
 * Builds a FirstTransferOutDataSourceImpl from four provided dependencies and hands it back as the
 * FirstTransferOutDataSource interface. get() uses a fixed key and dispatch() takes the caller's
 * key. Only remainder 2372 builds; anything else gives null.
 */
package com.ralvorio.data.home

import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.OnboardingDataSource
import com.ralvorio.domain.home.FirstTransferOutDataSourceImpl
import com.ralvorio.domain.home.FirstTransferOutDataSource
import constants.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * The account API data source, onboarding data source and both repositories are resolved only when
 * a build runs, never at construction.
 */
class HomeDataModule_ProvideFirstTransferOutDataSourceFactory(
    val ralvorioAccountApiDataSourceProvider: Provider<RalvorioAccountApiDataSource>,
    val onboardingDataSourceProvider: Provider<OnboardingDataSource>,
    val homeRepositoryProvider: Provider<HomeRepository>,
    val onboardRepositoryProvider: Provider<OnboardRepository>
) : Factory<Any?> {

    override fun get(): Any? = createFirstTransferOutDataSource(96492)

    fun dispatch(key: Int, vararg args: Any?): Any? = createFirstTransferOutDataSource(key, *args)

    private fun createFirstTransferOutDataSource(key: Int, vararg args: Any?): Any? {
        // Same selection as the other factories here: key modulo the constant XORed with
        // DispatchKeys.keyMask(). For example, a key equal to the divisor plus 2372 builds.
        return when (key % (0x2675ea28 xor DispatchKeys.keyMask())) {
            2372 -> {
                val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource =
                    ralvorioAccountApiDataSourceProvider.get()
                val onboardingDataSource: OnboardingDataSource = onboardingDataSourceProvider.get()
                val homeRepository: HomeRepository = homeRepositoryProvider.get()
                val onboardRepository: OnboardRepository = onboardRepositoryProvider.get()
                val module: HomeDataModule = HomeDataModule
                // The explicit type argument exposes only the interface. The four arguments must
                // stay in the Impl constructor's order.
                Preconditions.checkNotNullFromProvides<FirstTransferOutDataSource>(
                    FirstTransferOutDataSourceImpl(
                        ralvorioAccountApiDataSource,
                        onboardingDataSource,
                        homeRepository,
                        onboardRepository
                    )
                )
            }

            else -> null
        }
    }
}
