/*
 * Sends Privonor analytics through TrackingManager as either screen views or element interactions.
 * Each public method fixes an event name and funnelType, then delegates to trackFunnelEvent for
 * screen views or trackButtonEvent for interactions; both build a property map holding funnelType
 * plus screenContext when one is given. Methods taking a routing source convert it with
 * PrivonorFunnelType.fromSource(...).value. So a null source reports "unknown", and a source with
 * no mapping throws before any event is sent.
 */
package com.ralvorio.privonor.analytics

import com.ralvorio.data.privonor.repo.uistate.PrivonorBonusBannerState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import javax.inject.Inject

@SuppressWarnings("TooManyFunctions")
internal class PrivonorTrackerImpl
    @Inject
    constructor(
        private val trackingManager: TrackingManager,
    ) : PrivonorTracker {
        // The payload becomes buttonContext unchanged, so a null payload is sent as a
        // buttonContext entry with a null value.
        private fun trackButtonEventForSource(
            eventName: String,
            payload: String?,
            source: IntentKey.Privonor.PrivonorSource?,
        ) = trackButtonEvent(
            eventName = eventName,
            buttonContext = payload,
            funnelType = PrivonorFunnelType.fromSource(source).value,
        )

        // A screen view carrying only funnelType, with no screenContext key.
        override fun trackLandingPageAge(source: IntentKey.Privonor.PrivonorSource?) =
            trackFunnelEvent(
                eventName = "Privonor Offer Landing Page - Age",
                funnelType = PrivonorFunnelType.fromSource(source).value,
            )

        // source is sent verbatim as funnelType, without going through PrivonorFunnelType.
        override fun trackLearnMoreAndTc(source: String) =
            trackFunnelEvent(
                eventName = "Privonor Offer Learn More and T&C",
                funnelType = source,
                screenContext = "Learn more",
            )

        // payload is nullable here, unlike the buttonContext of the other CTA methods.
        override fun trackLandingPageAgeCta(
            source: IntentKey.Privonor.PrivonorSource?,
            payload: String?,
        ) = trackButtonEventForSource(
            eventName = "Privonor Offer Landing Page - Age CTA",
            payload = payload,
            source = source,
        )

        override fun trackWebviewOpened(source: IntentKey.Privonor.PrivonorSource?) =
            trackFunnelEvent(
                eventName = "Privonor Offer Webview Opened",
                funnelType = PrivonorFunnelType.fromSource(source).value,
            )

        override fun trackCashEarnedDetailsCta(
            source: IntentKey.Privonor.PrivonorSource?,
            buttonContext: String,
        ) = trackButtonEventForSource(
            eventName = "Privonor TY Cash Earned Details CTA",
            payload = buttonContext,
            source = source,
        )

        override fun trackLandingPageCta(
            source: IntentKey.Privonor.PrivonorSource?,
            buttonContext: String,
        ) = trackButtonEventForSource(
            eventName = "Privonor Offer Landing Page CTA",
            payload = buttonContext,
            source = source,
        )

        // bannerText is null when there is no banner state; otherwise prefix and suffix are joined
        // by one space, so "Earn" and "$5" become "Earn $5". trackLandingPage builds the same
        // property.
        override fun trackCashEarnedDetails(
            source: IntentKey.Privonor.PrivonorSource?,
            privonorBonusBannerState: PrivonorBonusBannerState?,
        ) = trackFunnelEvent(
            eventName = "Privonor TY Cash Earned Details",
            funnelType = PrivonorFunnelType.fromSource(source).value,
            externalMetaProperties =
                mapOf(
                    "bannerText" to
                        privonorBonusBannerState?.let { state ->
                            "${state.descriptionPrefix} ${state.descriptionSuffix}"
                        },
                ),
        )

        // The screen context is fixed to "Learn more" and the button context to "Close". The raw
        // string goes out as funnelType without conversion.
        override fun trackLearnMoreCta(source: String) {
            trackButtonEvent(
                eventName = "Privonor Offer Learn More and T&C CTA",
                screenContext = "Learn more",
                funnelType = source,
                buttonContext = "Close",
            )
        }

        override fun trackLandingPage(
            source: IntentKey.Privonor.PrivonorSource?,
            privonorBonusBannerState: PrivonorBonusBannerState?,
        ) = trackFunnelEvent(
            eventName = "Privonor Offer Landing Page",
            funnelType = PrivonorFunnelType.fromSource(source).value,
            externalMetaProperties =
                mapOf(
                    "bannerText" to
                        privonorBonusBannerState?.let { state ->
                            "${state.descriptionPrefix} ${state.descriptionSuffix}"
                        },
                ),
        )

        // screenContext is put only when non-null, so events without it omit the key entirely.
        // buttonContext and funnelType are always present, even when buttonContext is null.
        private fun trackButtonEvent(
            eventName: String,
            screenContext: String? = null,
            funnelType: String,
            buttonContext: String?,
        ) = trackingManager.trackElementInteractionWithDefaults(
            elementName = eventName,
            properties =
                mapOf(
                    "buttonContext" to buttonContext,
                    "funnelType" to funnelType,
                ).toMutableMap().apply { screenContext?.let { put(SCREEN_CONTEXT, it) } },
        )

        // Map addition returns a new map in which externalMetaProperties entries win over equal
        // keys. A caller passing "funnelType" or "screenContext" there would therefore replace the
        // values built above.
        private fun trackFunnelEvent(
            eventName: String,
            screenContext: String? = null,
            funnelType: String,
            externalMetaProperties: Map<String, String?> = emptyMap(),
        ) = trackingManager.trackScreenViewWithDefaults(
            screenName = eventName,
            properties =
                mapOf("funnelType" to funnelType)
                    .toMutableMap()
                    .apply { screenContext?.let { put(SCREEN_CONTEXT, it) } } +
                    externalMetaProperties,
        )

        private companion object {
            // Key shared by both event builders for the optional screen context.
            const val SCREEN_CONTEXT = "screenContext"
        }
    }
