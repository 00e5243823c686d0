/*
 * Shows notifications as cards in a RecyclerView carousel, using
 * NotificationAdapterItem.DIFF_CALLBACK to work out which cards changed when a new list is
 * submitted. Each holder gets its link click listener once, when it is created. The listener looks
 * up the current item at click time, so a recycled holder reports the item it now shows. Binding
 * fills in the text, icon, link visibility and accessibility label. Attaching a card to the window
 * fires that notification's viewed callback.
 */
package com.ralvorio.notificationcenter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.notificationcenter.R
import com.ralvorio.notificationcenter.databinding.ItemNotificationCenterCarouselItemBinding
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.NotificationAdapterItem
import com.ralvorio.ui.util.images.DefaultImageLoader
import com.ralvorio.ui.util.images.ImageRequest

internal class NotificationCenterCarouselAdapter(
    private val itemClickListener: (notification: Notification, position: Int) -> Unit
) : ListAdapter<NotificationAdapterItem, NotificationCenterCarouselAdapter.CarouselItemViewHolder>(NotificationAdapterItem.DIFF_CALLBACK){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification_center_carousel_item, parent, false)
        val viewHolder = CarouselItemViewHolder(view)
        viewHolder.binding.textLink.apply {
            setOnClickListener {
                // The position is read when the click happens rather than captured at creation. It
                // is NO_POSITION while the item is being removed or updates are pending, and such
                // clicks are dropped.
                val position = viewHolder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickListener.invoke(getItem(position) as Notification, position)
            }
        }
        return viewHolder
    }

    /**
     * Items that are not a Notification are not bound, so the holder keeps whatever it displayed
     * before.
     */
    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        (getItem(position) as? Notification)?.let { holder.bind(item = it) }
    }

    class CarouselItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemNotificationCenterCarouselItemBinding.bind(itemView)

        fun bind(item: Notification) {
            binding.apply {
                textTitle.text = item.title
                textContent.text = item.description
                DefaultImageLoader.getInstance(imageIcon.context)
                    .load(imageIcon, item.pinnedImagePath, ImageRequest.Builder().build())
                textLink.text = item.actionName
                // Hidden links keep their space in the layout
                textLink.visibility = if (!item.url.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
                // The accessibility label wraps the title in a format string so screen readers
                // announce the card by its title.
                root.contentDescription = itemView.context.getString(
                    R.string.notifications_list_carousel_title_accessibility, item.title
                )
            }
        }
    }

    /**
     * This runs on every attach, so a card scrolled out and back in fires onViewedAction again.
     */
    override fun onViewAttachedToWindow(holder: CarouselItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position: Int = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item: Any? = getItem(position)
        if (item is Notification) item.onViewedAction?.invoke()
    }
}
