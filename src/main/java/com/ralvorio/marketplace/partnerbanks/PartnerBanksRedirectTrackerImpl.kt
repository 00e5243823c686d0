/*
 * Sends the sheet's analytics through TrackingManager. The screen view carries no extra
 * properties. The offers button interaction carries the vendor name and a fixed funnel type. Both
 * events share one screen name constant, so changing that constant moves both events together.
 */
package com.ralvorio.marketplace.partnerbanks

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class PartnerBanksRedirectTrackerImpl(
    private val trackingManager: TrackingManager,
) : PartnerBanksRedirectTracker {

    override fun trackExternalBankOffer(vendorName: String) {
        val properties = mapOf(
            PROP_VENDOR_NAME to vendorName,
            PROP_FUNNEL_TYPE to VALUE_FUNNEL_TYPE_OH_BUMMER,
        )
        trackingManager.trackElementInteraction(
            ELEMENT_VIEW_EXTERNAL_BANK_OFFERS_BUTTON,
            SCREEN_NAME_OLP_BANK_OFFER_BOTTOM_SHEET,
            properties,
        )
    }

    override fun trackBottomSheetView() {
        trackingManager.trackScreenViewWithDefaults(SCREEN_NAME_OLP_BANK_OFFER_BOTTOM_SHEET, emptyMap())
    }

    /**
     * These strings are the exact event, element and property names that analytics receives, so
     * any edit changes how the events are recorded.
     */
    companion object {
        private const val ELEMENT_VIEW_EXTERNAL_BANK_OFFERS_BUTTON = "View External Bank Offers Button"
        private const val SCREEN_NAME_OLP_BANK_OFFER_BOTTOM_SHEET = "Offers List Preview Bank Offer Bottom Sheet"

        private const val PROP_VENDOR_NAME = "vendorName"
        private const val PROP_FUNNEL_TYPE = "funnelType"

        private const val VALUE_FUNNEL_TYPE_OH_BUMMER = "oh bummer page"
    }
}
