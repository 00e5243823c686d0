/*
 * Turns an incoming app-link URI into a stored deep link and a result for the caller.
 * processAppLink logs the launch. Links with the ralvorio scheme go straight to
 * handleDeferredLink; every other link first passes through resolveAppLink's chain of lcm,
 * short-link and adjust handlers, which builds a referrer map of each stage's input and output.
 * handleDeepLink then asks the factory for a DeepLink built from the URI's authority and query
 * parameters. DeepLink.None fails, max-boost requests only record requester data and return early,
 * and every other link is stored and returned as Success.
 */
package com.ralvorio.deeplink.ui.handlers.repository

import android.net.Uri

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.DeepLinkDataSource
import com.ralvorio.deeplink.DeepLinkFactory
import com.ralvorio.deeplink.DeepLinkPathValues
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler
import com.ralvorio.deeplink.ui.handlers.lcm.LcmLinkHandler
import com.ralvorio.deeplink.ui.handlers.shortlink.ShortLinkHandler
import com.ralvorio.deeplink.util.DeepLinkLogger

import org.json.JSONObject

class DeepLinkHandlerRepository(
    private val userModelPrefs: UserModelPrefs,
    private val logger: DeepLinkLogger,
        private val deepLinkDataSource: DeepLinkDataSource,
    private val deepLinkFactory: DeepLinkFactory,
    private val shortLinkHandler: ShortLinkHandler,
    private val adjustLinkHandler: AdjustLinkHandler,
    private val lcmLinkHandler: LcmLinkHandler
) {


    /**
     * A null URI is logged and yields Failure before any handler runs.
     */
    suspend fun processAppLink(uri: Uri?): DeeplinkHandlerResult {
        if (uri == null) {
            logger.logEventWithDefaults("DeepLink.NullIntent")
            return DeeplinkHandlerResult.Failure
        }

        logger.logEventWithDefaults("DeepLink.LaunchIntent", mapOf("uri" to uri.toString()))


        // Links with the "ralvorio" scheme skip resolveAppLink, so their referrer map holds only
        // url_input and url_result, both the same URI.
        if (uri.scheme == "ralvorio") {
            return handleDeferredLink(uri)
        }


        //pass the app link through the lcm, short link and adjust handlers to its final form
        val (appLinkUri, appLinkRefInfo) = resolveAppLink(uri)
        // The referrer map from resolution is appended to every log event handleDeepLink emits for
        // this link.
        return handleDeepLink(appLinkUri, appLinkRefInfo)

    }


    private fun handleDeepLink(uri: Uri, referrer: Map<String, String?>): DeeplinkHandlerResult {
        val deepLinkName = uri.authority

        if (deepLinkName == null) {
            logger.logEventWithDefaults(
                "DeepLink.NullDeepLinkName",
                mapOf("uri" to uri.toString()) + referrer
            )
            return DeeplinkHandlerResult.Failure
        }

        val deepLinkQueryKeys = uri.queryParameterNames
        val deepLinkJson = JSONObject()
        // Each parameter name is stored once, with getQueryParameter's first value, so a repeated
        // key keeps only one value.
        deepLinkQueryKeys.forEach { deepLinkJson.put(it, uri.getQueryParameter(it)) }

        val deepLink = deepLinkFactory.createDeepLink(deepLinkName, deepLinkJson)


        when (deepLink) {
            is DeepLink.None -> {
                logger.logEventWithDefaults(
                    "DeepLink.None",
                    mapOf("uri" to uri.toString()) + referrer
                )

                return DeeplinkHandlerResult.Failure
            }

        is DeepLink.Maxes.MaxBoostRequest -> {
            logger.logEventWithDefaults(
                "DeepLink.MaxBoost",
                mapOf("uri" to uri.toString()) + referrer
            )

            val requesterId = deepLink.requesterId
            val requesterName = deepLink.requesterName

            // The user opening their own request gets a separate result instead of Failure, and
            // nothing is stored.
            if (requesterId != null && requesterId == userModelPrefs.userId) {
                return DeeplinkHandlerResult.MaxBoostRequesterOpenedTheirOwnLink
            } else if(requesterId != null && requesterName != null) {
                // The referral is stored only when both referralCode and campaignName are present.
                // It reuses deepLinkJson with "inbound" and "type" added, and the code and campaign
                // under the names the referral link reads them by.
                if(deepLink.referralCode != null && deepLink.campaignName != null) {
                    deepLinkJson.put("inbound", "true")
                    deepLinkJson.put("type", ReferralType.MaxBoost.value)
                    deepLinkJson.put("referralCode", deepLink.referralCode)
                    deepLinkJson.put("campaign", deepLink.campaignName)

                    deepLinkDataSource.storeDeepLink(DeepLinkPathValues.Referral.value, deepLinkJson)
                }
                // Requester id and name are saved only when both are non-null; the referral itself
                // needs referralCode and campaignName as well.
                deepLinkDataSource.requesterId = requesterId
                deepLinkDataSource.requesterName = requesterName

            }
            // A max-boost request never reaches the general store below, so its JSON is saved only
            // under the referral path, if at all.
            return DeeplinkHandlerResult.Failure
        }
        else -> {
            // keep handling deep link
        }
        }

        // The JSON holds the raw query parameters, keyed by the authority name.
        deepLinkDataSource.storeDeepLink(deepLinkName, deepLinkJson)


        // This is set on every stored link, so a non-MultiProduct link clears a flag left by an
        // earlier one.
        deepLinkDataSource.isLaunchedFromMultiProductDeepLink = deepLink is DeepLink.MultiProduct

        logger.logEventWithDefaults(
            "DeepLink.StoredDeepLink",
            mapOf("uri" to uri.toString(), "deepLink" to deepLink) + referrer
        )
        return DeeplinkHandlerResult.Success(deepLink)
    }

    /**
     * Builds a referrer map with no intermediate stages, since no handler runs for these links.
     */
    fun handleDeferredLink(uri: Uri): DeeplinkHandlerResult {
        logger.logEventWithDefaults(
            "DeepLink.Deferred",
            mapOf("uri" to uri.toString())
        )

        return handleDeepLink(uri, mapOf("url_input" to uri.toString(), "url_result" to uri.toString()))
    }

    suspend fun resolveAppLink(uri: Uri): Pair<Uri, Map<String, String?>> {
            // Each stage records its input and output; a null output means that handler returned
            // null, and its input passes on unchanged.
            val referral = mutableMapOf<String, String?>()

            referral["url_input"] = uri.toString()

            referral["url_lcm_in"] = uri.toString()
            val lcmResult = lcmLinkHandler.handle(uri)
            referral["url_lcm_out"] = lcmResult?.toString()
            val lcmUri = lcmResult ?: uri

            referral["url_short_in"] = lcmUri.toString()
            val shortLinkResult = shortLinkHandler.handle(lcmUri)
            referral["url_short_out"] = shortLinkResult?.toString()
            // Example: if lcm returns null and the short-link handler returns X, adjust receives
            // X.
            val shortLinkUri = shortLinkResult ?: lcmUri

            referral["url_adjust_in"] = shortLinkUri.toString()
            val adjustResult = adjustLinkHandler.handle(shortLinkUri)
            referral["url_adjust_out"] = adjustResult?.toString()
            val resolvedUri = adjustResult ?: shortLinkUri

            // url_result is the last non-null handler output, or the original URI if all three
            // returned null.
            referral["url_result"] = resolvedUri.toString()

            return resolvedUri to referral
    }
}
