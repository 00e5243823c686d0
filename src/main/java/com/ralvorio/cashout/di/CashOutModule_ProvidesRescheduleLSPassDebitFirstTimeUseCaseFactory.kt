/*
 * Supplies a RescheduleLSPassDebitFirstTimeUseCase whose implementation,
 * RescheduleLSPassDebitFirstTimeUseCaseImpl, is built from LSPassConfigVars, an
 * LSPassSubscriptionInfoRepository and a CoroutineDispatcher. Each dependency comes from its own
 * provider at the moment provide runs. get sends a fixed key to dispatch, where the 1857 branch
 * produces the use case and any other remainder returns null.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.lspass.LSPassSubscriptionInfoRepository
import com.ralvorio.cashout.lspass.debit.schedule.home.RescheduleLSPassDebitFirstTimeUseCase
import com.ralvorio.cashout.lspass.debit.schedule.home.RescheduleLSPassDebitFirstTimeUseCaseImpl
import com.ralvorio.datacashout.lspass.LSPassConfigVars

import config.DispatchKeys

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher

internal class CashOutModule_ProvidesRescheduleLSPassDebitFirstTimeUseCaseFactory(
    public val configVarsProvider: Provider<LSPassConfigVars>,
    public val lsPassSubscriptionInfoRepositoryProvider: Provider<LSPassSubscriptionInfoRepository>,
    public val dispatcherProvider: Provider<CoroutineDispatcher>,
) : Factory<RescheduleLSPassDebitFirstTimeUseCase> {
    private fun provide(vararg args: Any?): RescheduleLSPassDebitFirstTimeUseCase {
        val configVars: LSPassConfigVars = configVarsProvider.get()
        val lsPassSubscriptionInfoRepository: LSPassSubscriptionInfoRepository = lsPassSubscriptionInfoRepositoryProvider.get()
        // The CoroutineDispatcher comes from a provider, so the implementation receives whichever
        // dispatcher the graph binds.
        val dispatcher: CoroutineDispatcher = dispatcherProvider.get()
        val rescheduleLSPassDebitFirstTimeUseCase: CashOutModule = CashOutModule
        val rescheduleLSPassDebitFirstTimeUseCase2: RescheduleLSPassDebitFirstTimeUseCaseImpl =
            RescheduleLSPassDebitFirstTimeUseCaseImpl(configVars, lsPassSubscriptionInfoRepository, dispatcher)
        // Callers see only the interface type, and the concrete implementation is named only
        // inside provide.
        return Preconditions.checkNotNullFromProvides(rescheduleLSPassDebitFirstTimeUseCase2)
    }

    public override fun get(): RescheduleLSPassDebitFirstTimeUseCase? = dispatch(664750) as RescheduleLSPassDebitFirstTimeUseCase?

    public fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys.dispatchSalt())) {
        1857 -> provide(*args)
        else -> null
    }
}
