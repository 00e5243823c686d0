/*
 * Exposes the linked-banks response from NativeApi through the CachedFlowDataSource base. The base
 * takes the scope, dispatcher and clock, and this class only supplies how to load the value.
 */
package com.ralvorio.data.earnings.datasource

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.extensions.wrapTry
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Call to [NativeApi.getLinkedBanks].
 */
internal class UserEmployerCachedDataSource(
  private val api: NativeApi,
  scope: CoroutineScope,
  dispatcher: CoroutineDispatcher,
  clockProvider: ClockProvider
) : CachedFlowDataSource<Void?, StatusMessageResponse?>(
  scope = scope,
  dispatcher = dispatcher,
  clockProvider = clockProvider
) {
  /**
   * The Void? input is ignored, and the Try from request is converted into the Result type the
   * base expects.
   */
  override suspend fun fetch(input: Void?): Result<StatusMessageResponse?> = request().toResult()

  /**
   * Public, so it can also be called directly without going through fetch.
   */
  suspend fun request(): Try<StatusMessageResponse?> = 
    api.getLinkedBanks().toTry().wrapTry()
}
