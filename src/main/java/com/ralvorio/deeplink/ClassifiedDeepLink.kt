package com.ralvorio.deeplink

import android.net.Uri
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.deeplink.ui.handlers.repository.DeeplinkHandlerResult
import org.json.JSONObject

/**
 * Each variant decides what a resolved link does and which telemetry event it records before
 * returning a result.
 */
internal sealed interface ClassifiedDeepLink {
    fun handle(
        context: UnifiedDeeplinkContext,
        telemetry: UnifiedDeeplinkTelemetry,
    ): DeeplinkHandlerResult

    class Storable(
        private val deepLink: DeepLink,
        private val deepLinkName: String,
        private val resolvedUri: Uri,
        private val params: JSONObject,
        private val dataSource: DeepLinkDataSource,
    ) : ClassifiedDeepLink {
        override fun handle(
            context: UnifiedDeeplinkContext,
            telemetry: UnifiedDeeplinkTelemetry,
        ): DeeplinkHandlerResult {
            // Name and params are stored so they can be read back later with
            // getStoredDeepLinkParams. The multi-product flag is overwritten on every store, so
            // storing any other link type resets it to false.
            dataSource.storeDeepLink(deepLinkName, params)
            dataSource.isLaunchedFromMultiProductDeepLink = deepLink is DeepLink.MultiProduct
            telemetry.recordEvent(
                UnifiedDeeplinkEvent.StoredDeepLink,
                context,
                mapOf(
                    "uri" to resolvedUri.toString(),
                    "deep_link_type" to deepLink::class.java.simpleName,
                ),
            )
            return DeeplinkHandlerResult.Success(deepLink)
        }
    }

    class MaxBoost(
        private val deepLink: DeepLink.Maxes.MaxBoostRequest,
        private val resolvedUri: Uri,
        private val params: JSONObject,
        private val processor: UnifiedMaxBoostProcessor,
    ) : ClassifiedDeepLink {
        override fun handle(
            context: UnifiedDeeplinkContext,
            telemetry: UnifiedDeeplinkTelemetry,
        ): DeeplinkHandlerResult {
            telemetry.recordEvent(
                UnifiedDeeplinkEvent.MaxBoost,
                context,
                mapOf("uri" to resolvedUri.toString()),
            )
            val requesterId = deepLink.requesterId
            val requesterName = deepLink.requesterName
            // This runs before the null checks, but a link with no requester id never returns
            // this result, even when the current user id is null too.
            if (requesterId != null && requesterId == processor.userModelPrefs.userId) {
                return DeeplinkHandlerResult.MaxBoostRequesterOpenedTheirOwnLink
            }
            if (requesterId != null && requesterName != null) {
                // A referral is stored only when both code and campaign are present. The link's
                // own params are mutated in place, marked inbound with the MaxBoost type and given
                // the code and campaign under the referral link's names, so DeepLinkFactory later
                // rebuilds them as an InboundReferral that sign-up can attribute.
                if (deepLink.referralCode != null && deepLink.campaignName != null) {
                    params.put("inbound", "true")
                    params.put("type", ReferralType.MaxBoost.value)
                    params.put("referralCode", deepLink.referralCode)
                    params.put("campaign", deepLink.campaignName)
                    processor.deepLinkDataSource.storeDeepLink(
                        deepLinkName = DeepLinkPathValues.Referral.value,
                        params = params,
                    )
                }
                // Setting requesterId also records the current time as the requester timestamp.
                // Both paths return Failure, so the stored values are the only outcome.
                processor.deepLinkDataSource.requesterId = requesterId
                processor.deepLinkDataSource.requesterName = requesterName
                return DeeplinkHandlerResult.Failure
            }
            return DeeplinkHandlerResult.Failure
        }
    }

    class Unrecognized(
        private val resolvedUri: Uri,
    ) : ClassifiedDeepLink {
        override fun handle(
            context: UnifiedDeeplinkContext,
            telemetry: UnifiedDeeplinkTelemetry,
        ): DeeplinkHandlerResult {
            // Unmatched links are logged with the None event and nothing is stored.
            telemetry.recordEvent(
                UnifiedDeeplinkEvent.None,
                context,
                mapOf("uri" to resolvedUri.toString()),
            )
            return DeeplinkHandlerResult.Failure
        }
    }
}
