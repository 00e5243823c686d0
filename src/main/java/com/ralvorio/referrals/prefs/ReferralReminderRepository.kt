/*
 * Single-operation contract for persisting referral reminder data.
 */
package com.ralvorio.referrals.prefs

import com.ralvorio.data.referrals.model.reminder.ReferralReminderData

interface ReferralReminderRepository {
    fun saveReferralReminder(data: ReferralReminderData)
}
