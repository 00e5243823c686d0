package com.ralvorio.support.zendesk.suncochat

interface SuncoChatRepository {
    /**
     * Suspends while the chat session credentials are fetched.
     */
    suspend fun loadChatSession(): RalvorioResult<SuncoChatLogin>

}
