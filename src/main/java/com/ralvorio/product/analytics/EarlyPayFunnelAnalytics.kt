/*
 * Builds analytics property maps for steps of the Early Pay funnel. The entry point lives in a
 * volatile companion field, so every instance in the process shares it and it lasts until
 * overwritten. setEntrypoint and setEntrypointFromSource write it, and buildProperties reads it.
 * Funnel steps and entry points are closed sets of singleton objects, because their constructors
 * are private, and their name strings become the property values.
 */
package com.ralvorio.product.analytics

import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.routing.IntentKey

/**
 * Analytics wrapper for Early Pay funnel events.
 */
open class EarlyPayFunnelAnalytics(
    private val analyticsSessionManager: AnalyticsSessionManager,
) {

    companion object {
        /**
         * Volatile makes a write on one thread visible to reads on others. The setter is private,
         * so only this class's methods can change the value, while anyone can read it.
         */
        @Volatile
        var currentEntrypoint: String? = null
            private set
    }

    fun setEntrypoint(entrypoint: Entrypoint) {
        // Only the string is kept, so Entrypoint.EarlyPayAlertCard later appears as
        // "early_pay_alert_card" in the properties.
        currentEntrypoint = entrypoint.name
    }

    /**
     * The funnel step represents the following steps in the Early Pay funnel.
     */
    abstract class FunnelStep private constructor(val name: String) {
        /**
         * Each object's string becomes the funnelStep value; for example, ViewEntrypoint is
         * reported as "view entrypoint".
         */
        object ViewEntrypoint : FunnelStep("view entrypoint")
        object ClickEntrypoint : FunnelStep("click entrypoint")

        object ViewExplainer : FunnelStep("view explainer")
        object ContinueFromExplainer : FunnelStep("continue from explainer")

        object ViewTermsAndConditions : FunnelStep("view terms and conditions")
        object CompleteTermsAndConditions : FunnelStep("complete terms and conditions")

        object CompleteKyc : FunnelStep("complete kyc")

        object StartKyc : FunnelStep("start kyc")
        object CompleteBankConnection : FunnelStep("complete bank connection")

        object ViewDDInfoScreen : FunnelStep("view dd info screen")
        object StartDDSwitch : FunnelStep("start dd switch")
        object CreatedDDAccount : FunnelStep("created dd account")
        object CompleteDDSwitch : FunnelStep("complete dd switch")
    }

    /**
     * The entry point represents the way in which the user entered the Early Pay funnel.
     */
    abstract class Entrypoint private constructor(val name: String) {
        /**
         * Unknown, MoveMoney, PayPeriodMax and several others are never produced by
         * setEntrypointFromSource, so they can only be stored through a direct setEntrypoint call.
         */
        object Unknown : Entrypoint("unknown")
        object Homescreen : Entrypoint("homescreen")
        object Signup : Entrypoint("signup")
        object DeeplinkHomescreen : Entrypoint("deeplink_homescreen")
        object DeeplinkSignup : Entrypoint("deeplink_signup")

        object EarlyPayUpgradeIncentive : Entrypoint("early_pay_upgrade_incentive")
        object EarlyPayAlertCard : Entrypoint("early_pay_alert_card")
        object OffersListPreview : Entrypoint("offers_list_preview")
        object EarlyPayHeroCard : Entrypoint("early_pay_hero_card")
        object EarlyPayPaycheckTile : Entrypoint("early_pay_paycheck_tile")
        object PayPeriodMax : Entrypoint("pay_period_max")
        object EarlyPayIncentivePromo : Entrypoint("early_pay_incentive_promo")
        object MoveMoney : Entrypoint("move_money")
        object PostCashoutUpsell : Entrypoint("post_cashout_upsell")
        object CashoutCmsEarlyPay : Entrypoint("cashout_cms_early_pay")
        object DiscoverTilesEarlyPay : Entrypoint("discover_tiles_early_pay")
        object ProductDiscovery : Entrypoint("product_discovery")
        object HomeScreenPromoCarousel : Entrypoint("home_screen_promo_carousel")
        object RalvorioPayroll : Entrypoint("ralvorio_payroll")
    }

    /**
     * Turns a navigation entry source into an entry point and stores it through setEntrypoint,
     * replacing any earlier value.
     */
    fun setEntrypointFromSource(source: IntentKey.EarlyPayEntrySource) {
        when (source) {
            // Three sources collapse into Homescreen, including the referral and waitlist calls to
            // action, and IncentivesV2Takeover maps to early_pay_upgrade_incentive. The remaining
            // branches map to the entry point of the same name.
            IntentKey.EarlyPayEntrySource.Homescreen,
            IntentKey.EarlyPayEntrySource.PendingReferralCta,
            IntentKey.EarlyPayEntrySource.LivePayWaitlistCta -> setEntrypoint(Entrypoint.Homescreen)
            IntentKey.EarlyPayEntrySource.DeeplinkHomescreen -> setEntrypoint(Entrypoint.DeeplinkHomescreen)
            IntentKey.EarlyPayEntrySource.DeeplinkSignup -> setEntrypoint(Entrypoint.DeeplinkSignup)
            IntentKey.EarlyPayEntrySource.Signup -> setEntrypoint(Entrypoint.Signup)
            IntentKey.EarlyPayEntrySource.EarlyPayAlertCard -> setEntrypoint(Entrypoint.EarlyPayAlertCard)
            IntentKey.EarlyPayEntrySource.IncentivesV2Takeover -> setEntrypoint(Entrypoint.EarlyPayUpgradeIncentive)
            IntentKey.EarlyPayEntrySource.OffersListPreview -> setEntrypoint(Entrypoint.OffersListPreview)
        }
    }

    /**
     * linkedMapOf keeps insertion order. For example, with entry point Signup and session id "s1",
     * ViewExplainer yields productName=Early Pay, funnelStep=view explainer,
     * entrypointName=signup, sessionID=s1, in that order.
     */
    fun buildProperties(funnelStep: FunnelStep): LinkedHashMap<String, String> = linkedMapOf(
        "productName" to "Early Pay",
        "funnelStep" to funnelStep.name
    ).apply {
        // When no entry point has been set in this process, the entrypointName key is left out
        // rather than set to null.
        currentEntrypoint?.let {
            put("entrypointName", it)
        }
        // An empty session id is treated as no session, and the sessionID key is omitted.
        analyticsSessionManager.getSessionId()
            .takeIf { it.isNotEmpty() }
            ?.let { put("sessionID", it) }
    }
}
