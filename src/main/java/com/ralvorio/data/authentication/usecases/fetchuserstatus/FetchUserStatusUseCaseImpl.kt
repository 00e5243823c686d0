/*
 * Fetches the account summary from the native API and turns it into a FetchUserStatusResult,
 * handing a successful payload to the injected handleLogin callback first. API errors are logged
 * as warnings, and thrown exceptions other than cancellation are logged as errors; both become
 * Error results.
 */
package com.ralvorio.data.authentication.usecases.fetchuserstatus

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.platform.services.logger.LoggerManager
import kotlin.coroutines.cancellation.CancellationException

/**
 * Use case to fetch the complete user status after login.
 * On success the status is passed to the login handler.
 */
internal class FetchUserStatusUseCaseImpl(
    private val api: NativeApi,
    private val logger: LoggerManager,
    private val intensiveLoggerManager: LoggerManager?,
    private val handleLogin: (StatusMessageResponse) -> Unit
) : FetchUserStatusUseCase {

    /**
     * The caller string is only used as a prefix on every log message, naming who asked for the
     * status.
     */
    override suspend operator fun invoke(caller: String): FetchUserStatusResult {
        try {
            // Verbose logs go through intensiveLoggerManager and are skipped when it is null;
            // warnings and errors always use logger.
            intensiveLoggerManager?.logInfoWithDefaults("$caller: Fetching complete user status", emptyMap())
            
            val statusResponse = api.getAccountSummary()

            when (statusResponse) {
                is ApiResponse.Success -> {
                    // handleLogin runs before the result is built; if it throws, the catch below
                    // logs it and an Error is returned instead of Success.
                    handleLogin(statusResponse.data)
                    intensiveLoggerManager?.logInfoWithDefaults("$caller: User status fetched successfully", emptyMap())
                    return FetchUserStatusResult.Success(statusResponse.data)
                }
                is ApiResponse.Error -> {
                    logger.logWarningWithParams(
                        "$caller: Failed to get complete user status, continuing with partial data",
                        emptyList(),
                        mapOf("error" to statusResponse.error.toString())
                    )
                    // The API error is returned as is, without the RalvorioException wrapping
                    // applied in the catch block.
                    return FetchUserStatusResult.Error(statusResponse.error)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so coroutine cancellation propagates instead of
            // being logged and turned into an Error.
            throw e
        } catch (e: Exception) {
            // Other exceptions are wrapped so the log and the Error result always carry an
            // RalvorioException.
            val ralvorioException = if (e is RalvorioException) e else RalvorioException(e.message, e)
            logger.logErrorWithDefaults(
                ralvorioException,
                "$caller: Exception getting user status after login"
            )
            return FetchUserStatusResult.Error(ralvorioException)
        }
    }
}
