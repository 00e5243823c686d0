/*
 * Factory that resolves the subscription API, coroutine scope and dispatcher on every get() and
 * hands them to CashoutDataModule.providesGoPassScheduleDebitDataSource. It returns the interface
 * type, so callers never depend on GoPassScheduleDebitDataSourceImpl.
 */
package com.ralvorio.datacashout

import com.ralvorio.datacashout.gopass.network.GoPassScheduleDebitDataSource
import com.ralvorio.network.subscription.api.SubscriptionApi

import dagger.internal.Factory
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class CashoutDataModule_ProvidesGoPassScheduleDebitDataSourceFactory(
    val subscriptionApiProvider: Provider<SubscriptionApi>,
    val scopeProvider: Provider<CoroutineScope>,
    val dispatcherProvider: Provider<CoroutineDispatcher>,
) : Factory<GoPassScheduleDebitDataSource> {
  override fun get(): GoPassScheduleDebitDataSource {
    val subscriptionApiRaw: Any = subscriptionApiProvider.get()
    val subscriptionApi: SubscriptionApi = subscriptionApiRaw as SubscriptionApi
    val scopeRaw: Any = scopeProvider.get()
    val scope: CoroutineScope = scopeRaw as CoroutineScope
    val dispatcherRaw: Any = dispatcherProvider.get()
    val dispatcher: CoroutineDispatcher = dispatcherRaw as CoroutineDispatcher
    // The argument order must match the module method: API, then scope, then dispatcher. The clock
    // is supplied inside the module.
    return CashoutDataModule.providesGoPassScheduleDebitDataSource(subscriptionApi, scope, dispatcher)}
}
