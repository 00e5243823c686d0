/*
 * Activity result contract that launches the intent carried in StartReferralOptions and records
 * the send when a result returns. createIntent stores the options' tracker data in a field that
 * parseResult reads later, so both must be called in that order on the same instance. parseResult
 * updates the sent timestamp for every result. Only for non-share-sheet shares does it also track
 * a UserSentReferral event and notify the invite-sent handler.
 */
package com.ralvorio.referrals.util.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandler
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent

class StartReferralForResult(
    private val trackingManager: TrackingManager,
    private val referralInviteSentRepo: ReferralInviteSentEventHandler,
    private val referralSharedPrefs: ReferralSharedPrefs
) : ActivityResultContract<StartReferralOptions, ActivityResult>() {

    private var trackerData: ReferralTrackerData? = null

    override fun createIntent(context: Context, input: StartReferralOptions): Intent {
        trackerData = input.trackerData
        return input.intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        // Runs for any result code, before the share type is checked.
        referralSharedPrefs.updateReferralSentTimestamp()

        // A null trackerData, such as when createIntent never ran, skips tracking and the handler
        // call.
        trackerData
            ?.takeUnless { it.shareType == ShareType.SHARESHEET }
            ?.apply {
                trackingManager.trackEvent(
                    event = AnalyticsEvent.UserSentReferral.value,
                    properties = mapOf(
                        "url" to linkData.url,
                        "referralCode" to linkData.code,
                        "campaign" to campaign,
                        "channel" to shareType.value,
                        "screenName" to screenName,
                        "elementName" to elementName,
                        "screenContext" to screenContext,
                        "invitationSource" to "referral"
                    )
                )
                referralInviteSentRepo.handleInviteSent(this)
            }

        // Hands back the result code and intent unchanged.
        return ActivityResult(resultCode, intent)
    }
}
