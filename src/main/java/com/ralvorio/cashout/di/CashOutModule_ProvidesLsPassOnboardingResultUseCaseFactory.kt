/*
 * Builds an LsPassOnboardingResultUseCase from a LsPassSubscriptionEnrollmentRepository,
 * LSPassConfigVars and a RalvorioAccountDataSource, each pulled from its own provider. get meets
 * the Factory contract by passing a fixed key to dispatch, and provide runs only on the 1857
 * branch.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.subscription.onboarding.LsPassOnboardingResultUseCase
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.datacashout.lspass.network.LsPassSubscriptionEnrollmentRepository

import config.DispatchKeys

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

internal class CashOutModule_ProvidesLsPassOnboardingResultUseCaseFactory(
  public val repoProvider: Provider<LsPassSubscriptionEnrollmentRepository>,
  public val lsPassConfigVarsProvider: Provider<LSPassConfigVars>,
  public val ralvorioAccountDataSourceProvider: Provider<RalvorioAccountDataSource>,
) : Factory<LsPassOnboardingResultUseCase> {
    private fun provide(vararg args: Any?): LsPassOnboardingResultUseCase {
        // The three providers are queried one after another before construction, so a failure in
        // any of them stops the build before the use case exists.
        val repo: LsPassSubscriptionEnrollmentRepository = repoProvider.get()
        val lsPassConfigVars: LSPassConfigVars = lsPassConfigVarsProvider.get()
        val ralvorioAccountDataSource: RalvorioAccountDataSource = ralvorioAccountDataSourceProvider.get()
        val lsPassOnboardingResultUseCase: CashOutModule = CashOutModule
        val lsPassOnboardingResultUseCase2: LsPassOnboardingResultUseCase =
            LsPassOnboardingResultUseCase(repo, lsPassConfigVars, ralvorioAccountDataSource)
        return Preconditions.checkNotNullFromProvides(lsPassOnboardingResultUseCase2)
    }

    public override fun get(): LsPassOnboardingResultUseCase? = dispatch(130992) as LsPassOnboardingResultUseCase?

    public fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys.dispatchSalt())) {
        // The divisor is recomputed from DispatchKeys.dispatchSalt() on every call, and a divisor
        // of zero would make the remainder throw ArithmeticException.
        1857 -> provide(*args)
        else -> null
    }
}
