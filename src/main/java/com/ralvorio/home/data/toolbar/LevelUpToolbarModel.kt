/*
 * Holds the home toolbar's display state as one immutable value: notification and help visibility,
 * unread count, referral button, badge and icon, referrer reward amount and location-permission
 * status.
 */
package com.ralvorio.home.data.toolbar

import com.ralvorio.lib.referrals.model.ReferralIconType

/**
 * Defaults are false flags, zero counts, referral button None and location status HIDDEN;
 * hasUnreadNotifications and notificationsUnreadCount are separate fields that the class does not
 * keep in step.
 */
data class LevelUpToolbarModel(
  val notificationVisibility: Boolean = false,
  val referralHsButtonType: ReferralHsButtonType = ReferralHsButtonType.None,
  val referralBadgeVisibility: Boolean = false,
  val referralIconType: ReferralIconType = ReferralIconType.StaticGiftIcon,
  val hasUnreadNotifications: Boolean = false,
  val notificationsUnreadCount: Int = 0,
  val locationPermissionToolbarStatus: LocationPermissionToolbarStatus = LocationPermissionToolbarStatus.HIDDEN,
  val helpVisibility: Boolean = false,
  val referrerRewardAmount: Int = 0,
)
