/*
 * Base for the chat list's view holders, where each subtype renders one message through bind.
 */
package com.ralvorio.support.zendesk.cxchatbot.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.data.support.model.CxChatbotMessage

internal abstract class CxChatbotViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bind(message: CxChatbotMessage)
}
