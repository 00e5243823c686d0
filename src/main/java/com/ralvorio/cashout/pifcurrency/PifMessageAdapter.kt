/*
 * Shows PifMessage rows, each with a placeholder avatar, the username and the message, using
 * ListAdapter to diff submitted lists. The first bind of a username picks a random avatar and
 * stores it in avatarIds, so that name keeps the same image on later binds for the life of the
 * adapter. DIFFER matches rows by object identity and compares their contents by equality.
 */
package com.ralvorio.cashout.pifcurrency

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.ItemPifMessageBinding
import com.ralvorio.cashout.pifcurrency.data.PifMessage
import com.ralvorio.core.design.util.UserImageUtil
import java.security.SecureRandom

class PifMessageAdapter : ListAdapter<PifMessage, PifMessageAdapter.ViewHolder>(DIFFER) {
    // Remembers the placeholder avatar picked for each username
    private val avatarIds = mutableMapOf<String, Int>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            messageIcon.setImageDrawable(
                holder.itemView.context.getDrawable(
                    avatarIds.getOrPut(item.username) {
                        val random = SecureRandom()
                        // nextInt(size) yields an index from 0 to size - 1, and it throws
                        // IllegalArgumentException if placeholderResIds is empty.
                        UserImageUtil.placeholderResIds.let { it[random.nextInt(it.size)] }
                    }
                )
            )
            // The username goes into messageBody and the message text into messageText.
            messageBody.text = item.username
            messageText.text = item.message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pif_message, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemPifMessageBinding.bind(itemView)
    }

    companion object {
        private val DIFFER = object : DiffUtil.ItemCallback<PifMessage>() {
            override fun areItemsTheSame(
                oldItem: PifMessage,
                newItem: PifMessage
            ) = oldItem === newItem

            override fun areContentsTheSame(
                oldItem: PifMessage,
                newItem: PifMessage
            ) = oldItem == newItem
        }
    }
}
