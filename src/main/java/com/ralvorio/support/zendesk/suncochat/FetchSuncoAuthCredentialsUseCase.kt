/*
 * Loads the chat session from the repository and turns it into either a JWT with an external id or
 * a plain failure. A repository Failure, an empty token or an empty id each count as failure. Each
 * failure logs its reason to the event tracker before Fail is returned.
 */
package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.core.Try
import javax.inject.Inject

class FetchSuncoAuthCredentialsUseCase @Inject constructor(
    private val suncoChatRepository: SuncoChatRepository,
    private val suncoEventTracker: SuncoEventTracker
) {

    /**
     * Success is only built when both values are non-empty; Fail carries no detail, so the reason
     * exists only in the tracker log.
     */
    sealed class FetchSuncoJwtResult {
        data class Success(val jwtToken: String, val externalId: String) : FetchSuncoJwtResult()
        object Fail : FetchSuncoJwtResult()
    }

    suspend operator fun invoke(): FetchSuncoJwtResult {
        return when (val result = suncoChatRepository.loadChatSession()) {
            is Try.Success -> {
                result.value.run {
                    when {
                        // The token is checked before the id, so when both are empty only the
                        // token reason is logged.
                        jwtToken.isEmpty() -> {
                            FetchSuncoJwtResult.Fail
                                .also {
                                    suncoEventTracker.logAuthCredentialsError(reason = "Empty JWT token response from server.")
                                }
                        }
                        externalId.isEmpty() -> {
                            FetchSuncoJwtResult.Fail
                                .also {
                                    suncoEventTracker.logAuthCredentialsError(reason = "Empty externalId response from server.")
                                }
                        }
                        else -> {
                            FetchSuncoJwtResult.Success(
                                jwtToken = jwtToken,
                                externalId = externalId
                            )
                        }
                    }
                }
            }
            is Try.Failure -> {
                FetchSuncoJwtResult.Fail.also {
                    // When the exception has no message, an empty reason is logged.
                    suncoEventTracker.logAuthCredentialsError(reason = result.exception.message ?: "")
                }
            }
        }
    }
}
