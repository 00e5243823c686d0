/*
 * Describes a chat session with status and action streams, plus suspend calls to start and end the
 * chat, send or retry messages, and clear actions.
 */
package com.ralvorio.data.support

import com.ralvorio.data.support.model.CxChatbotAction
import com.ralvorio.data.support.model.CxChatbotMessage
import com.ralvorio.data.support.model.CxChatbotStatus
import kotlinx.coroutines.flow.Flow

interface CxChatbotService {
    val status: Flow<CxChatbotStatus>
    val action: Flow<CxChatbotAction>
    suspend fun startChat()
    suspend fun clearAction()
    suspend fun postMessage(message: String)
    suspend fun retrySend(cxChatbotMessage: CxChatbotMessage)
    suspend fun endChat()
}
