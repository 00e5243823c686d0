/*
 * Sends screen-view and element-interaction events for the offer details screen and its
 * call-to-action modal through TrackingManager. Dagger builds each instance through the assisted
 * Factory: it supplies the tracking manager and flow string, and the caller passes card details,
 * funnel and location. Every event merges one shared base property map with properties given per
 * call. Offer states are reduced to display labels before sending, and the modal events also carry
 * the card's bank name and trailing digits.
 */
package com.ralvorio.cashbackrewards.details.analytics

import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.data.cashbackrewards.model.DebitCardDetails
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CashbackOfferDetailsTrackerImpl @AssistedInject constructor(
    private val trackingManager: TrackingManager,
    private val upsideFlow: String,
    @Assisted private val debitCardDetails: DebitCardDetails?,
    @Assisted private val funnelType: CashbackRewardsFunnelType,
    @Assisted private val locationType: DomainCashbackOfferLocationType
) :
    CashbackOfferDetailsTracker {

    /**
     * Built on first use and reused for every later event. It holds the funnel type by enum name,
     * the location by toString and the flow string. Each + in the methods below makes a new map,
     * and on a duplicate key the per-call value wins.
     */
    private val analyticsProperties by lazy {
        mapOf(
            CashbackRewardsProperties.FUNNEL_TYPE to funnelType.name,
            CashbackRewardsProperties.LOCATION_TYPE to locationType.toString(),
            CashbackRewardsProperties.UPSIDE_FLOW to upsideFlow
        )
    }

    override fun trackOfferDetailsShown(isClaimed: Boolean, offerStatus: CashbackOfferState) {
        trackingManager.trackScreenViewWithDefaults(
            screenName = "Upside Cashback Details",
            properties = analyticsProperties + mapOf(
                "isClaimed" to isClaimed,
                "offerStatus" to offerStatus.label()
            )
        )
    }

    override fun trackCtaModalButtonClicked(
        buttonContext: OfferDetailsButtonContext,
        isClaimed: Boolean,
        offerStatus: CashbackOfferState
    ) {
        // buttonContext is put in as the enum itself, whose toString gives labels such as "Check
        // In". bank and lastFourAccountNumber are null when no debit card details were given.
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "Upside Cashback Details CTA Modal",
            screenName = "Upside Cashback Details CTA Modal CTA",
            properties = analyticsProperties + mapOf(
                "buttonContext" to buttonContext,
                "isClaimed" to isClaimed,
                "offerStatus" to offerStatus.label(),
                "bank" to debitCardDetails?.bankName,
                "lastFourAccountNumber" to debitCardDetails?.cardTrailingNumbers
            )
        )
    }

    override fun trackCtaModalShown(offerStatus: CashbackOfferState) {
        // isClaimed is always sent as true here, whatever the offer's actual claim state.
        trackingManager.trackScreenViewWithDefaults(
            screenName = "Upside Cashback Details CTA Modal",
            properties = analyticsProperties + mapOf(
                "isClaimed" to true,
                "offerStatus" to offerStatus.label(),
                "bank" to debitCardDetails?.bankName,
                "lastFourAccountNumber" to debitCardDetails?.cardTrailingNumbers
            )
        )
    }

    override fun trackCtaClicked(
        buttonContext: OfferDetailsButtonContext,
        isClaimed: Boolean,
        offerStatus: CashbackOfferState
    ) {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "Upside Cashback Details",
            screenName = "Upside Cashback Details CTA",
            properties = analyticsProperties + mapOf(
                "buttonContext" to buttonContext,
                "isClaimed" to isClaimed,
                "offerStatus" to offerStatus.label()
            )
        )
    }

    companion object {
        /**
         * CHECKED_IN and ACTIVE both report "Active", and PENDING reports "Created", so these
         * events do not tell checked-in offers from active ones. The when has no else, so a new
         * state fails compilation until it is given a label here.
         */
        private fun CashbackOfferState.label(): String = when (this) {
            CashbackOfferState.CHECKED_IN,
            CashbackOfferState.ACTIVE -> "Active"

            CashbackOfferState.PENDING -> "Created"
            CashbackOfferState.REDEEMED -> "Redeemed"
            CashbackOfferState.EXPIRED -> "Expired"
        }
    }

    @AssistedFactory
    interface Factory : CashbackOfferDetailsTracker.Factory
}
