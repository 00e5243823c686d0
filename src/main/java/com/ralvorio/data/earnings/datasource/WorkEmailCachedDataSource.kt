/*
 * Loads the work email information message through NativeApi's registration-token call, always
 * passing the fixed API version, and serves it through the CachedFlowDataSource base.
 */
package com.ralvorio.data.earnings.datasource

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.extensions.wrapTry
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class WorkEmailCachedDataSource(
  private val api: NativeApi,
  scope: CoroutineScope,
  dispatcher: CoroutineDispatcher,
  clockProvider: ClockProvider
) : CachedFlowDataSource<Void?, WorkEmailInformationMessage?>(
  scope = scope,
  dispatcher = dispatcher,
  clockProvider = clockProvider
) {
  /**
   * The Void? input is unused, and the Try from request becomes the base's Result.
   */
  override suspend fun fetch(input: Void?): Result<WorkEmailInformationMessage?> = request().toResult()

  /**
   * Can also be called directly, and the version argument is the only request parameter.
   */
  suspend fun request(): Try<WorkEmailInformationMessage?> =
    api.fetchRegistrationToken(WEV_API_VERSION).toTry().wrapTry()

  companion object {
    // The same value is also declared in WevDataModule, and changing one does not change the
    // other.
    private const val WEV_API_VERSION = "v1"
  }
}
