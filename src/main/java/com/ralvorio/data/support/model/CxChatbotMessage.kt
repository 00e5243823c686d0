/*
 * Immutable chat message whose id defaults to a new random UUID string unless one is supplied.
 */
package com.ralvorio.data.support.model

import java.util.UUID

data class CxChatbotMessage (
    val id: String = UUID.randomUUID().toString(),
    val sender: CxChatbotSender,
    val timestamp: Long,
    val message: String,
    val status: CxChatbotMessageStatus,
)
