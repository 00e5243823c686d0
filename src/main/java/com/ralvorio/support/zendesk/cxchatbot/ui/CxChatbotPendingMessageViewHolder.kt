/*
 * Animates a pending-reply bubble by highlighting one of three dots at a time. bind clears the
 * handler's queue, paints the current step, then posts a runnable that advances the step every
 * second and reposts itself until the handler is cleared again. The step lives in the holder and
 * is kept across binds.
 */
package com.ralvorio.support.zendesk.cxchatbot.ui

import android.os.Handler
import com.ralvorio.data.support.model.CxChatbotMessage
import com.ralvorio.support.R
import com.ralvorio.support.databinding.ItemCxChatbotPendingMessageBinding

internal class CxChatbotPendingMessageViewHolder(
    private val binding: ItemCxChatbotPendingMessageBinding,
    private val handler: Handler,
) : CxChatbotViewHolder(binding.rootView) {
    private var index = 0

    override fun bind(message: CxChatbotMessage) {
        // Without this, each rebind would add another loop on the same handler.
        handler.removeCallbacksAndMessages(null)
        updateDots(index)
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Cycles 0, 1, 2 and then wraps: from 2 it becomes 3 and resets to 0.
                index++
                if (index >= 3) {
                    index = 0
                }
                updateDots(index)
                handler.postDelayed(this, 1000)
            }
        }, 1000)
    }

    fun updateDots(index: Int) {
        val steelDark = binding.rootView.context.getColor(R.color.content_primary)
        val steelBright = binding.rootView.context.getColor(R.color.content_fill)
        when (index ) {
            0 -> {
                binding.dot1.setColorFilter(steelDark)
                binding.dot2.setColorFilter(steelBright)
                binding.dot3.setColorFilter(steelBright)
            }
            1 -> {
                binding.dot1.setColorFilter(steelBright)
                binding.dot2.setColorFilter(steelDark)
                binding.dot3.setColorFilter(steelBright)
            }
            2 -> {
                binding.dot1.setColorFilter(steelBright)
                binding.dot2.setColorFilter(steelBright)
                binding.dot3.setColorFilter(steelDark)
            }
        }
    }
}
