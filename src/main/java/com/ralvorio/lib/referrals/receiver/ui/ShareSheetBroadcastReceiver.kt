/*
 * Handles the broadcast that follows the user's choice of target in the system share sheet for a
 * referral link. It injects its fields, decodes the JSON tracker data carried in the intent and
 * resolves which app was chosen. It then reports a sent-referral analytics event, passes the
 * tracker data to the invite-sent handler and records the send time in preferences. Missing or
 * undecodable tracker data is logged as an error and stops processing before any of those side
 * effects.
 */
package com.ralvorio.lib.referrals.receiver.ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Parcelable
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.core.utils.PackageManagerUtils
import com.ralvorio.core.utils.deserializeOrNull
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.lib.referrals.di.injector
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.trackingManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import javax.inject.Inject

class ShareSheetBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var referralPrefs: ReferralSharedPrefs

    @Inject
    lateinit var referralConfigVars: ReferralConfigVars

    override fun onReceive(context: Context, intent: Intent) {
        // This must run first, because the lateinit fields are read later and would throw if
        // accessed before injection.
        context.injector.inject(this)

        val serializedTrackerData = intent.getStringExtra("trackerData")

        if (serializedTrackerData == null) {
            LoggerManagers.getManager().error("Missing referral tracker data in sharesheet intent")
            return
        }

        val referralTrackerData = NetworkModule.jsonSerializer
            .deserializeOrNull<ReferralTrackerData>(serializedTrackerData)

        if (referralTrackerData == null) {
            LoggerManagers.getManager()
                .error("Error deserializing referral tracker data in sharesheet intent")
            return
        }

        val shareTarget = intent.getChosenComponent()?.packageName

        // This is null when there is no package manager, no chosen component, or the application
        // lookup throws, which Try captures so the label stays optional.
        val shareTargetAppName = context.packageManager?.let { pm ->
            shareTarget?.run {
                Try {
                    PackageManagerUtils.getApplicationInfo(pm, this)
                }.map { pm.getApplicationLabel(it).toString() }
            }
        }?.getOrNull()

        // The package and app name may be null here when the chosen app could not be determined.
        trackingManager.trackEvent(
            event = AnalyticsEvent.UserSentReferral.value,
            properties = mapOf(
                "url" to referralTrackerData.linkData.url,
                "referralCode" to referralTrackerData.linkData.code,
                "campaign" to referralTrackerData.campaign,
                "channel" to referralTrackerData.shareType.value,
                "screenName" to referralTrackerData.screenName,
                "elementName" to referralTrackerData.elementName,
                "packageName" to shareTarget,
                "appName" to shareTargetAppName,
                "appType" to referralConfigVars.formatShareMessage(shareTarget),
                "screenContext" to referralTrackerData.screenContext,
                "invitationSource" to "referral"
            ))

        context.injector.referralInviteSentEventHandler.handleInviteSent(referralTrackerData)

        referralPrefs.updateReferralSentTimestamp()
    }

    /**
     * Reads the component the user chose from the extras, using the BundleExtractors helper on
     * Android 13 and later and the deprecated untyped getParcelable before that. It returns null
     * when there are no extras or the value is not a ComponentName.
     */
    @Suppress("DEPRECATION")
    private fun Intent.getChosenComponent(): ComponentName? {
        return extras?.let {
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtractors.getChosenComponent(it) as? ComponentName
            } else {
                it.getParcelable<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
            }
        }
    }

    companion object
}
