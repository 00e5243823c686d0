/*
 * Actions the chatbot can request. Escalation carries optional department and problem text.
 */
package com.ralvorio.data.support.model

sealed class CxChatbotAction {
    class Escalated(
        val department: String? = null,
        val problem: String? = null,
    ) : CxChatbotAction()
}
