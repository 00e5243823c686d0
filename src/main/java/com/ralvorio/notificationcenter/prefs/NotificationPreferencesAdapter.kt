/*
 * Shows one list row per notification preference, each with an optional push switch
 * (secondarySwitch) and an optional email switch (primarySwitch). Binding sets each switch's
 * visibility and checked state from the model's toggle states. Clicks go to a
 * NotificationPreferenceToggleClickListener per switch, created once per view holder. The three
 * callbacks given to the adapter are handed to each view holder as they are.
 */
package com.ralvorio.notificationcenter.prefs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.notificationcenter.R
import com.ralvorio.notificationcenter.models.NotificationPreferenceModel

class NotificationPreferencesAdapter(
    private val onPermissionNeededCallback: () -> Unit,
    private val toggleChangedListener: (String, ToggleType, Boolean) -> Unit,
    private val onToggleUpsellCallback: (String) -> Unit,
) : ListAdapter<NotificationPreferenceModel, RecyclerView.ViewHolder>(
    diffItemCallback
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        val viewHolder = holder as NotificationPreferencesViewHolder
        val item = getItem(position) ?: return
        viewHolder.binding.apply {
            labelView.text = item.title
            titleView.text = item.desc

            // A null push state hides the switch and its detail view, and a non-null one shows
            // both.
            item.pushToggleState?.also { state ->
                val pushAllowed = state.hasPermission
                secondarySwitch.visibility = View.VISIBLE
                detailView.visibility = View.VISIBLE

                // The switch shows as on only when all three flags hold. For example, optedIn true
                // with hasPermission false shows it off.
                val isChecked = state.optedIn && pushAllowed && state.toggleAllowed
                secondarySwitch.isChecked = isChecked
            } ?: run {
                secondarySwitch.visibility = View.GONE
                detailView.visibility = View.GONE
            }

            item.emailToggleState?.also { state ->
                primarySwitch.visibility = View.VISIBLE
                subtitleView.visibility = View.VISIBLE

                // Email has no permission check, so being opted in and allowed is enough.
                val isChecked = state.optedIn && state.toggleAllowed
                primarySwitch.isChecked = isChecked
            } ?: run {
                primarySwitch.visibility = View.GONE
                subtitleView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return NotificationPreferencesViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.notification_preference_list_cell, parent, false),
            toggleChangedListener,
            onPermissionNeededCallback,
            onToggleUpsellCallback
        ).apply {
            val holder = this
            binding.apply {
                // Each holder gets its two listeners once, at creation, and each listener receives
                // the adapter's getItem function rather than a fixed item. The secondary switch is
                // passed 0 and the primary 1.
                secondarySwitch.setOnClickListener(
                    NotificationPreferenceToggleClickListener(
                        holder,
                        binding,
                        this@NotificationPreferencesAdapter::getItem,
                        0,
                    )
                )
                primarySwitch.setOnClickListener(
                    NotificationPreferenceToggleClickListener(
                        holder,
                        binding,
                        this@NotificationPreferencesAdapter::getItem,
                        1,
                    )
                )
            }
        }
    }

    companion object {
        private val diffItemCallback =
            object : DiffUtil.ItemCallback<NotificationPreferenceModel>() {
                override fun areItemsTheSame(
                    oldItem: NotificationPreferenceModel,
                    newItem: NotificationPreferenceModel
                ): Boolean {
                    // Items count as the same only when fully equal, so DiffUtil treats any
                    // changed field as a removal plus an insertion rather than an in-place update.
                    // As a result, areContentsTheSame is true for every matched pair.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: NotificationPreferenceModel,
                    newItem: NotificationPreferenceModel
                ): Boolean = oldItem == newItem
            }
    }
}
