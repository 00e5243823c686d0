/*
 * Describes a chatbot sender by type and display name, with an avatar URL defaulting to null.
 */
package com.ralvorio.data.support.model

data class CxChatbotSender(val senderType: CxChatbotSenderType, val displayName: String, val avatarImageUrl: String? = null)
