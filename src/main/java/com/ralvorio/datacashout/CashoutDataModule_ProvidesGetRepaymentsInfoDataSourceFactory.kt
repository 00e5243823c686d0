/*
 * Factory for RepaymentInfoDataSourceImpl. get() resolves the API, logger, coroutine scope and
 * dispatcher from their providers and routes them through the static
 * createRepaymentInfoDataSource, which calls
 * CashoutDataModule.providesGetRepaymentsInfoDataSource. The scope and dispatcher providers carry
 * no qualifier here, so whoever builds this factory must supply the @ModuleScope scope and the
 * @IoDispatcher dispatcher.
 */
package com.ralvorio.datacashout

import com.ralvorio.datacashout.bankedewa.RepaymentInfoDataSourceImpl
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.platform.services.logger.LoggerManager

import dagger.internal.Factory
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class CashoutDataModule_ProvidesGetRepaymentsInfoDataSourceFactory(
    val cashoutApiProvider: Provider<CashoutApi>,
    val loggerManagerProvider: Provider<LoggerManager>,
    val scopeProvider: Provider<CoroutineScope>,
    val dispatcherProvider: Provider<CoroutineDispatcher>,
) : Factory<RepaymentInfoDataSourceImpl> {
  override fun get(): RepaymentInfoDataSourceImpl {
    val cashoutApiRaw: Any = cashoutApiProvider.get()
    val cashoutApi: CashoutApi = cashoutApiRaw as CashoutApi
    val loggerManagerRaw: Any = loggerManagerProvider.get()
    val loggerManager: LoggerManager = loggerManagerRaw as LoggerManager
    val scopeRaw: Any = scopeProvider.get()
    val scope: CoroutineScope = scopeRaw as CoroutineScope
    val dispatcherRaw: Any = dispatcherProvider.get()
    val dispatcher: CoroutineDispatcher = dispatcherRaw as CoroutineDispatcher
    // Goes through the companion helper rather than the module directly, so get() and any direct
    // static caller share one construction path.
    return createRepaymentInfoDataSource(cashoutApi, loggerManager, scope, dispatcher)}

  companion object {
    @JvmStatic
    fun createRepaymentInfoDataSource(getRepaymentInfoApi: CashoutApi, loggerManager: LoggerManager,
        cashoutScope: CoroutineScope, ioDispatcher: CoroutineDispatcher): RepaymentInfoDataSourceImpl
        = CashoutDataModule.providesGetRepaymentsInfoDataSource(getRepaymentInfoApi,
        loggerManager, cashoutScope, ioDispatcher)
  }
}
