/*
 * Lists the chatbot's possible states; only Failed carries data, telling whether a network issue
 * caused it.
 */
package com.ralvorio.data.support.model

sealed class CxChatbotStatus {
    object Empty : CxChatbotStatus()
    object Initializing : CxChatbotStatus()
    class Failed(val isNetworkIssue: Boolean) : CxChatbotStatus()
    object Ended : CxChatbotStatus()
    object Success : CxChatbotStatus()
}
