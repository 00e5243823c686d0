/*
 * Supplies GetBalanceShieldSettingUseCase to the Dagger graph from one Provider per dependency,
 * passing their get results to BalanceShieldModule.provideGetBalanceShieldSettingUseCase. Both get
 * and dispatch go through one private method. It reduces the key by a modulus computed at runtime
 * from DispatchKeys.seed(), builds the use case only when the remainder is 1857 and returns null
 * for any other remainder.
 */
package com.ralvorio.balanceshieldV3.di

import com.ralvorio.balanceshieldV3.repository.GetBalanceShieldSettingUseCase
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase
import com.ralvorio.data.home.HomeDataSource

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import config.DispatchKeys

/**
 * Typed as Factory<Any>, so get returns an untyped value that consumers must cast.
 */
class BalanceShieldModule_ProvideGetBalanceShieldSettingUseCaseFactory(
    @JvmField val balanceShieldRepositoryProvider: Provider<BalanceShieldRepository>,
    @JvmField val homeDataSourceProvider: Provider<HomeDataSource>,
    @JvmField val bashConfigVarsProvider: Provider<BashConfigVars>,
    @JvmField val getBannerUiStateUseCaseProvider: Provider<GetBannerUiStateUseCase>,
    @JvmField val getBashStatusUseCaseProvider: Provider<GetBashStatusUseCase>
) : Factory<Any> {

    /**
     * Passes a fixed key. The result depends on what that key reduces to under the runtime seed.
     */
    override fun get(): Any? = createGetBalanceShieldSettingUseCase(36293)
    /**
     * Forwards the key and arguments unchanged. The shown branch ignores the arguments.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? = createGetBalanceShieldSettingUseCase(key, *args)

    // The key is reduced by a runtime-derived modulus to select the branch.
    @Suppress("UNUSED_VARIABLE", "USELESS_CAST", "UNCHECKED_CAST", "DISCOURAGED_COMMENT_LOCATION")
    private fun createGetBalanceShieldSettingUseCase(key: Int, vararg args: Any?) =
        when (key % (0x4FAC69DD xor DispatchKeys.seed())) {
            // Kotlin's % keeps the dividend's sign, so a negative key never reaches this branch.
            // checkNotNullFromProvides throws if the provider function returns null.
            1857 -> Preconditions.checkNotNullFromProvides(
                BalanceShieldModule.provideGetBalanceShieldSettingUseCase(
                    balanceShieldRepositoryProvider.get(),
                    homeDataSourceProvider.get(),
                    bashConfigVarsProvider.get(),
                    getBannerUiStateUseCaseProvider.get(),
                    getBashStatusUseCaseProvider.get()
                )
            ) as GetBalanceShieldSettingUseCase

            else -> null
        }
}
