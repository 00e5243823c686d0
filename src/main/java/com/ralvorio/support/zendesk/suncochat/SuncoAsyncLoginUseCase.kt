package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.support.zendesk.suncochat.FetchSuncoAuthCredentialsUseCase.FetchSuncoJwtResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Signs the user in to the chat in the background once the app login is done: fetches the chat
 * credentials and hands them to the chat client. A failed fetch is logged by the credentials use
 * case and the chat stays signed out.
 */
class SuncoAsyncLoginUseCase(
    private val coroutineScope: CoroutineScope,
    private val fetchSuncoAuthCredentials: FetchSuncoAuthCredentialsUseCase,
    private val suncoChatClient: SuncoChatClient,
    private val suncoEventTracker: SuncoEventTracker,
) {
    data class InvokeParams(val loginSource: SuncoChatLoginSource)

    operator fun invoke(params: InvokeParams) {
        coroutineScope.launch {
            suncoEventTracker.logPreparingLogin()
            when (val result = fetchSuncoAuthCredentials()) {
                is FetchSuncoJwtResult.Success -> suncoChatClient.login(
                    SuncoChatLogin(
                        jwtToken = result.jwtToken,
                        externalId = result.externalId,
                        loginSource = params.loginSource,
                    )
                )
                FetchSuncoJwtResult.Fail -> Unit
            }
        }
    }
}
