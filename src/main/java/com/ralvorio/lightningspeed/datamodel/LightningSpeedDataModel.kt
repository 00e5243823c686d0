/*
 * Collects lightning speed copy and feature flags as Configurable delegated properties, each
 * pairing a fallback value with a configuration key and a source type. The toolkit, upsell funnel
 * and card entry values are tied to three A/B testing sources. The disclaimer, terms and privacy
 * link come from dynamic content. Only the disclaimer text is public; every other member is
 * private to the object.
 */
package com.ralvorio.lightningspeed.datamodel

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object LightningSpeedDataModel {
    /**
     * Both enabled flags fall back to false, so the toolkit and funnel features start off unless
     * configuration supplies a value.
     */
    private const val defaultEnabled = false
    /**
     * Shared fallback body text for the toolkit and funnel configurables, which differ only by key
     * and testing source.
     */
    private val defaultText =
        "Just enter your debit card and use Paywise\u2019s Lightning Speed Deposits to get your cash in minutes. It\u2019s free!"

    // region LS Testing types
    private val toolkitTesting =
        ConfigurationSourceType.ABTesting("core_toolkit_lightningSpeed_android", true)
    private val upsellTesting =
        ConfigurationSourceType.ABTesting("act_lightningSpeedUpsell_android", true)
    private val cardEntryTesting =
        ConfigurationSourceType.ABTesting("core_lightningSpeedCardEntry_android", true)
    // endregion LS Testing types

    // region LS Toolkit configurables
    private val toolkitConfigurableEnabled by Configurable(
        defaultEnabled,
        "core_toolkit_lightningSpeed_enabled_android",
        toolkitTesting,
    )

    private val toolkitConfigurableText by Configurable(
        defaultText,
        "core_toolkit_lightningSpeed_bodyText_android",
        toolkitTesting,
    )
    // endregion LS Toolkit configurables

    // region LS Funnel configurables
    private val funnelConfigurableEnabled by Configurable(
        defaultEnabled,
        "act_lightningSpeedUpsell_enabled_android",
        upsellTesting,
    )

    private val funnelConfigurableText by Configurable(
        defaultText,
        "act_lightningSpeedUpsell_bodyText_android",
        upsellTesting,
    )
    // endregion LS Funnel configurables

    // region LS Card Input
    private val lightningSpeedEnterCardHeader by Configurable(
        "Lightning Speed",
        "header",
        cardEntryTesting,
    )

    /**
     * The card entry header and subheader use the short keys header and subheader, each paired
     * with cardEntryTesting.
     */
    private val lightningSpeedEnterCardSubHeader by Configurable(
        "Link your debit card and get your money in minutes.",
        "subheader",
        cardEntryTesting,
    )
    // endregion LS Card Input

    private val content = ConfigurationSourceType.DynamicContent

    /**
     * The {BUTTON_TITLE} placeholder stays literal in the value; nothing in this object fills it
     * in.
     */
    val lightningSpeedDisclaimerText by Configurable(
        "By clicking \"{BUTTON_TITLE}\", I authorize Paywise to verify my debit card information, and I understand that Paywise will keep my debit card on file to assist with Lightning Speed transactions.",
        "core_lightningSpeedAuthorizationText",
        content,
    )

    private val lightningSpeedTermsText by Configurable(
        "Paywise.example/TOS",
        "core_lightningSpeedAuthorization_ralvorioTermsText",
        content,
    )

    private val tosUrl by Configurable(
        "https://www.paywise.example/privacyandterms/",
        "globals_privacyTermsUrl",
        content,
    )
}
