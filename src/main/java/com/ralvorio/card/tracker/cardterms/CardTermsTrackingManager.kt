package com.ralvorio.card.tracker.cardterms

import com.ralvorio.card.tracker.ManageAutoPayTracker

/**
 * Groups the five card-terms trackers into one constructor dependency.
 */
class CardTermsTrackingManager(
    val cardTermsAndConditionsTracker: CardTermsAndConditionsTracker,
    val autopayUpsellTracker: AutopayUpsellTracker,
    val autopayBottomSheetTracker: AutopayBottomSheetTracker,
    val manageAutopayTracker: ManageAutoPayTracker,
    val cardTermsInterceptTracker: CardTermsInterceptTracker,
)
