package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.core.Try
import com.ralvorio.data.support.sunco.SuncoAuth

interface SuncoChatRepository {
    /**
     * Suspends while the chat session credentials are fetched.
     */
    suspend fun loadChatSession(): Try<SuncoAuth>

}
