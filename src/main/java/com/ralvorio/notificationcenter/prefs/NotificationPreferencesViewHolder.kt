/*
 * Holds one preference list cell, binding its layout once from itemView and exposing the three
 * adapter callbacks as plain JVM fields for the binding code to call.
 */
package com.ralvorio.notificationcenter.prefs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.notificationcenter.databinding.NotificationPreferenceListCellBinding

internal class NotificationPreferencesViewHolder(
    view: View,
    @JvmField val toggleChangedListener: (campaignName: String, toggleType: ToggleType, enabled: Boolean) -> Unit,
    @JvmField val onPermissionNeededCallback: () -> Unit,
    @JvmField val onToggleUpsellCallback: (campaignName: String) -> Unit
) : RecyclerView.ViewHolder(view) {
  companion object {
    const val VIEW_TYPE = 0
  }

  val binding: NotificationPreferenceListCellBinding = NotificationPreferenceListCellBinding.bind(itemView)
}
