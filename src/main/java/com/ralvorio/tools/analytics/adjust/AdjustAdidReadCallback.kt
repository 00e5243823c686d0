/*
 * Runs once Adjust has read the device adid. It reports the captured attribution fields plus the
 * adid as an analytics event through the tracker's tracking manager. It then stores the same
 * fields as serialized AttributionData in the tracker's attribution data source.
 */
package com.ralvorio.tools.analytics.adjust

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAdidReadListener
import com.ralvorio.tools.attribution.AttributionData
import com.ralvorio.tracking.models.AnalyticsEvent

class AdjustAdidReadCallback(
    private val attribution: AdjustAttribution,
    private val tracker: AdjustTracker,
) : OnAdidReadListener {

    override fun onAdidRead(adid: String?) {
        // A missing adid becomes an empty string in both the event and the stored data.
        val adidString = adid ?: ""
        val attributionMap: MutableMap<String, Any> = mutableMapOf(
            "source" to "adjust-sdk",
            "network" to attribution.network,
            "clickLabel" to attribution.clickLabel,
            "adid" to adidString,
            "trackerName" to attribution.trackerName
        )

        // Only Referrals attributions add campaign, creative and adgroup to the event, while the
        // stored data always includes them.
        if (attribution.network == "Referrals") {
            attributionMap.putAll(
                mapOf(
                    "campaign" to attribution.campaign,
                    "creative" to attribution.creative,
                    "adgroup" to attribution.adgroup
                )
            )
        }

        tracker.trackingManager.trackEvent(AnalyticsEvent.RalvorioReceivedDeviceAttributionInfo.value, attributionMap)

        attribution.apply {
            // Null attribution fields become empty strings here, which the event map does not do.
            AttributionData(
                clickLabel = clickLabel ?: "",
                adgroup = adgroup ?: "",
                adid = adidString,
                creative = creative ?: "",
                campaign = campaign ?: "",
                network = network ?: "",
                trackerName = trackerName ?: ""
            ).let {
                tracker.attributionDataSource.apply {
                    // Inside takeUnless, it is the serialized string, and a result equal to the
                    // text null is stored as null instead.
                    inboundReferralAttributionData = serializer.serialize(it).takeUnless { it == "null" }
                }
            }
        }
    }
}
