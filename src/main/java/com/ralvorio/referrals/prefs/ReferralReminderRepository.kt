package com.ralvorio.referrals.prefs

import com.ralvorio.referrals.reminders.ReferralReminderData

interface ReferralReminderRepository {
    /**
     * This is not a suspend function, so saving runs on the caller's thread.
     */
    fun saveReferralReminder(data: ReferralReminderData)
}
