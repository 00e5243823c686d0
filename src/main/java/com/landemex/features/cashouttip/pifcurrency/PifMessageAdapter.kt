/*
 * Shows a list of PifMessage rows, each with an avatar image, a username and the message text.
 * Lists submitted to the ListAdapter are compared through DIFFER. Each holder then binds its item,
 * and getDrawable picks the avatar from a per-adapter cache keyed by username.
 */
package com.landemex.features.cashouttip.pifcurrency

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.features.cashouttip.pifcurrency.data.PifMessage
import com.landemex.util.UserImageUtil

class PifMessageAdapter : ListAdapter<PifMessage, PifMessageAdapter.ViewHolder>(DIFFER) {

    companion object {
        private val DIFFER = object : DiffUtil.ItemCallback<PifMessage>() {
            override fun areItemsTheSame(oldItem: PifMessage, newItem: PifMessage): Boolean {
                // Only the same instance counts as the same item, so an equal but newly created
                // message is treated as a removal plus an insertion, not as an unchanged row.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: PifMessage, newItem: PifMessage): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Remembers the image chosen for each username, so a user keeps the same avatar when rows are
     * rebound or scrolled back. The map is never cleared.
     */
    private val usernameToDrawableId = mutableMapOf<String, Int>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val pifHeadImageView = itemView.findViewById<ImageView>(R.id.pif_head_image_view)
        private val usernameTextView = itemView.findViewById<TextView>(R.id.username_text_view)
        private val messageTextView = itemView.findViewById<TextView>(R.id.message_text_view)

        fun bind(item: PifMessage) {
            pifHeadImageView.setImageDrawable(getDrawable(itemView.context, item.username))
            usernameTextView.text = item.username
            messageTextView.text = item.message
        }
    }

    protected fun getDrawable(context: Context, username: String): Drawable? {
        // On a miss, a random image is picked and stored, so only the first lookup for each
        // username is random.
        val resourceId = usernameToDrawableId[username] ?: UserImageUtil.getRandomUserImage().also {
            usernameToDrawableId[username] = it
        }

        return context.getDrawable(resourceId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pif_message, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
