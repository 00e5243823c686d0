/*
 * Collects one offer's display data in a single immutable value: its name, address and open hours,
 * the nested HowItWorks, BusinessOffers, OfferLocation and Expiration models, the CTA and offer
 * states, legal text, and optional card, icon and modal data.
 */
package com.ralvorio.cashbackrewards.details.model

import com.ralvorio.cashbackrewards.R
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.data.cashbackrewards.model.DebitCardDetails
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.model.LocationOpenHours

/**
 * Only debitCardDetails, placeholderIcon, the two icon strings and claimedOfferModalModel have
 * defaults; placeholderIcon falls back to a drawable resource ID, the others to null.
 */
data class OfferDetailsModel(
    val name: String,
    val address: String,
    val openHours: LocationOpenHours,
    val howItWorks: HowItWorks,
    val businessOffers: BusinessOffers,
    val offerLocation: OfferLocation,
    val canUnclaim: Boolean,
    val expiration: Expiration,
    val ctaState: OfferCTAState,
    val legalText: String,
    val debitCardDetails: DebitCardDetails? = null,
    val placeholderIcon: Int = R.drawable.ic_cash_back_location_placeholder_icon,
    val offerIconCachedKey: String? = null,
    val offerIconUrl: String? = null,
    val locationType: DomainCashbackOfferLocationType,
    val offerState: CashbackOfferState,
    val claimedOfferModalModel: ClaimedOfferModalModel? = null
)
