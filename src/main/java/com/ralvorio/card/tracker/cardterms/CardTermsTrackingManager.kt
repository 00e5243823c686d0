package com.ralvorio.card.tracker.cardterms

import com.ralvorio.card.tracker.ManageAutoPayTracker

/**
 * Groups the four card-terms trackers into one constructor dependency.
 */
class CardTermsTrackingManager(
    private val cardTermsAndConditionsTracker: CardTermsAndConditionsTracker,
    private val autopayUpsellTracker: AutopayUpsellTracker,
    private val autopayBottomSheetTracker: AutopayBottomSheetTracker,
    private val manageAutopayTracker: ManageAutoPayTracker
)
