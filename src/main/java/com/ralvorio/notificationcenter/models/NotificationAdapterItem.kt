/*
 * Marks the item types the notification list adapter can show and gives them one shared DiffUtil
 * callback.
 */
package com.ralvorio.notificationcenter.models

import androidx.recyclerview.widget.DiffUtil

sealed interface NotificationAdapterItem {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NotificationAdapterItem>() {
            // Identity and content both use equals, so for a Notification any field change makes
            // DiffUtil treat it as a different item.
            override fun areItemsTheSame(
                oldItem: NotificationAdapterItem,
                newItem: NotificationAdapterItem
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: NotificationAdapterItem,
                newItem: NotificationAdapterItem
            ) = oldItem == newItem
        }

    }
}
