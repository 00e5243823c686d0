/*
 * Shows chatbot messages in a RecyclerView using one of three row types: user messages, bot
 * messages that are not pending, and pending bot messages. The list is diffed by message id for
 * identity and by equality for content. All rows share one date formatter, sent-message rows also
 * receive the listener, and pending rows share one main-thread handler whose queued work is
 * cleared on every list submission.
 */
package com.ralvorio.support.zendesk.cxchatbot.ui

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralvorio.data.support.model.CxChatbotMessage
import com.ralvorio.data.support.model.CxChatbotMessageStatus
import com.ralvorio.data.support.model.CxChatbotSenderType
import com.ralvorio.support.R
import com.ralvorio.support.databinding.ItemCxChatbotPendingMessageBinding
import com.ralvorio.support.databinding.ItemCxChatbotReceivedMessageBinding
import com.ralvorio.support.databinding.ItemCxChatbotSentMessageBinding

/**
 * Cx chatbot adapter.
 */
@Suppress("MagicNumber")
class CxChatbotAdapter(val cxChatbotListener: CxChatbotListener) :
    ListAdapter<CxChatbotMessage, RecyclerView.ViewHolder>(DIFFER) {

    companion object {
        /**
         * Matching ids keep a message in the same row across updates, and that row is rebound only
         * when == reports a change.
         */
        val DIFFER: DiffUtil.ItemCallback<CxChatbotMessage> =
            object : DiffUtil.ItemCallback<CxChatbotMessage>() {
                override fun areItemsTheSame(
                    oldItem: CxChatbotMessage,
                    newItem: CxChatbotMessage
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: CxChatbotMessage,
                    newItem: CxChatbotMessage
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    internal val dateFormatter: CxChatbotMessageDataFormatter = CxChatbotMessageDataFormatter()

    /**
     * Bound to the main looper, so anything the pending rows post runs on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())


    /**
     * Each code here must match a branch in onCreateViewHolder. For example, a BOT message with
     * status PENDING gives 2 and any other BOT status gives 1; a sender type that is neither USER
     * nor BOT throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position).sender.senderType == CxChatbotSenderType.USER -> 0
            getItem(position).sender.senderType == CxChatbotSenderType.BOT && getItem(position).status != CxChatbotMessageStatus.PENDING -> 1
            getItem(position).sender.senderType == CxChatbotSenderType.BOT && getItem(position).status == CxChatbotMessageStatus.PENDING -> 2
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    /**
     * A null token removes every callback and message on this handler, so nothing posted for the
     * previous list runs after the new one is submitted.
     */
    override fun submitList(list: MutableList<CxChatbotMessage>?) {
        // Cancel anything still queued on the handler before submitting
        handler.removeCallbacksAndMessages(null)
        super.submitList(list)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> CxChatbotSentMessageViewHolder(
                ItemCxChatbotSentMessageBinding.bind(
                    layoutInflater.inflate(
                        R.layout.item_cx_chatbot_sent_message,
                        parent,
                        false
                    )
                ),
                cxChatbotListener,
                dateFormatter
            )
            1 -> CxChatbotReceivedMessageViewHolder(
                ItemCxChatbotReceivedMessageBinding.bind(
                    layoutInflater.inflate(
                        R.layout.item_cx_chatbot_received_message,
                        parent,
                        false
                    )
                ),
                dateFormatter
            )
            2 -> CxChatbotPendingMessageViewHolder(
                ItemCxChatbotPendingMessageBinding.bind(
                    layoutInflater.inflate(
                        R.layout.item_cx_chatbot_pending_message,
                        parent,
                        false
                    )
                ),
                handler
            )
            else -> throw IllegalStateException("unknown view type")
        }
    }

    /**
     * The cast assumes every holder built by onCreateViewHolder implements CxChatbotViewHolder;
     * otherwise it throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as CxChatbotViewHolder).bind(item)
    }

}
