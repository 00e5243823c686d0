package com.ralvorio.configvars.affordablebenefits

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent
import com.google.gson.reflect.TypeToken

/**
 * Every value comes from a Configurable delegate keyed by the string shown, with the listed
 * default handed to it.
 */
class AffordableBenefitsConfigVarsImpl : AffordableBenefitsConfigVars {
    // Still configured, but not consulted by isEnabled()
    private val testOverrideEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "mktplc_testorama_only_affordable_benefits_enabled",
        sourceType = DynamicContent
    )

    /**
     * Holdout and experiment both read the key "enabled" and differ only by A/B test name, so the
     * two names must stay distinct.
     */
    private val holdoutEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = ABTesting("mktplc-e08-affordable-benefits-holdout")
    )
    private val experimentEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = ABTesting("mktplc-e08-affordable-benefits")
    )

    override val listingId: String by Configurable(
        defaultValue = "affordable-benefits-LIOI3z",
        key = "marketplace_affordable_benefits_listing_id",
        sourceType = DynamicContent
    )

    /**
     * The \n line breaks belong to the default copy; a remote value must carry its own.
     */
    override val promoCardTitle: String by Configurable(
        defaultValue = "Protect your health with\n $1 benefits",
        key = "marketplace_affordable_benefits_promo_card_title",
        sourceType = DynamicContent
    )

    override val promoCardDesc: String by Configurable(
        defaultValue = "Dental, vision & more\n for $1/week",
        key = "marketplace_affordable_benefits_promo_card_desc",
        sourceType = DynamicContent
    )

    override val promoCardCtaText: String by Configurable(
        defaultValue = "Explore",
        key = "marketplace_affordable_benefits_promo_card_cta_text",
        sourceType = DynamicContent
    )

    override val offersCardDescription: String by Configurable(
        defaultValue = "Health benefits",
        key = "marketplace_affordable_benefits_offers_card_description",
        sourceType = DynamicContent
    )

    /**
     * Gson needs the explicit TypeToken type to build this object; the default keeps every custom
     * web view off.
     */
    override val useCustomWebViewConfig: AvibraCustomWebViewConfig by Configurable(
        defaultValue = AvibraCustomWebViewConfig(
            landingPage = false,
            productDiscovery = false,
            offerCard = false
        ),
        key = "marketplace_affordable_benefits_custom_webview_config",
        sourceType = DynamicContent,
        variableType = object : TypeToken<AvibraCustomWebViewConfig>() {}.type
    )

    override fun isEnabled(): Boolean {
        // The holdout wins, so a user in it is off even when the experiment is on. Both default to
        // false, so this is false unless the experiment flag is on.
        return !holdoutEnabled && experimentEnabled
    }
}
