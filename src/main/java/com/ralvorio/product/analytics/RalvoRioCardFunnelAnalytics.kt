/*
 * Builds analytics event properties for the card funnel. Callers first record where the user came
 * in through setEntrypoint, then call buildProperties with a funnel step. The result is a string
 * map that carries the fixed product name, the step's label and, once set, the entrypoint value.
 * The entrypoint is mutable state on the scoped instance, so it stays attached to every later step
 * until another setEntrypoint call replaces it.
 */
package com.ralvorio.product.analytics

import com.ralvorio.product.di.LibProductScope

@LibProductScope
class RalvoRioCardFunnelAnalytics {
    /**
     * Only setEntrypoint can change this value. It stays null until that first call, and nothing
     * in this class sets it back to null.
     */
    var entrypointName: String? = null
        private set

    /**
     * Each object's label is the exact string stored under funnelStep, so renaming a label changes
     * the value that gets reported.
     */
    sealed class FunnelStep(val label: String) {
        object ViewEntrypoint: FunnelStep("view entrypoint")
        object ClickEntrypoint: FunnelStep("click entrypoint")
        object ViewDirectDepositExplainer: FunnelStep("view dd explainer")
        object CompleteDirectDepositExplainer: FunnelStep("complete dd explainer")
        object ViewDDTermsAndConditions: FunnelStep("view dd terms and conditions")
        object CompleteDDTermsAndConditions: FunnelStep("complete dd terms and conditions")
        object CompleteCashoutRegistration: FunnelStep("complete cashout registration")
        object StartKYC: FunnelStep("start kyc")
        object CompleteKYC: FunnelStep("complete kyc")
        object CreatedDDAccount: FunnelStep("created dd account")
        object CompleteEarningsMethod: FunnelStep("complete earnings method")
        object CompleteEmployerSelection: FunnelStep("complete employer selection")
        object ViewDDInfoScreen: FunnelStep("view dd info screen")
        object ConfirmShippingAddress: FunnelStep("confirm shipping address")
        object CardSent: FunnelStep("card sent")

        object ViewLivePayExplainer: FunnelStep("view live pay explainer")
        object CompleteLivePayExplainer: FunnelStep("complete live pay explainer")
        object ViewLPTermsAndConditions: FunnelStep("view lp terms and conditions")
        object CompleteLPTermsAndConditions: FunnelStep("complete lp terms and conditions")
        object ClickCardActivationEntrypoint: FunnelStep("click card activation entrypoint")
        object CardAssignedToUser: FunnelStep("card assigned to user")

        object ViewCardActivationEntrypoint: FunnelStep("view card activation entrypoint")

        object StartDDSwitch: FunnelStep("start dd switch")
        object CompleteDDSwitch: FunnelStep("complete dd switch")

        object CompleteBankConnection: FunnelStep("complete bank connection")
    }

    /**
     * Each value string is what buildProperties stores under the entrypointName key.
     */
    sealed class Entrypoint(val value: String) {
        object AlertCard: Entrypoint("alert card")
        object CardActivation: Entrypoint("card activation")
        object CashoutCrossSell: Entrypoint("cashout cross sell")
        object CreditMonitoringCrossSell: Entrypoint("credit monitoring cross sell")
        object Deeplink: Entrypoint("deeplink")
        object DiscoveryExplorePage: Entrypoint("discovery explore page")
        object LivepayBanner: Entrypoint("livepay banner")
        object OLPHomeScreen: Entrypoint("olp home screen")
        object ProductDiscoveryTileIcon: Entrypoint("product discovery tile icon")
        object ProductSelectionScreen: Entrypoint("product selection screen")
        object Settings: Entrypoint("settings")
        object Takeover: Entrypoint("takeover")
        object PromoCard: Entrypoint("promo card")
    }

    /**
     * Overwrites any earlier entrypoint; the last call wins for all later steps.
     */
    fun setEntrypoint(entrypoint: Entrypoint) {
        entrypointName = entrypoint.value
    }

    /**
     * A fresh map each call, in insertion order. For example, ClickEntrypoint after
     * setEntrypoint(Settings) gives {productName=Ralvorio Card, funnelStep=click entrypoint,
     * entrypointName=settings}.
     */
    fun buildProperties(funnelStep: FunnelStep): Map<String, String> {
        val properties = linkedMapOf(
            "productName" to "Ralvorio Card",
            "funnelStep" to funnelStep.label
        )
        // With no entrypoint set, the key is left out entirely rather than written as an empty
        // value, so the map holds two entries instead of three.
        entrypointName?.also { properties["entrypointName"] = it }

        return properties
    }
}
