/*
 * Renders a RecyclerView list of SocialFeedItem rows, with ListAdapter comparing each newly
 * submitted list against the previous one through DIFFER. Each row is inflated from
 * item_social_feed, its ViewHolder looks up the three views once, and bind fills them from one
 * item, building the description from a string resource with the username inserted and then passed
 * to addStyleSpan with bold style.
 */
package com.landemex.features.cashouttip.zerotipconfirmation

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.ralvorio.core.design.util.extensions.addStyleSpan

internal class SocialFeedAdapter : ListAdapter<SocialFeedItem, SocialFeedAdapter.ViewHolder>(DIFFER) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
    val view = inflater.inflate(R.layout.item_social_feed, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // The views are looked up once per holder and reused on every bind, since holders are recycled
    // across positions.
    private val profileImageView: ImageView = itemView.findViewById(R.id.profile_picture_image_view)
    private val descriptionTextView: TextView = itemView.findViewById(R.id.description_text_view)
    private val timeSinceTextView: TextView = itemView.findViewById(R.id.time_since_text_view)

    fun bind(item: SocialFeedItem) {
      profileImageView.setImageResource(item.profileImageId)
      timeSinceTextView.text = item.timeSince

      descriptionTextView.text = buildBoldDescriptionText(itemView.context, item.username, item.descriptionStringId)
    }

    private fun buildBoldDescriptionText(context: Context, username: String, @StringRes descriptionId: Int): SpannableString {
      val fullDescription = context.getString(descriptionId, username)
      val formattedDescription = SpannableString(fullDescription)
      formattedDescription.addStyleSpan(username, Typeface.BOLD)

      return formattedDescription
    }
  }

  companion object {
    val DIFFER = object : DiffUtil.ItemCallback<SocialFeedItem>() {
      // Items carry no id, so identity is full equality: an item whose fields change is treated as
      // removed and re-added rather than updated in place.
      override fun areItemsTheSame(oldItem: SocialFeedItem, newItem: SocialFeedItem): Boolean = oldItem == newItem

      override fun areContentsTheSame(oldItem: SocialFeedItem, newItem: SocialFeedItem): Boolean = oldItem == newItem
    }
  }
}
