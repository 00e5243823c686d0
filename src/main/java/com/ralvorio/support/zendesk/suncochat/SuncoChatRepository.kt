package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.core.Try
import com.ralvorio.data.support.sunco.SuncoAuth

interface SuncoChatRepository {
    /**
     * Suspends while the chat session credentials are fetched.
     */
    suspend fun loadChatSession(): Try<SuncoAuth>

    /**
     * The session's JWT, or an empty string when the credentials could not be fetched.
     */
    suspend fun fetchJwtToken(): String

}
