/*
 * Supplies the cached balance shield settings by extending the cached flow data source base with
 * the scope, dispatcher and clock it is given. Its fetch hook is answered by a single employer
 * options call to the native API, turned into a Result.
 */
package com.ralvorio.data.balanceshield.repo

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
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
   * The query type is Void, so the argument is ignored and every fetch sends the same request.
   */
  override suspend fun fetch(query: Void?): Result<BalanceShieldSettingsControllerData> = request()

  /**
   * toTry wraps the call's outcome in a Try, and toResult turns it into the Result the cached data
   * source holds.
   */
  private suspend fun request() =
    nativeApi.getEmployerOptions()
      .toTry()
      .toResult()

}
