/*
 * Keeps chatbot messages in memory, keyed by id, and republishes the whole list sorted by
 * timestamp through a state flow after every change, so collectors always see a full snapshot.
 */
package com.ralvorio.data.support

import com.ralvorio.data.support.model.CxChatbotMessage
import java.util.TreeMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class CxChatBotMessageMemoryStore : CxChatbotMessageStore {
    val messageStateFlow = MutableStateFlow<List<CxChatbotMessage>>(listOf())
    private val messages: Flow<List<CxChatbotMessage>> = messageStateFlow

    /**
     * Keyed by message id, so adding an existing id replaces it. TreeMap iterates by id, not time,
     * which is why emitting re-sorts.
     */
    private val messagesStore = TreeMap<String, CxChatbotMessage>()

    private fun emitMessages() {
        // Equal timestamps keep their id order because sortedBy is stable.
        messageStateFlow.value = messagesStore.values.sortedBy { it.timestamp }
    }

    override fun addMessage(message: CxChatbotMessage) {
        messagesStore[message.id] = message
        emitMessages()
    }

    override fun updateMessage(message: CxChatbotMessage) {
        messagesStore[message.id] = message
        emitMessages()
    }

    override fun deleteMessage(message: CxChatbotMessage) {
        messagesStore.remove(message.id)
        emitMessages()
    }

    override fun clearMessages() {
        messagesStore.clear()
        emitMessages()
    }

    override fun getMessages(): Flow<List<CxChatbotMessage>> {
        return messages
    }
}
