/*
 * Supplies the affordable-benefits settings by delegating each property to Configurable with a
 * literal value of its type, a key and a source. Copy, the listing id and the webview flags come
 * from dynamic content. The on/off decision in isEnabled() combines two A/B test flags.
 */
package com.ralvorio.configvars.affordablebenefits

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent
import com.google.gson.reflect.TypeToken

class AffordableBenefitsConfigVarsImpl : AffordableBenefitsConfigVars {
    // Still configured, but not consulted by isEnabled()
    private val testOverrideEnabled: Boolean by Configurable(
        false,
        "mktplc_testorama_only_affordable_benefits_enabled",
        DynamicContent
    )

    /**
     * The holdout and experiment flags both use the key "enabled". Only the ABTesting test name
     * tells them apart, so changing the key alone would not separate them.
     */
    private val holdoutEnabled: Boolean by Configurable(
        false,
        "enabled",
        ABTesting("mktplc-e08-affordable-benefits-holdout")
    )
    private val experimentEnabled: Boolean by Configurable(
        false,
        "enabled",
        ABTesting("mktplc-e08-affordable-benefits")
    )

    override val listingId: String by Configurable(
        "affordable-benefits-LIOI3z",
        "marketplace_affordable_benefits_listing_id",
        DynamicContent
    )

    /**
     * $1 stays literal text, because a Kotlin template needs an identifier or brace after $, not a
     * digit; \n breaks the line.
     */
    override val promoCardTitle: String by Configurable(
        "Protect your health with\n $1 benefits",
        "marketplace_affordable_benefits_promo_card_title",
        DynamicContent
    )

    override val promoCardDesc: String by Configurable(
        "Dental, vision & more\n for $1/week",
        "marketplace_affordable_benefits_promo_card_desc",
        DynamicContent
    )

    override val promoCardCtaText: String by Configurable(
        "Explore",
        "marketplace_affordable_benefits_promo_card_cta_text",
        DynamicContent
    )

    override val offersCardDescription: String by Configurable(
        "Health benefits",
        "marketplace_affordable_benefits_offers_card_description",
        DynamicContent
    )

    /**
     * This structured value takes its Gson Type as an explicit fourth argument, unlike the string
     * properties; the all-false object is the literal value given to the delegate.
     */
    override val useCustomWebViewConfig: AvibraCustomWebViewConfig by Configurable(
        AvibraCustomWebViewConfig(
            landingPage = false,
            productDiscovery = false,
            offerCard = false
        ),
        "marketplace_affordable_benefits_custom_webview_config",
        DynamicContent,
        object : TypeToken<AvibraCustomWebViewConfig>() {}.type
    )

    /**
     * The holdout wins: holdout true gives false whatever the experiment says; holdout false with
     * experiment true gives true; both false gives false.
     */
    override fun isEnabled(): Boolean {
        return !holdoutEnabled && experimentEnabled
    }
}
