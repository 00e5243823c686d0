/*
 * Converts routing sources, payment options and terms documents into the fixed strings that card
 * terms analytics events carry. Each mapping is a when expression with no else branch, so adding a
 * constant to any of these types stops compilation until a label is added here. The functions keep
 * no state and only read their argument.
 */
package com.ralvorio.card.tracker.cardterms

import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.card.screens.termsandconditions.state.CardTerms
import com.ralvorio.routing.IntentKey

object CardTermsTrackingHelper {
    /**
     * Labels do not always echo the constant: CardPayment becomes "Manual Pay Confirmation" and
     * PromoCard becomes "Autopay Promo".
     */
    fun IntentKey.AutopayUpsell.Source.describeSource(): String = when (this) {
        IntentKey.AutopayUpsell.Source.CardActivation -> "Card Activation"
        IntentKey.AutopayUpsell.Source.CardPayment -> "Manual Pay Confirmation"
        IntentKey.AutopayUpsell.Source.PromoCard -> "Autopay Promo"
        IntentKey.AutopayUpsell.Source.StatementDueAlertCard -> "Statement Due Alert Card"
        IntentKey.AutopayUpsell.Source.DeepLink -> "DeepLink"
    }

    /** The payment option as the card terms events name it. */
    fun toSimplifiedText(paymentType: CardPaymentOption): String = when (paymentType) {
        // The Autopay and Manual pay labels match the buttonContext values that
        // AutopayBottomSheetTracker sends, so both events carry the same text for the same choice.
        CardPaymentOption.None -> "None"
        CardPaymentOption.Autopay -> "Autopay"
        CardPaymentOption.ManualPay -> "Manual pay"
    }

    /** The terms document as the card terms link events name it (linkName). */
    fun toSimplifiedText(cardTerms: CardTerms): String = when (cardTerms) {
        CardTerms.ConsumerProtectionBureau -> "Consumer Financial protection Bureau"
        CardTerms.ElectronicFunds -> "Electronic funds Transfer preauthorization"
        CardTerms.EvolveBankElectronicCommunicationConsent -> "Evolve Bank & Trust Electronic Communication Consent"
        CardTerms.CardHolderAgreement -> "Cardholder agreement and security agreement"
        CardTerms.AutopayTerms -> "Autopay agreement"
        CardTerms.EvolvePolicy -> "Evolve Bank & Trust privacy policy"
        CardTerms.FAST_FUNDS -> "Fast funds terms"
        CardTerms.CARD_TERMS -> "Card terms"
        CardTerms.PRICING -> "Pricing terms"
        CardTerms.MONEY_SERVICES_BUSINESS -> "Reporting terms"
        CardTerms.PRIVACY_POLICY -> "Privacy policy"
    }
}
