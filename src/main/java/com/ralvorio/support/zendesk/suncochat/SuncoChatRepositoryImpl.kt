/*
 * Gets chat credentials from the chat service and exposes the JWT taken from them.
 */
package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.data.support.sunco.ZendeskChatService

class SuncoChatRepositoryImpl(
    private val zendeskChatService: ZendeskChatService
) : SuncoChatRepository {

    override suspend fun loadChatSession() =
        zendeskChatService.fetchSuncoAuthCredentials()

    /**
     * A failed Try and a null token both give an empty string.
     */
    override suspend fun fetchJwtToken(): String =
        loadChatSession().getOrNull()?.jwtToken.orEmpty()
}
