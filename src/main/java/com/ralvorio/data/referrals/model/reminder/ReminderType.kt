/*
 * Lists how a referral reminder is displayed, with a string value per constant.
 */
package com.ralvorio.data.referrals.model.reminder

enum class ReminderType(val value: String) {
  Tooltip("tooltip");

  companion object {}
}
