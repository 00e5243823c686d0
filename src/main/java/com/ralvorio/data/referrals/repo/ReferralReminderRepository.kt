/*
 * Contract for persisting the data of a referral reminder.
 */
package com.ralvorio.data.referrals.repo

import com.ralvorio.data.referrals.model.reminder.ReferralReminderData

interface ReferralReminderRepository {

    fun saveReminderTooltip(referralReminderData: ReferralReminderData)

}
