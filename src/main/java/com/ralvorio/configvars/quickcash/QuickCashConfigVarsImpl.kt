/*
 * Supplies each value of the quick cash interface from dynamic-content configuration. Every
 * private property is a Configurable delegate given a literal value, a configuration key and the
 * DynamicContent source. Each override just returns its property, so a caller never holds the
 * value itself; every call reads it again through the delegate. To change a value's source or key,
 * edit only the matching delegate.
 */
package com.ralvorio.configvars.quickcash

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class QuickCashConfigVarsImpl : QuickCashConfigVars {

    /**
     * Backs isMarketplaceQuickCashEnabled; the literal handed to the delegate here is false.
     */
    private val marketplaceQuickCashEnabled by Configurable(
        false,
        "marketplace_quick_cash_enabled",
        ConfigurationSourceType.DynamicContent,
    )

    private val listingId by Configurable(
        "quick-cash-nBelD0",
        "marketplace_quick_cash_listing_id",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * The literal URL contains a {click_id} placeholder that nothing in this class fills in, so
     * quickCashUrl returns whatever string the delegate yields, placeholder and all.
     */
    private val quickCashUrl by Configurable(
        "https://rewards-partner.example?utm_source=ACMEAPP&utm_medium=cpa&utm_campaign=RW_ACMEAPP_RON_US_WEB_SOI_12_12_2024&click_id={click_id}",
        "marketplace_quick_cash_url",
        ConfigurationSourceType.DynamicContent,
    )

    private val privacyUrl by Configurable(
        "https://rewards-partner.example/en/policies/privacy-us",
        "marketplace_quick_cash_privacy_url",
        ConfigurationSourceType.DynamicContent,
    )

    private val tosUrl by Configurable(
        "https://rewards-partner.example/en/policies/terms",
        "marketplace_quick_cash_tos_url",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * The key ends in _v2, so an entry stored under the same name without that suffix is not the
     * one read here.
     */
    private val sheetContent by Configurable(
        "By clicking “Continue,” you agree to be transferred to an experience powered by Rewardly, where Rewardly’s Privacy Policy and Terms of Service will apply.",
        "marketplace_quick_cash_sheet_content_v2",
        ConfigurationSourceType.DynamicContent,
    )

    private val sheetCta by Configurable(
        "Continue",
        "marketplace_quick_cash_sheet_cta",
        ConfigurationSourceType.DynamicContent,
    )

    private val promoCardTitle by Configurable(
        "Earn money testing apps",
        "marketplace_quick_cash_promo_card_title",
        ConfigurationSourceType.DynamicContent,
    )

    private val promoCardCta by Configurable(
        "Get started",
        "marketplace_quick_cash_promo_card_description",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * The getters below do no work of their own: each one only reads its property, which runs the
     * delegate's getter.
     */
    override fun isMarketplaceQuickCashEnabled(): Boolean = marketplaceQuickCashEnabled

    override fun listingId(): String = listingId

    override fun quickCashUrl(): String = quickCashUrl

    override fun privacyUrl(): String = privacyUrl

    override fun tosUrl(): String = tosUrl

    override fun sheetContent(): String = sheetContent

    override fun sheetCta(): String = sheetCta
}
