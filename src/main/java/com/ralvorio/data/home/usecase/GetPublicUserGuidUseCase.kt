/*
 * Fetches the user info model through the home repository and returns its public user guid. Any
 * failure is logged with a fixed message and turned into null, so nothing is thrown to the caller.
 */
package com.ralvorio.data.home.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserInfoModel
import com.ralvorio.platform.services.logger.LoggerManager

class GetPublicUserGuidUseCase(
  private val homeRepository: HomeRepository,
  private val loggerManager: LoggerManager
) {

  suspend fun execute(): String? {
    return when (val result = homeRepository.getUserInfoModel()) {
      is Result.Failure -> {
        loggerManager.logErrorWithDefaults(result.error, "Error fetching publicUserGuid")
        null
      }
      is Result.Success -> {
        result.data.publicUserGuid
      }
    }
  }
}
