/*
 * Binds a toolbar model to the fragment's toolbar. It sets the visibility, icons and click
 * listeners of the reward, help and notification menu items, and it shows or hides a compose
 * referral button. It also keeps the unread-notification badge in step with the model. Item clicks
 * send a HomeEvent bundle as a fragment result for the parent to handle. Because it runs on every
 * model emission, listeners and compose content are replaced each time, and badge attachment is
 * posted to the toolbar's message queue.
 */
package com.ralvorio.home.view.levelup

import android.view.View
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.ralvorio.home.R
import com.ralvorio.home.data.toolbar.LevelUpToolbarModel
import com.ralvorio.home.data.toolbar.LocationPermissionToolbarStatus
import com.ralvorio.home.data.toolbar.ReferralHsButtonType
import com.ralvorio.home.view.levelup.ui.compose.ReferralHomeButtonV5
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

class LevelUpToolbarBinder(private val fragment: LevelUpFragment) :
  (LevelUpToolbarModel) -> Unit {
  /**
   * Holds the badge attached on the last bind without the enhanced UI, so the next bind can detach
   * it before attaching its replacement.
   */
  private var plainBadge: BadgeDrawable? = null

  override fun invoke(p1: LevelUpToolbarModel) =
    bindToolbarItems(p1)

  private fun bindToolbarItems(data: LevelUpToolbarModel) {
    fragment.binding.apply {
      val materialToolbar = toolbar
      val menu = materialToolbar.menu

      menu.apply {
        menu?.findItem(R.id.maxRewardToolbar)?.let {
          // With location services off the item is hidden; both "on" states show it with the
          // location icon, whether or not permission was granted.
          when (data.locationPermissionToolbarStatus) {
            LocationPermissionToolbarStatus.LOCATION_SERVICES_OFF -> {
              it.isVisible = false
            }

            LocationPermissionToolbarStatus.LOCATION_SERVICES_ON_NO_PERMISSION,
            LocationPermissionToolbarStatus.LOCATION_SERVICES_ON_PERMISSION_GRANTED -> {
              it.isVisible = true
              it.icon = fragment.locationIcon
            }
          }
          // The listener is set even when the item is hidden; it sends the level quest event under
          // the same key literals used by the help and notification items.
          it.setOnMenuItemClickListener { menuItem ->
            fragment.setFragmentResult(
              "childViewEvent",
              bundleOf("ChildViewEvent" to HomeEvent.LevelQuestClicked().toBundle())
            )
            true
          }
        }
      }

      composeView.run {
        // Only the LiquidGlass referral type shows the compose button; other types leave it GONE,
        // though its content is still set.
        visibility = if(data.referralHsButtonType == ReferralHsButtonType.LiquidGlass)
        { View.VISIBLE } else { View.GONE }

        setContent {
          val referrerRewardAmount: Int = data.referrerRewardAmount
          // The lambda is keyed on data and fragment, so each new model yields a fresh one; the
          // view model builds the event at click time from the button type.
          val onClick: () -> Unit = remember(data, fragment) {
            {
              fragment.setFragmentResult(
                HOME_CHILD_VIEW_EVENT,
                bundleOf(HOME_CHILD_VIEW_EVENT_BUNDLE_KEY to
                    fragment.viewModel.onReferFriendsButtonClicked(
                      data.referralHsButtonType
                    ).toBundle()
                )
              )
            }
          }
          ReferralHomeButtonV5(referrerReward = referrerRewardAmount, onClick = onClick)
        }
      }

      menu.apply {
        menu?.findItem(R.id.helpToolbar)?.let {
          it.isVisible = data.helpVisibility
          it.icon = fragment.helpIcon
          it.setOnMenuItemClickListener { menuItem ->
            fragment.setFragmentResult(
              "childViewEvent",
              bundleOf("ChildViewEvent" to HomeEvent.HelpClicked().toBundle())
            )
            true
          }
        }
      }

      menu.apply {
        menu?.findItem(R.id.notificationsToolbar)?.let {
          it.isVisible = data.notificationVisibility
          // The ringing icon reflects only whether unread notifications exist, separately from the
          // count shown on the badge.
          it.icon = if (data.hasUnreadNotifications) fragment.notificationsRingingIcon else fragment.notificationsIcon
          val isEnhancedUiEnabled = fragment.notificationCenterConfigVars.enhancedUiEnabled

          val notificationsUnreadCount = data.notificationsUnreadCount
          // Without the enhanced UI, each bind creates and attaches a new badge in place of the
          // previous one. The enhanced path reuses a single badge cached on the fragment.
          if (isEnhancedUiEnabled.not()) {
            val badge = BadgeDrawable.create(fragment.requireActivity()).apply {
              number = notificationsUnreadCount
              isVisible = notificationsUnreadCount > 0
            }
            val previousBadge = plainBadge
            plainBadge = badge
            // Detach and attach run together in one posted block, so the old badge is removed just
            // before the new one is attached.
            toolbar.post {
              previousBadge?.let { old ->
                BadgeUtils.detachBadgeDrawable(old, toolbar, R.id.notificationsToolbar)
              }
              BadgeUtils.attachBadgeDrawable(badge, toolbar, R.id.notificationsToolbar)
            }
          } else {
            // Reuses the badge cached on the fragment and updates it in place, with the attach
            // posted again on every bind.
            val badge = fragment.badgeDrawable
            if (badge != null) {
              badge.apply {
                isVisible = notificationsUnreadCount > 0
                number = notificationsUnreadCount
              }
              toolbar.post {
                BadgeUtils.attachBadgeDrawable(badge, toolbar, R.id.notificationsToolbar)
              }

            } else {
              val newBadge =
                BadgeDrawable.create(fragment.requireActivity()).apply {
                  isVisible = notificationsUnreadCount > 0
                  number = notificationsUnreadCount
                }
              toolbar.post {
                BadgeUtils.attachBadgeDrawable(newBadge, toolbar, R.id.notificationsToolbar)
              }
              // The badge is cached at once, so the next bind takes the reuse branch even if the
              // posted attach has not yet run.
              fragment.badgeDrawable = newBadge
            }
          }

          it.setOnMenuItemClickListener { menuItem ->
            fragment.setFragmentResult(
              "childViewEvent",
              bundleOf("ChildViewEvent" to HomeEvent.NotificationsClicked().toBundle())
            )
            true
          }
        }
      }
    }
  }
}
