/*
 * Supplies an IsDepositAccountPendingUseCase whose implementation,
 * IsDepositAccountPendingUseCaseImpl, is built from the HomeRepository that the provider returns.
 * get routes through dispatch with a fixed key, and the result of provide reaches the caller only
 * when the remainder selects the 1857 branch.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.bankewa.onboarding.IsDepositAccountPendingUseCase
import com.ralvorio.cashout.bankewa.onboarding.IsDepositAccountPendingUseCaseImpl
import com.ralvorio.data.home.HomeRepository

import config.DispatchKeys

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

internal class CashOutModule_ProvidesIsDepositAccountPendingUseCaseFactory(
    public val homeDataSourceProvider: Provider<HomeRepository>,
) : Factory<IsDepositAccountPendingUseCase> {
    private fun provide(vararg args: Any?): IsDepositAccountPendingUseCase {
        val homeDataSource: HomeRepository = homeDataSourceProvider.get()
        val isDepositAccountPendingUseCase: CashOutModule = CashOutModule
        val isDepositAccountPendingUseCase2: IsDepositAccountPendingUseCaseImpl =
            IsDepositAccountPendingUseCaseImpl(homeDataSource)
        return Preconditions.checkNotNullFromProvides(isDepositAccountPendingUseCase2)
    }

    /**
     * Returns null instead of an instance whenever dispatch falls to its else branch, and the cast
     * to a nullable type lets that null pass without throwing.
     */
    public override fun get(): IsDepositAccountPendingUseCase? = dispatch(811103) as IsDepositAccountPendingUseCase?

    public fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys.dispatchSalt())) {
        1857 -> provide(*args)
        else -> null
    }
}
