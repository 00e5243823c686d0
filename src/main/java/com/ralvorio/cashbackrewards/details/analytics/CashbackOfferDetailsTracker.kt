/*
 * Defines the analytics calls for the cashback offer details screen and its call-to-action modal.
 * The offer state and claim flag vary per call, while card, funnel and location are fixed once
 * through the factory.
 */
package com.ralvorio.cashbackrewards.details.analytics

import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.data.cashbackrewards.model.DebitCardDetails
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType

interface CashbackOfferDetailsTracker {
    fun trackOfferDetailsShown(isClaimed: Boolean, offerStatus: CashbackOfferState)
    fun trackCtaModalButtonClicked(buttonContext: OfferDetailsButtonContext, isClaimed: Boolean, offerStatus: CashbackOfferState)
    fun trackCtaModalShown(offerStatus: CashbackOfferState)
    fun trackCtaClicked(buttonContext: OfferDetailsButtonContext, isClaimed: Boolean, offerStatus: CashbackOfferState)

    /**
     * create is declared to return the concrete CashbackOfferDetailsTrackerImpl rather than the
     * interface, so callers get that type.
     */
    fun interface Factory {
        fun create(debitCardDetails: DebitCardDetails?, funnelType: CashbackRewardsFunnelType, locationType: DomainCashbackOfferLocationType): CashbackOfferDetailsTrackerImpl
    }
}
