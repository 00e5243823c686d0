package com.ralvorio.card.tracker.cardterms

import com.ralvorio.routing.IntentKey

object CardTermsTrackingHelper {
    /**
     * Exhaustive `when`: every new Source needs a label here. CardPayment is reported as "Manual
     * Pay Confirmation", not by its enum name.
     */
    fun IntentKey.AutopayUpsell.Source.describeSource(): String = when (this) {
        IntentKey.AutopayUpsell.Source.CardActivation -> "Card Activation"
        IntentKey.AutopayUpsell.Source.CardPayment -> "Manual Pay Confirmation"
        IntentKey.AutopayUpsell.Source.PromoCard -> "Autopay Promo"
        IntentKey.AutopayUpsell.Source.StatementDueAlertCard -> "Statement Due Alert Card"
        IntentKey.AutopayUpsell.Source.DeepLink -> "DeepLink"
    }
}
