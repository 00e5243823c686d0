/*
 * Decides whether a Braze silent push belongs to the referral feature and, for reminder pushes,
 * turns the payload into a tooltip reminder stored through the repository. The push is claimed by
 * returning true whenever a non-blank referralType is present, even if the reminder fields later
 * prove unusable. It returns false only when that key is missing or blank, which leaves the push
 * unclaimed by this handler.
 */
package com.ralvorio.lib.referrals.receiver.ui

import android.content.Context
import com.ralvorio.data.referrals.model.reminder.ReferralReminderData
import com.ralvorio.data.referrals.model.reminder.ReminderAnchor
import com.ralvorio.data.referrals.model.reminder.ReminderSource
import com.ralvorio.data.referrals.model.reminder.ReminderType
import com.ralvorio.data.referrals.repo.ReferralReminderRepository
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.push.braze.BrazeSilentPushHandler

class ReferralSilentPushReceiver(
    private val loggerManager: LoggerManager,
    private val referralReminderRepo: ReferralReminderRepository
) : BrazeSilentPushHandler {

    override fun handleSilentPush(map: Map<String, String>, context: Context): Boolean {
        val referralType = (map["referralType"] as String?)
            ?.takeIf { it.isNotBlank() }
            ?: return false

        loggerManager.logDebugEvent(
            message = "Received silent push for referralType",
            params = mapOf("referralType" to referralType)
        )

        // Any referralType other than "reminder" is logged and claimed without further work.
        if (referralType == "reminder") {
            // Only the Tooltip type and the ReferralIcon anchor are accepted; any other value or a
            // missing key ends handling with true and nothing saved.
            val reminderType = (map["reminderType"] as String?)
                ?.takeIf { it == ReminderType.Tooltip.value }
                ?.let { ReminderType.Tooltip }
                ?: return true

            val reminderAnchor = (map["reminderAnchor"] as String?)
                ?.takeIf { it == ReminderAnchor.ReferralIcon.value }
                ?.let { ReminderAnchor.ReferralIcon }
                ?: return true

            val reminderCampaignName =
                (map["reminderCampaignName"] as String?)
                    ?: return true

            // The timestamp records when the push arrived, in epoch milliseconds.
            val reminderData = ReferralReminderData(
                source = ReminderSource.SilentPush,
                type = reminderType,
                viewAnchor = reminderAnchor,
                campaignName = reminderCampaignName,
                unixTimeStamp = System.currentTimeMillis()
            )

            loggerManager.logDebugEvent(
                message = "Found a valid referral reminder",
                params = mapOf("reminderCampaignName" to reminderCampaignName)
            )
            referralReminderRepo.saveReminderTooltip(reminderData)
        }

        return true
    }

    companion object
}
