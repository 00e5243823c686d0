/*
 * Fills a sent-message bubble, switching between a failed state and a delivered state. A failed
 * message hides its timestamp, shows the failure label and icon, and makes the whole bubble a
 * debounced tap target that asks the listener to resend that message.
 */
package com.ralvorio.support.zendesk.cxchatbot.ui

import androidx.core.view.isVisible
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.data.support.model.CxChatbotMessage
import com.ralvorio.data.support.model.CxChatbotMessageStatus
import com.ralvorio.support.databinding.ItemCxChatbotSentMessageBinding

internal class CxChatbotSentMessageViewHolder(
    private val binding: ItemCxChatbotSentMessageBinding,
    private val cxChatbotListener: CxChatbotListener,
    private val dateFormatter: CxChatbotMessageDataFormatter,
) : CxChatbotViewHolder(binding.rootView) {
    override fun bind(message: CxChatbotMessage) {
        binding.tvMessage.text = message.message
        if (message.status == CxChatbotMessageStatus.FAILED) {
            binding.tvFailed.isVisible = true
            binding.icFailed.isVisible = true
            binding.tvTimestamp.isVisible = false
            binding.tvMessage.setTextIsSelectable(false)
            binding.rootView.setDebounceClick {
                cxChatbotListener.retrySend(message)
            }
        } else {
            binding.tvFailed.isVisible = false
            binding.icFailed.isVisible = false
            binding.tvTimestamp.isVisible = true
            binding.tvTimestamp.text = dateFormatter.formatDate(message.timestamp)
            binding.tvMessage.setTextIsSelectable(true)
            // Holders are recycled, so every view toggled in the failed branch is reset here,
            // including removing the retry click handler.
            binding.rootView.setOnClickListener(null)
        }
    }
}
