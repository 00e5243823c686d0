/*
 * Builds an Adjust tracker URL by appending campaign, redirect, tracker and identity query
 * parameters to the configured base URL, then logs the outcome. The advertising ID and stored user
 * ID are read on each call, while everything else comes from an AdjustLinkConfig. Success logging
 * carries both the input and the built URL; failure logging carries the exception and input only.
 */
package com.ralvorio.deeplink.ui.generators.adjust

import android.net.Uri

import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.deeplink.ui.generators.LinkConfig
import com.ralvorio.deeplink.ui.generators.LinkGenerator
import com.ralvorio.deeplink.util.DeepLinkLogger

class AdjustLinkGenerator(
    private val userModelPrefs: UserModelPrefs,
    private val deviceInfoSource: DeviceInfoSource,
    private val logger: DeepLinkLogger
) : LinkGenerator<AdjustLinkConfig> {

    companion object {
        const val TRACKERS_KEY = "adj_t"
        const val CAMPAIGN_KEY = "adj_campaign"
        const val CREATIVE_KEY = "adj_creative"
        const val FALLBACK_URL_KEY = "adj_fallback"
        const val REDIRECT_URL_KEY = "adj_redirect"
        const val ANDROID_REDIRECT_KEY = "adj_redirect_android"
        const val IOS_REDIRECT_KEY = "adj_redirect_ios"
        const val DEEP_LINK_KEY = "adj_deep_link"
        /**
         * Sent as the literal text null when deep linking is off, so the adj_deep_link key is
         * present in every result.
         */
        const val DEEP_LINK_DISABLED_VALUE = "null"
        const val LABEL_KEY = "adj_label"
        const val ADVERTISING_ID_KEY = "adj_gps_adid"
    }

    /**
     * The url argument is used only as the deep-link value and in the log parameters.
     */
    override suspend fun generateLink(linkConfig: LinkConfig, url: String): Try<String> {
        // This cast sits outside the Try block, so passing another LinkConfig type throws
        // ClassCastException instead of producing a failed result.
        val config = linkConfig as AdjustLinkConfig

        return Try {
            // appendQueryParameter percent-encodes each value, so the redirect and fallback URLs
            // nest safely inside the query string.
            Uri.parse(config.domainBaseUrl).buildUpon()
                .appendQueryParameter(CAMPAIGN_KEY, config.campaignName)
                .appendQueryParameter(CREATIVE_KEY, config.creative)
                .appendQueryParameter(FALLBACK_URL_KEY, config.fallbackUrl)
                .appendQueryParameter(ADVERTISING_ID_KEY, deviceInfoSource.getAdvertisingId().orEmpty())
                .appendQueryParameter(LABEL_KEY, userModelPrefs.userId)
                .appendQueryParameter(REDIRECT_URL_KEY, config.redirectUrl)
                .appendQueryParameter(ANDROID_REDIRECT_KEY, config.androidRedirectUrl)
                .appendQueryParameter(IOS_REDIRECT_KEY, config.iOSRedirectUrl)
                .appendQueryParameter(TRACKERS_KEY, config.trackers)
                .appendQueryParameter(
                    DEEP_LINK_KEY,
                    (if (config.enableDeepLink) url else null) ?: DEEP_LINK_DISABLED_VALUE
                )
                .build()
                .toString()
        }.onSuccess {
            // Records both the input URL and the finished link.
            logger.logEventWithDefaults(
                event = "DeepLink.AdjustLinkGenerator.Success",
                params = mapOf(
                    "url_input" to url,
                    "url_result" to it
                )
            )
        }.onFailure {
            // No built link exists here, so only the input URL is logged.
            logger.logEvent(
                ex = it,
                message = "DeepLink.AdjustLinkGenerator.Failed",
                params = mapOf(
                    "url_input" to url
                )
            )
        }
    }
}
