/*
 * Turns silent push payloads into stored referral reminders. A non-blank referralType claims the
 * push. Only the "reminder" type with a Tooltip type, a ReferralIcon anchor and a campaign name is
 * saved, stamped with the receive time.
 */
package com.ralvorio.referrals.receivers

import android.content.Context
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.referrals.prefs.ReferralReminderRepository
import com.ralvorio.data.referrals.model.reminder.ReferralReminderData
import com.ralvorio.data.referrals.model.reminder.ReminderAnchor
import com.ralvorio.data.referrals.model.reminder.ReminderSource
import com.ralvorio.data.referrals.model.reminder.ReminderType
import com.ralvorio.tools.push.braze.BrazeSilentPushHandler

class ReferralSilentPushReceiver(
    private val loggerManager: LoggerManager,
    private val referralReminderRepo: ReferralReminderRepository,
) : BrazeSilentPushHandler {

    private fun handleReminderReferral(remoteMessageData: Map<String, String>) {
        // Any other or missing reminderType ends the method before logging or saving.
        val reminderType = ReminderType.Tooltip.takeIf { it.value == remoteMessageData["reminderType"] } ?: return
        val reminderAnchor = ReminderAnchor.ReferralIcon.takeIf { it.value == remoteMessageData["reminderAnchor"] } ?: return
        // A missing campaign name drops the reminder, but an empty one still passes.
        val reminderCampaignName = remoteMessageData["reminderCampaignName"] ?: return

        val referralReminderData = ReferralReminderData(
            ReminderSource.SilentPush,
            reminderType,
            reminderAnchor,
            reminderCampaignName,
            System.currentTimeMillis(),
        )

        loggerManager.logDebugEvent("Found a valid referral reminder", mapOf("reminderCampaignName" to reminderCampaignName))
        referralReminderRepo.saveReferralReminder(referralReminderData)
    }

    override fun handleSilentPush(
        remoteMessageData: Map<String, String>,
        context: Context,
    ): Boolean {
        // Returns false only when referralType is missing or blank. Any present value returns
        // true, even an unknown type or a reminder that fails its checks.
        val referralType = remoteMessageData["referralType"]?.takeIf { it.isNotBlank() } ?: return false

        loggerManager.logDebugEvent("Received silent push for referralType", mapOf("referralType" to referralType))

        when (referralType) {
            "reminder" -> handleReminderReferral(remoteMessageData)
        }
        return true
    }
}
