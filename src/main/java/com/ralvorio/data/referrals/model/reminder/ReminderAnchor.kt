/*
 * Names where a referral reminder is shown, with a string value per constant.
 */
package com.ralvorio.data.referrals.model.reminder

enum class ReminderAnchor(val value: String) {
  ReferralIcon("referral");

  companion object {}
}
