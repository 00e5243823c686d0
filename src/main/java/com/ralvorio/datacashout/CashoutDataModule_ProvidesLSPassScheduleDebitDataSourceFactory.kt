/*
 * Provides an LSPassScheduleDebitDataSource by constructing its Impl from the subscription API, a
 * coroutine scope, a dispatcher and the shared UTC clock, then returning it as the interface type.
 */
package com.ralvorio.datacashout

import com.ralvorio.core.time.systemUtcClockProvider
import com.ralvorio.datacashout.lspass.network.LSPassScheduleDebitDataSource
import com.ralvorio.datacashout.lspass.network.LSPassScheduleDebitDataSourceImpl
import com.ralvorio.network.subscription.api.SubscriptionApi

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

public class CashoutDataModule_ProvidesLSPassScheduleDebitDataSourceFactory(
    @JvmField public val subscriptionApiProvider: Provider<SubscriptionApi>,
    @JvmField public val scopeProvider: Provider<CoroutineScope>,
    @JvmField public val dispatcherProvider: Provider<CoroutineDispatcher>
) : Factory<LSPassScheduleDebitDataSource> {
    /**
     * Providers are read inline in constructor order. A fresh implementation is built on every
     * call and passed through Dagger's not-null check, which throws instead of returning null.
     */
    public override fun get(): LSPassScheduleDebitDataSource =
            Preconditions.checkNotNullFromProvides<LSPassScheduleDebitDataSource>(
                LSPassScheduleDebitDataSourceImpl(subscriptionApiProvider.get(),
                scopeProvider.get(), dispatcherProvider.get(), systemUtcClockProvider))
}
