/*
 * Fills a received-message bubble with the message text and its timestamp, which the shared
 * formatter shows as today's time or as a month and day.
 */
package com.ralvorio.support.zendesk.cxchatbot.ui

import com.ralvorio.data.support.model.CxChatbotMessage
import com.ralvorio.support.databinding.ItemCxChatbotReceivedMessageBinding

internal class CxChatbotReceivedMessageViewHolder(
    private val binding: ItemCxChatbotReceivedMessageBinding,
    private val dateFormatter: CxChatbotMessageDataFormatter,
) : CxChatbotViewHolder(binding.rootView) {
    override fun bind(message: CxChatbotMessage) {
        binding.tvMessage.text = message.message
        binding.tvTimestamp.text = dateFormatter.formatDate(message.timestamp)
    }
}
