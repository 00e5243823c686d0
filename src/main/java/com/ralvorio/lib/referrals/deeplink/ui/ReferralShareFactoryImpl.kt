/*
 * Builds referral share links and the Android intents that deliver a share message.
 * fetchReferralLink runs three generators in sequence: the app deep link, then an Adjust link
 * wrapping it with the referral code put into its URLs, then a short link when enabled. It returns
 * the final URL with the code. createShareOptions picks an SMS, email or share-sheet intent from
 * the tracker's share type, and finish swaps in the share sheet when no activity can handle the
 * chosen intent. The share-sheet intent is a chooser that reports the picked target to
 * ShareSheetBroadcastReceiver, carrying the serialized tracker data.
 */
package com.ralvorio.lib.referrals.deeplink.ui

import com.ralvorio.lib.referrals.R
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.core.net.toUri
import com.ralvorio.configvars.referral.ReferralLinkConfigVars
import com.ralvorio.configvars.referral.ReferralWebDeepLinkConfigVars
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.core.Try
import com.ralvorio.core.asFailure
import com.ralvorio.core.asSuccess
import com.ralvorio.data.referrals.model.ReferralLinkData
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.deeplink.data.models.LinkTypeModel
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.deeplink.ui.generators.LinkGenerator
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkConfig
import com.ralvorio.deeplink.ui.generators.shortlink.ShortLinkConfig
import com.ralvorio.lib.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkConfig
import com.ralvorio.lib.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkGenerator
import com.ralvorio.lib.referrals.receiver.ui.ShareSheetBroadcastReceiver
import com.ralvorio.network.NetworkModule

internal class ReferralShareFactoryImpl(
    private val adjustLinkGenerator: LinkGenerator<AdjustLinkConfig>,
    private val ralvorioLinkGenerator: RalvorioReferralDeepLinkGenerator,
    private val shortLinkGenerator: LinkGenerator<ShortLinkConfig>,
    private val referralLinkConfigVars: ReferralLinkConfigVars,
    private val referralWebDeepLinkConfigVars: ReferralWebDeepLinkConfigVars
) : ReferralShareFactory {

    /**
     * Replaces every {refCode} placeholder, and a null code becomes empty. For example,
     * "r/{refCode}" with "ABC" gives "r/ABC", and with null gives "r/".
     */
    private fun applyRefCode(templateUrl: String, refCode: String?): String {
        return templateUrl.replace("{refCode}", refCode.orEmpty())
    }

    override fun createAdjustLinkConfig(campaignName: String): AdjustLinkConfig {
        // One referral link fills the fallback and all three redirect URLs, so the later
        // placeholder substitution has to be applied to each of the four.
        val referralLink = referralLinkConfigVars.buildReferralLink(campaignName)
        return AdjustLinkConfig(
            domainBaseUrl = referralLinkConfigVars.adjustLinkDomain2,
            trackers = "${referralLinkConfigVars.adjustIosTracker2}_${referralLinkConfigVars.adjustAndroidTracker2}",
            fallbackUrl = referralLink,
            redirectUrl = referralLink,
            iOSRedirectUrl = referralLink,
            androidRedirectUrl = referralLink,
            campaignName = campaignName,
            adGroup = "",
            creative = referralLinkConfigVars.defaultCreative2,
            enableDeepLink = true
        )
    }

    override fun createShortLinkConfig(): ShortLinkConfig {
        return ShortLinkConfig(linkTypeModel = LinkTypeModel.Referrals)
    }

    override suspend fun fetchReferralLink(
        adjustLinkConfig: AdjustLinkConfig,
        shortLinkConfig: ShortLinkConfig,
        deepLinkConfig: RalvorioReferralDeepLinkConfig
    ): Try<ReferralLinkData> {
        // Any deep-link failure returns at once, so no Adjust or short link is generated.
        val deepLink = ralvorioLinkGenerator.generateLink(deepLinkConfig, "").getOrElse {
            return it.asFailure()
        }

        val referralCode = ralvorioLinkGenerator.referralCode
        // copy leaves the caller's config untouched, with its placeholders still in place, and
        // yields a new config whose four URLs carry the code.
        val adjustLinkWithRefCode = adjustLinkConfig.copy(
            fallbackUrl = applyRefCode(adjustLinkConfig.fallbackUrl, referralCode),
            redirectUrl = applyRefCode(adjustLinkConfig.redirectUrl, referralCode),
            iOSRedirectUrl = applyRefCode(adjustLinkConfig.iOSRedirectUrl, referralCode),
            androidRedirectUrl = applyRefCode(adjustLinkConfig.androidRedirectUrl, referralCode)
        )
        // The Adjust URL is handed to chain, which runs the short-link generator on it when that
        // flag is on and otherwise passes it through unchanged as a success.
        return adjustLinkGenerator
            .generateLink(adjustLinkWithRefCode, deepLink)
            .chain {
                if (referralLinkConfigVars.shortLinkGeneratorEnabled2) {
                    shortLinkGenerator.generateLink(shortLinkConfig, it)
                } else {
                    it.asSuccess()
                }
            }.map {
                // The code is read from the generator again here instead of reusing the value
                // taken above.
                ReferralLinkData(
                    url = it,
                    code = ralvorioLinkGenerator.referralCode
                )
            }
    }

    override fun createDeepLinkConfig(
        referralType: ReferralType,
        campaignName: String
    ): RalvorioReferralDeepLinkConfig {
        // Extras are always empty, so the deep link carries only type, campaign and host.
        return RalvorioReferralDeepLinkConfig(
            referralType = referralType,
            referralCampaignName = campaignName,
            deepLinkHost = referralLinkConfigVars.deeplinkHost2,
            extras = emptyMap()
        )
    }

    override fun createShareOptions(
        context: Context,
        shareMessage: String,
        trackerData: ReferralTrackerData
    ): StartReferralOptions {

        // The when has no else branch, so each share type must map to an intent, and every result
        // then goes through finish.
        val intentResult = when (trackerData.shareType) {
            ShareType.SMS -> {
                val phoneNumber = trackerData.addressBookItem?.contactAddress
                // With a known number, SENDTO addresses it directly. Without one, VIEW on a bare
                // "sms:" lets the user pick the recipient. Both put the message in sms_body.
                if (phoneNumber != null) {
                    Intent().apply {
                        action = Intent.ACTION_SENDTO
                        data = "smsto:$phoneNumber".toUri()
                        putExtra("sms_body", shareMessage)
                    }
                } else {
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = "sms:".toUri()
                        putExtra("sms_body", shareMessage)
                    }
                }
            }

            ShareType.EMAIL -> {
                val email = trackerData.addressBookItem?.contactAddress
                val subject = context.getString(R.string.referrals_email_subject)
                // SENDTO with a bare mailto: URI leaves the recipient to EXTRA_EMAIL, which holds
                // the contact address.
                Intent().apply {
                    action = Intent.ACTION_SENDTO
                    data = "mailto:".toUri()
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                }
            }

            ShareType.SHARESHEET -> {

                // The share sheet is the only branch that can report the chosen app back through
                // the broadcast receiver.
                buildShareIntent(
                    context = context,
                    shareMessage = shareMessage,
                    trackerData = trackerData
                )
            }
        }

        return finish(
            context = context, intent = intentResult, trackerData = trackerData,
            shareMessage = shareMessage
        )
    }

    private fun buildShareIntent(
        context: Context,
        shareMessage: String,
        trackerData: ReferralTrackerData
    ): Intent {
        val shareIntent = Intent().setAction(Intent.ACTION_SEND).apply {
            // The calling package is set under both the AndroidX and the support-library extra
            // keys.
            putExtra(RALVORIO_EXTRA_CALLING_PACKAGE, context.packageName)
            putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

            // Get activity from context
            var contextWrapper = context
            var activity: Activity? = null
            // Unwraps baseContext until an Activity is found. The loop stops once the context is
            // not a ContextWrapper, so with an application context activity stays null and the
            // calling-activity extras are left out.
            while (contextWrapper is ContextWrapper) {
                if (contextWrapper is Activity) {
                    activity = contextWrapper
                    break
                }
                contextWrapper = contextWrapper.baseContext
            }

            if (activity != null) {
                val componentName = activity.componentName
                putExtra(RALVORIO_EXTRA_CALLING_ACTIVITY, componentName)
                putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
            }
        }.apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.referrals_email_subject),
            )

            putExtra(Intent.EXTRA_TEXT, shareMessage)
            // Resets the action and strips any stream, clip data and read-URI grant, so only plain
            // text and a subject are shared. The and with inv() clears that one flag bit and keeps
            // all others.
            action = Intent.ACTION_SEND
            removeExtra(Intent.EXTRA_STREAM)
            clipData = null
            flags = flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION.inv())
        }

        // A null title leaves the chooser heading to the system.
        val chooserIntent = Intent.createChooser(shareIntent, null)
        // An explicit broadcast to the receiver, carrying the tracker data as JSON under the
        // trackerData key.
        val intent = Intent(context, ShareSheetBroadcastReceiver::class.java)
    intent.putExtra(
        EXTRA_NAME,
        NetworkModule.jsonSerializer().serialize(trackerData)
    )
    // From Android 12 a PendingIntent must declare mutability. It is mutable so the system can add
    // the chosen component to the broadcast. FLAG_UPDATE_CURRENT replaces the extras of an
    // existing PendingIntent with the same request code, so the latest tracker data is sent.
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            SHARESHEET_REQUEST_CODE,
            intent,
            flags
        )

        // This sender makes the system broadcast to the receiver once the user picks a target in
        // the chooser.
        chooserIntent.putExtra(
            Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER,
            pendingIntent.intentSender
        )

        return chooserIntent
    }

    private fun finish(
        context: Context,
        shareMessage: String,
        trackerData: ReferralTrackerData,
        intent: Intent
    ): StartReferralOptions {
        // A null from resolveActivity, or any exception it throws, counts as no handler.
        val intentValid = runCatching { intent.resolveActivity(context.packageManager) }.getOrNull()
        return if (intentValid == null) {
            // The fallback marks the tracker data as SHARESHEET and rebuilds the chooser from it,
            // so the tracked share type matches the intent actually launched.
            val modTrackerData = trackerData.copy(shareType = ShareType.SHARESHEET)
            StartReferralOptions(
                intent = buildShareIntent(
                    context = context,
                    shareMessage = shareMessage,
                    trackerData = modTrackerData
                ),
                trackerData = modTrackerData
            )
        } else {
            StartReferralOptions(
                intent = intent,
                trackerData = trackerData
            )
        }
    }

    companion object {

        /**
         * The pieces join into androidx.core.app.EXTRA_CALLING_PACKAGE, the AndroidX counterpart
         * of the support-library key put next to it.
         */
        private const val RALVORIO_EXTRA_CALLING_PACKAGE = "androidx.core.app" +
            "" + ".EXTRA_CALLING_PACKAGE"

        /**
         * The pieces join into androidx.core.app.EXTRA_CALLING_ACTIVITY, paired with the
         * support-library calling-activity key.
         */
        private const val RALVORIO_EXTRA_CALLING_ACTIVITY = "androidx.core.app" +
            "" + ".EXTRA_CALLING_ACTIVITY"

        /**
         * The key under which the serialized tracker data travels in the broadcast intent.
         */
        private const val EXTRA_NAME = "trackerData"

        /**
         * A fixed request code, so every share sheet reuses and updates one PendingIntent instead
         * of creating a new one each time.
         */
        private const val SHARESHEET_REQUEST_CODE = 15432
    }
}
