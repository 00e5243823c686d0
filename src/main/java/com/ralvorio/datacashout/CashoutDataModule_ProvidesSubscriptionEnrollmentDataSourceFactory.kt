/*
 * Factory that resolves the subscription API, coroutine scope and dispatcher on every get() and
 * delegates to CashoutDataModule.providesSubscriptionEnrollmentDataSource, which also passes the
 * shared clockProvider.
 */
package com.ralvorio.datacashout

import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentDataSource
import com.ralvorio.network.subscription.api.SubscriptionApi

import dagger.internal.Factory
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class CashoutDataModule_ProvidesSubscriptionEnrollmentDataSourceFactory(
    val subscriptionApiProvider: Provider<SubscriptionApi>,
    val scopeProvider: Provider<CoroutineScope>,
    val dispatcherProvider: Provider<CoroutineDispatcher>,
) : Factory<GoPassSubscriptionEnrollmentDataSource> {
  override fun get(): GoPassSubscriptionEnrollmentDataSource {
    val subscriptionApiRaw: Any = subscriptionApiProvider.get()
    val subscriptionApi: SubscriptionApi = subscriptionApiRaw as SubscriptionApi
    val scopeRaw: Any = scopeProvider.get()
    val scope: CoroutineScope = scopeRaw as CoroutineScope
    val dispatcherRaw: Any = dispatcherProvider.get()
    val dispatcher: CoroutineDispatcher = dispatcherRaw as CoroutineDispatcher
    // Each get() calls the module again and keeps nothing, so reuse of the result depends on the
    // binding being scoped.
    return CashoutDataModule.providesSubscriptionEnrollmentDataSource(subscriptionApi, scope, dispatcher)}
}
