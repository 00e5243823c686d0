/*
 * Defines a mutable collection of chatbot messages whose current contents are observed as a flow
 * of lists.
 */
package com.ralvorio.data.support

import com.ralvorio.data.support.model.CxChatbotMessage
import kotlinx.coroutines.flow.Flow

interface CxChatbotMessageStore {
    fun addMessage(message: CxChatbotMessage)
    fun updateMessage(message: CxChatbotMessage)
    fun deleteMessage(message: CxChatbotMessage)
    fun clearMessages()

    fun getMessages(): Flow<List<CxChatbotMessage>>
}
