/*
 * Loads the notifications response from NativeApi and stores it in the CachedFlowDataSource base
 * as an InstantEarningsModel, so consumers of this source see the data model rather than the
 * network type.
 */
package com.ralvorio.data.earnings.datasource

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.extensions.wrapTry
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.toInstantEarningsModel
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Call to [NativeApi.getNotifications].
 */
internal class UserInstantEarningsDataSource(
  private val api: NativeApi,
  scope: CoroutineScope,
  dispatcher: CoroutineDispatcher,
  clockProvider: ClockProvider
) : CachedFlowDataSource<Void?, InstantEarningsModel?>(
  scope = scope,
  dispatcher = dispatcher,
  clockProvider = clockProvider
) {
  /**
   * Ignores the Void? input and turns the Try from request into the base's Result.
   */
  override suspend fun fetch(input: Void?): Result<InstantEarningsModel?> = request().toResult()

  /**
   * toInstantEarningsModel runs inside map on the converted response, and wrapTry is applied to
   * the chain after it.
   */
  suspend fun request(): Try<InstantEarningsModel?> =
    api.getNotifications().toTry().map { it.toInstantEarningsModel() }.wrapTry()
}
