/*
 * Lists where a referral reminder comes from, each with a private string value.
 */
package com.ralvorio.data.referrals.model.reminder

enum class ReminderSource(private val value: String) {
  Cashout("cashout"),
  SilentPush("silent_push")
}
