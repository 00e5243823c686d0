/*
 * Builds a shareable referral link by chaining link generators, and turns a share message into an
 * Intent for email, SMS or the system share sheet. fetchReferralLink runs the Ralvorio deep-link
 * generator first, then injects its referral code into the Adjust config URLs and wraps the deep
 * link in an Adjust link. It then optionally shortens that link through the Short.io or Firebase
 * generator, depending on config flags. The getDefault*Config and getRalvorioLinkConfig methods
 * assemble the config objects that fetchReferralLink takes, reading values from
 * ReferralLinkConfigVars and ReferralWebDeepLinkConfigVars. fetchShareIntent picks an Intent by
 * share type and falls back to a share-sheet chooser with rewritten tracker data when nothing can
 * handle it.
 */
package com.ralvorio.referrals.deeplink.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralvorio.core.Try
import com.ralvorio.core.time.DateUtils
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkConfig
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkGenerator
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkConfig
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator
import com.ralvorio.deeplink.ui.generators.shortio.ShortIoLinkConfig
import com.ralvorio.deeplink.ui.generators.shortio.ShortIoLinkGenerator
import com.ralvorio.referrals.deeplink.ReferralLinkData
import com.ralvorio.referrals.deeplink.ReferralTrackerData
import com.ralvorio.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkConfig
import com.ralvorio.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkGenerator
import com.ralvorio.referrals.models.ReferralLinkConfigVars
import com.ralvorio.referrals.models.ReferralWebDeepLinkConfigVars
import com.ralvorio.lib.referrals.receiver.ui.ShareSheetBroadcastReceiver
import com.ralvorio.referrals.R
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.referrals.util.StartReferralOptions
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Holds the four generators and the config vars; the Ralvorio generator is read for its
 * referralCode after it generates a link, so it carries state between calls.
 */
class ReferralShareRepository(
    val adjustLinkGenerator: AdjustLinkGenerator,
    val ralvorioLinkGenerator: RalvorioReferralDeepLinkGenerator,
    val firebaseLinkGenerator: FirebaseLinkGenerator,
    val shortIoLinkGenerator: ShortIoLinkGenerator,
    val referralLinkConfigVars: ReferralLinkConfigVars
) {
    /**
     * Each stage returns a Try, and flatMapSuspend passes a failure straight through, so a failed
     * stage skips every later generator. A null referral code replaces each {refCode} with an
     * empty string. For example, with code "AB12", a redirect URL ".../r/{refCode}" becomes
     * ".../r/AB12".
     */
    suspend fun fetchReferralLink(
        adjustLinkConfig: AdjustLinkConfig,
        firebaseLinkConfig: FirebaseLinkConfig,
        shortIoLinkConfig: ShortIoLinkConfig,
        ralvorioLinkConfig: RalvorioReferralDeepLinkConfig
    ): Try<ReferralLinkData> {
        // The Ralvorio deep link is built first because it is the payload that the Adjust link
        // wraps, and the referral code is read from the generator only after this call succeeds.
        return ralvorioLinkGenerator.generateLink(ralvorioLinkConfig, "")
            .flatMapSuspend { deepLink ->

                val referralCode = ralvorioLinkGenerator.referralCode
                // Replace {refCode} placeholder in config URLs with actual referral code
                val configWithReferralCode = adjustLinkConfig.copy(
                    fallbackUrl = adjustLinkConfig.fallbackUrl.replace("{refCode}", referralCode.orEmpty()),
                    redirectUrl = adjustLinkConfig.redirectUrl.replace("{refCode}", referralCode.orEmpty()),
                    iOSRedirectUrl = adjustLinkConfig.iOSRedirectUrl.replace("{refCode}", referralCode.orEmpty()),
                    androidRedirectUrl = adjustLinkConfig.androidRedirectUrl.replace("{refCode}", referralCode.orEmpty())
                )
                // The Ralvorio deep link is passed as the payload string that the Adjust link
                // carries.
                adjustLinkGenerator.generateLink(configWithReferralCode, deepLink).flatMapSuspend { adjustURL ->
                    when {
                        // Short.io is checked before Firebase, so when both flags are on, only the
                        // Short.io generator runs.
                        referralLinkConfigVars.shortIoShortLinkEnabled -> {
                            shortIoLinkGenerator.generateLink(shortIoLinkConfig, adjustURL)
                        }

                        referralLinkConfigVars.firebaseShortLinkEnabled -> {
                            firebaseLinkGenerator.generateLink(firebaseLinkConfig, adjustURL)
                        }

                        else -> {
                            // With neither shortener enabled, the Adjust URL itself becomes the
                            // final link.
                            Try.Success(adjustURL)
                        }
                    }
                }.map { finalURL ->
                    ReferralLinkData(finalURL, ralvorioLinkGenerator.referralCode)
                }
            }
    }

    /**
     * Returns the chosen Intent together with the tracker data that describes the share type
     * actually used.
     */
    fun fetchShareIntent(
        context: Context,
        shareMessage: String,
        referralTrackerData: ReferralTrackerData
    ): StartReferralOptions {
        val smsIntent = when (referralTrackerData.shareType) {
            ShareType.EMAIL ->
                referralTrackerData.addressBookItem?.contactAddress?.let {
                    val text = context.getString(R.string.ref_branch_email_subject)
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
                        putExtra(Intent.EXTRA_SUBJECT, text)
                        putExtra(Intent.EXTRA_TEXT, shareMessage)
                    }
                } ?: Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.ref_branch_email_subject))
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                }

            ShareType.SHARESHEET -> getSharesheetIntent(context, shareMessage, referralTrackerData)

            ShareType.SMS ->
                referralTrackerData.addressBookItem?.contactAddress?.let {
                    // The contact address is put into the smsto: URI as the recipient, and the
                    // message goes in the "sms_body" extra. Without an address, a bare sms: view
                    // intent carries only the body.
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("smsto:$it")
                        putExtra("sms_body", shareMessage)
                    }
                } ?: Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("sms:")
                    putExtra("sms_body", shareMessage)
                }
        }

        // Fall back to the share sheet when no activity can handle the intent
        return smsIntent.runCatching {
            // resolveActivity yields null when no activity matches, and runCatching turns a thrown
            // exception into null too; either case takes the share-sheet fallback below.
            resolveActivity(context.packageManager)
        }.getOrNull()?.let {
            // On the fallback path, a new ReferralTrackerData copies every field but sets
            // shareType to SHARESHEET, so the chooser callback reports a share-sheet share rather
            // than the type originally requested.
            StartReferralOptions(smsIntent, referralTrackerData)
        } ?: ReferralTrackerData(
            linkData = referralTrackerData.linkData,
            campaign = referralTrackerData.campaign,
            screenName = referralTrackerData.screenName,
            elementName = referralTrackerData.elementName,
            screenContext = referralTrackerData.screenContext,
            shareType = ShareType.SHARESHEET,
            addressBookItem = referralTrackerData.addressBookItem
        ).let { sharesheetTrackerData ->
            StartReferralOptions(
                getSharesheetIntent(context, shareMessage, sharesheetTrackerData),
                sharesheetTrackerData
            )
        }
    }

    /**
     * Wraps a plain-text ACTION_SEND in a system chooser. The IntentSender from
     * ShareSheetBroadcastReceiver's pending intent is what Android fires when the user picks a
     * target, and it carries the given tracker data.
     */
    private fun getSharesheetIntent(
        context: Context,
        shareMessage: String,
        referralTrackerData: ReferralTrackerData
    ): Intent {
        return Intent(Intent.ACTION_SEND).run {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.ref_branch_email_subject))
            putExtra(Intent.EXTRA_TEXT, shareMessage)

            val pi = ShareSheetBroadcastReceiver.getPendingIntent(
                context,
                referralTrackerData
            )
            // run returns this chooser Intent, not the inner ACTION_SEND intent it wraps.
            Intent.createChooser(
                this,
                context.getString(R.string.share_with),
                pi.intentSender
            )
        }
    }

    /**
     * When web account creation is enabled, this uses the web-app domain prefix and passes false
     * as the last argument; otherwise it uses the regular Firebase prefix and passes true.
     */
    fun getDefaultFirebaseConfig(): FirebaseLinkConfig {
        return FirebaseLinkConfig(
            if (ReferralWebDeepLinkConfigVars.referralWebAccountCreationEnabled) {
                ReferralWebDeepLinkConfigVars.webAppFirebaseDomainPrefix
            } else {
                ReferralWebDeepLinkConfigVars.firebaseDomainPrefix
            },
            referralLinkConfigVars.forceRedirect,
            referralLinkConfigVars.socialTagTitle,
            referralLinkConfigVars.socialTagDescription,
            referralLinkConfigVars.socialTagImageUrl,
            referralLinkConfigVars.unguessable,
            !ReferralWebDeepLinkConfigVars.referralWebAccountCreationEnabled
        )
    }

    /**
     * Returns the Short.io config exactly as held in the config vars, with no per-call changes.
     */
    fun getDefaultShortIoConfig(): ShortIoLinkConfig {
        return referralLinkConfigVars.shortIoLinkConfig
    }

    /**
     * The tracker argument joins the iOS and Android trackers with an underscore; for example,
     * "abc" and "xyz" give "abc_xyz". In the web branch, all four URLs are
     * webAppReferralUrl(campaignName), the label is "web-app-referral" and the flag is false. In
     * the other branch, four separate configured URLs are used, the label is empty and the flag is
     * true. fetchReferralLink later fills {refCode} in these URLs.
     */
    fun getDefaultAdjustConfig(campaignName: String): AdjustLinkConfig {
        return if (ReferralWebDeepLinkConfigVars.referralWebAccountCreationEnabled) {
            AdjustLinkConfig(
                referralLinkConfigVars.adjustLinkDomain,
                "${referralLinkConfigVars.adjustIosTracker}_${referralLinkConfigVars.adjustAndroidTracker}",
                referralLinkConfigVars.webAppReferralUrl(campaignName),
                referralLinkConfigVars.webAppReferralUrl(campaignName),
                referralLinkConfigVars.webAppReferralUrl(campaignName),
                referralLinkConfigVars.webAppReferralUrl(campaignName),
                campaignName,
                "web-app-referral",
                referralLinkConfigVars.defaultCreative,
                false
            )
        } else {
            AdjustLinkConfig(
                referralLinkConfigVars.adjustLinkDomain,
                "${referralLinkConfigVars.adjustIosTracker}_${referralLinkConfigVars.adjustAndroidTracker}",
                referralLinkConfigVars.fallbackUrl,
                referralLinkConfigVars.redirectUrl,
                referralLinkConfigVars.iOSRedirectUrl,
                referralLinkConfigVars.androidRedirectUrl,
                campaignName,
                "",
                referralLinkConfigVars.defaultCreative,
                true
            )
        }
    }

    /**
     * Bundles the type, campaign, configured deep-link host and extras; the extras default to an
     * empty map.
     */
    fun getRalvorioLinkConfig(
        referralType: ReferralType,
        campaignName: String,
        extras: Map<String, String> = emptyMap()
    ): RalvorioReferralDeepLinkConfig {
        return RalvorioReferralDeepLinkConfig(
            referralType,
            campaignName,
            referralLinkConfigVars.deeplinkHost,
            extras
        )
    }

    companion object {
        /**
         * Parses the receiver string as a UTC date-time and formats it as an abbreviated month, an
         * unpadded day and a four-digit year, using US month names. It returns an empty string
         * when parseDateTime yields null.
         */
        @JvmStatic
        fun String.getFormattedCutOffDate(): String {
            return DateUtils.parseDateTime(this, ZoneOffset.UTC)?.format(
                DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)
            ).orEmpty()
        }
    }
}
