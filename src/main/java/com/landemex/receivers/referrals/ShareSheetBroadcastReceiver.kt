/*
 * Builds a system share chooser for a referral link and records which target the user picked.
 * createChooserIntent assembles the share text and attaches a broadcast PendingIntent back to this
 * receiver carrying channel and source extras. That PendingIntent's IntentSender is passed to the
 * chooser. When a target is chosen, onReceive reads those extras plus the stored referral prefs
 * and logs an invite-sent analytics event.
 */
package com.landemex.receivers.referrals

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.ExperimentsDataModel
import com.landemex.models.viewmodel.ReferralsViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.ReferralInviteSentParameters
import com.landemex.tracking.ReferralSourceTag
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories

class ShareSheetBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras are logged as the literal string "null" rather than being dropped.
        val channel = intent.getStringExtra(ARGS_CHANNEL) ?: "null"
        val source = intent.getStringExtra(ARGS_SOURCE) ?: "null"
        val referralTarget = SharedPrefsRepositories.getInstance().getString("referralReferrerId") ?: ""
        val isTipped = SharedPrefsRepositories.getInstance().getBoolean("referrerTipped", false)
        val parameters = ReferralInviteSentParameters(referralTarget, channel, source, isTipped)
        AHTracking.logEvent(AnalyticsEvent.EventReferralInviteSent, parameters)
    }

    companion object {

        private const val ARGS_CHANNEL = "channel"
        private const val ARGS_SOURCE = "source"

        /**
         * Set up the sharing intent, and use pendingIntent to capture which app got chosen
         */
        fun createChooserIntent(context: Context, mGeneratedUrl: String, shareType: String, sourceTag: ReferralSourceTag): Intent {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.ref_branch_email_subject))

            // The share text is picked in order: the unemployment phase-one experiment text if the
            // user is eligible, else a fixed message for any non-control E44 assignment, else the
            // standard no-tip text. The link is then appended after a space.
            var s: String =
                    if (ExperimentsDataModel.UnEmpE1Experiment.isEligibleForUnEmpPhaseOneExperiment(ActiveHours.getInstance().userModel)) {
                        ExperimentsDataModel.UnEmpE1Experiment.shareText;
                    } else if (ExperimentsDataModel.E44experiment.assignment != ExperimentsDataModel.E44experiment.Assignment.CONTROL) {
                            "I'm inviting you to join the Paylane community so you can access your pay when you want it. When you cash out, we'll both get $5! Restrictions may apply. Click this link within 30 days:"
                        } else {
                            ReferralsViewModel.referralsNoTipShareText
                        }

            s = "$s $mGeneratedUrl"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, s)
            val chosenIntent = Intent(context, ShareSheetBroadcastReceiver::class.java)
            chosenIntent.putExtra(ARGS_CHANNEL, shareType)
            chosenIntent.putExtra(ARGS_SOURCE, sourceTag.value)

            // 134217728 = PendingIntent.FLAG_UPDATE_CURRENT
            val pendingIntent = PendingIntent.getBroadcast(context, 0, chosenIntent, 134217728)

            return Intent.createChooser(
                    sharingIntent,
                    context.getString(R.string.share_with),
                    pendingIntent.intentSender
            )
        }
    }

}
