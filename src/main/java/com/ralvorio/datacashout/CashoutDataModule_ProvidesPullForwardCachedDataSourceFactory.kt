/*
 * Factory that resolves the cashout API, coroutine scope and dispatcher on every get() and
 * delegates to CashoutDataModule.providesPullForwardCachedDataSource, returning the
 * PullForwardCachedDataSource interface.
 */
package com.ralvorio.datacashout

import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource
import com.ralvorio.network.cashout.api.CashoutApi

import dagger.internal.Factory
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class CashoutDataModule_ProvidesPullForwardCachedDataSourceFactory(
    val cashoutApiProvider: Provider<CashoutApi>,
    val scopeProvider: Provider<CoroutineScope>,
    val dispatcherProvider: Provider<CoroutineDispatcher>,
) : Factory<PullForwardCachedDataSource> {
  override fun get(): PullForwardCachedDataSource {
    val cashoutApiRaw: Any = cashoutApiProvider.get()
    val cashoutApi: CashoutApi = cashoutApiRaw as CashoutApi
    // The scope and dispatcher are taken from untyped providers and cast. Supplying a provider of
    // another type fails here rather than at wiring time.
    val scopeRaw: Any = scopeProvider.get()
    val scope: CoroutineScope = scopeRaw as CoroutineScope
    val dispatcherRaw: Any = dispatcherProvider.get()
    val dispatcher: CoroutineDispatcher = dispatcherRaw as CoroutineDispatcher
    return CashoutDataModule.providesPullForwardCachedDataSource(cashoutApi, scope, dispatcher)}
}
