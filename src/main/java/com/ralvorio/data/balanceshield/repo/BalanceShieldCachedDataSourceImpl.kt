package com.ralvorio.data.balanceshield.repo

import com.ralvorio.core.Try
import com.ralvorio.core.extensions.flattenTry
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class BalanceShieldCachedDataSourceImpl(
  private val nativeApi: NativeApi,
  scope: CoroutineScope,
  dispatcher: CoroutineDispatcher,
  clockProvider: ClockProvider
) : BalanceShieldCachedDataSource, CachedFlowDataSource<Void, BalanceShieldSettingsControllerData>(
  scope = scope, dispatcher = dispatcher, clockProvider = clockProvider
) {

  /**
   * The query is always ignored, so every fetch hits the same endpoint and the cache holds one
   * value.
   */
  override suspend fun fetch(query: Void?): Try<BalanceShieldSettingsControllerData> = request()

  /**
   * toTry wraps the call's outcome in a Try, and flattenTry collapses the nested Try into a single
   * one.
   */
  private suspend fun request() =
    nativeApi.getEmployerOptions()
      .toTry()
      .flattenTry()

}
