package com.ralvorio.notificationcenter.prefs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.notificationcenter.databinding.NotificationPreferenceListCellBinding

internal class NotificationPreferencesViewHolder(
    view: View,
    val toggleChangedListener: (position: Int, isChecked: Boolean, isEmail: Boolean) -> Unit,
    val onPermissionNeededCallback: () -> Unit,
    val onToggleUpsellCallback: (CampaignToggleUpsellType) -> Unit
) : RecyclerView.ViewHolder(view) {
  companion object {
    const val VIEW_TYPE = 0
  }

  /**
   * Binds against itemView, so the view passed in must be inflated from the list cell layout.
   */
  val binding: NotificationPreferenceListCellBinding = NotificationPreferenceListCellBinding.bind(itemView)
}
