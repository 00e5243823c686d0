/*
 * Renders the notification center list in a RecyclerView. Each item is a header, a notification or
 * an empty-state row, and NotificationAdapterItem.DIFF_CALLBACK compares successive lists.
 * getItemViewType maps each item's class to a type code, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills headers and notifications. Notification rows pass
 * clicks to itemClickListener and run the item's onViewedAction whenever they are attached to the
 * window.
 */
package com.ralvorio.notificationcenter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Date
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.core.utils.DateUtils
import com.ralvorio.notificationcenter.R
import com.ralvorio.notificationcenter.databinding.ItemNotificationCenterBinding
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.NotificationAdapterItem
import com.ralvorio.notificationcenter.models.NotificationEmpty
import com.ralvorio.notificationcenter.models.NotificationHeader

class NotificationCenterAdapter(
    private val itemClickListener: (notification: Notification, adapterPosition: Int) -> Unit
) :
    ListAdapter<NotificationAdapterItem, NotificationCenterAdapter.ViewHolder>(NotificationAdapterItem.DIFF_CALLBACK) {

    companion object {
        private const val VIEW_TYPE_HEADER = 400
        private const val VIEW_TYPE_NOTIFICATION = 402
        private const val VIEW_TYPE_EMPTY = 403
    }

    /**
     * Any other NotificationAdapterItem subclass throws IllegalStateException. The three codes
     * must match the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is NotificationHeader -> VIEW_TYPE_HEADER
        is Notification -> VIEW_TYPE_NOTIFICATION
        is NotificationEmpty -> VIEW_TYPE_EMPTY
        else -> error("Unknown notification type: $item")
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
    }

    class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * The root view of the header layout must itself be a TextView, or this cast throws when
         * the holder is created.
         */
        val textView: TextView = itemView as TextView
    }

    class NotificationViewHolder(itemView: View) : ViewHolder(itemView) {
        val binding: ItemNotificationCenterBinding = ItemNotificationCenterBinding.bind(itemView)

        fun bind(item: Notification) {
            // Viewed notifications use the tertiary content color and unviewed ones use the body
            // color. The color is set on every bind, so a recycled holder never keeps the previous
            // item's color.
            val textColor = if (item.viewed) {
                R.color.content_tertiary
            } else {
                R.color.ralvorio_body
            }
            binding.textMessage.setTextColor(ContextCompat.getColor(context, textColor))
            binding.textMessage.text = item.description
            // createdAt is converted to a Date so that DateUtils can produce a relative time-since
            // string.
            binding.textTime.text = with(DateUtils) { Date.from(item.createdAt).getTimeSinceString() }
            // This when is an expression over the enum, so it must stay exhaustive. A new feature
            // group needs its own icon branch here.
            val iconRes = when (item.featureGroup) {
                Notification.CardFeatureGroup.NO_GROUP -> R.drawable.ic_baseline_notifications_24
                Notification.CardFeatureGroup.CASHOUT -> R.drawable.ic_dollar
                Notification.CardFeatureGroup.SAVINGS -> R.drawable.ic_jar
                Notification.CardFeatureGroup.REFERRAL -> R.drawable.ic_notification_referral
            }
            binding.imageIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    iconRes
                )
            )
            // The accessibility description is built from the title, while the visible text shows
            // the description.
            binding.root.contentDescription =
                context.getString(R.string.notifications_list_title_accessibility,
                    item.title)
        }
    }

    /**
     * The empty-state row shows only its inflated layout and needs no binding.
     */
    private class EmptyViewHolder(itemView: View) : ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * EmptyViewHolder matches no branch. The safe casts skip binding when the item at the
         * position is not of the expected type.
         */
        when (holder) {
            is HeaderViewHolder -> {
                val headerItem = getItem(position) as? NotificationHeader ?: return
                holder.textView.text = headerItem.headerText
            }

            is NotificationViewHolder -> {
                val item = getItem(position) as? Notification ?: return
                holder.bind(item)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder that is not bound to a position, for example one being removed, is skipped so
        // that getItem is never called with NO_POSITION.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val notification = (getItem(holder.bindingAdapterPosition) as? Notification) ?: return
        // This runs on every attach, so the action can fire more than once when a row scrolls out
        // of view and back in.
        notification.onViewedAction?.invoke()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                inflater.inflate(
                    R.layout.item_notification_center_header,
                    parent,
                    false
                )
            )

            VIEW_TYPE_NOTIFICATION -> {
                val view = inflater.inflate(R.layout.item_notification_center, parent, false)
                val holder = NotificationViewHolder(view)
                // The listener is set once per holder. It reads the position when the click
                // happens, so a recycled holder reports the item it currently shows.
                holder.binding.root.setOnClickListener {
                    // Clicks are ignored while the holder has no adapter position, for example
                    // during a removal animation.
                    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        (getItem(holder.bindingAdapterPosition) as? Notification)?.let { notification ->
                            itemClickListener.invoke(notification, holder.bindingAdapterPosition)
                        }
                    }
                }
                holder
            }

            VIEW_TYPE_EMPTY -> EmptyViewHolder(
                inflater.inflate(
                    R.layout.item_notification_center_empty,
                    parent,
                    false
                )
            )

            else -> error("Unknown notification view type $viewType")
        }
    }
}
