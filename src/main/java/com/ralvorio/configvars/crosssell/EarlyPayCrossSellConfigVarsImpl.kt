package com.ralvorio.configvars.crosssell

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Only the enabled flag comes from A/B testing. All card text, colors and art use DynamicContent
 * keys prefixed earlyPay_cross_sell_. subtitleColor and ctaColor stay null.
 */
class EarlyPayCrossSellConfigVarsImpl : EarlyPayCrossSellConfigVars {
    /**
     * The default is given as a lambda, positionally, unlike the other fields.
     */
    private val enabledConfig by Configurable(
        { false },
        key = "enabled",
        sourceType = ConfigurationSourceType.ABTesting("earlypay_crosssell", true)
    )

    private val backgroundColorConfig by Configurable(
        defaultValue = "FFEBF0FF", // Light blue
        key = "earlyPay_cross_sell_background_color",
        sourceType = ConfigurationSourceType.DynamicContent.instance
    )

    private val titleConfig by Configurable(
        defaultValue = "Early Pay",
        key = "earlyPay_cross_sell_title",
        sourceType = ConfigurationSourceType.DynamicContent.instance
    )

    private val subtitleConfig by Configurable(
        defaultValue = "Want your entire paycheck faster?",
        key = "earlyPay_cross_sell_subtitle",
        sourceType = ConfigurationSourceType.DynamicContent.instance
    )

    /**
     * {BANK_NAME} and {EARLY_PAY_FEE} are left as literal tokens for the caller to fill.
     */
    private val disclaimerConfig by Configurable(
        defaultValue = "Get your full pay in {BANK_NAME} up to 2 days earlier \u2014 it\u2019s just {EARLY_PAY_FEE}/paycheck",
        key = "earlyPay_cross_sell_disclaimer",
        sourceType = ConfigurationSourceType.DynamicContent.instance
    )

    private val titleColorConfig by Configurable(
        defaultValue = "FF2E40D9", // Blue color
        key = "earlyPay_cross_sell_title_color",
        sourceType = ConfigurationSourceType.DynamicContent.instance
    )

    private val illustrationConfig by Configurable(
        defaultValue = "https://cdn.example/content/mobile/cross-sell/calendar%2Bcoin.svg",
        key = "earlyPay_cross_sell_illustration_url",
        sourceType = ConfigurationSourceType.DynamicContent.instance
    )

    /**
     * The alignment is a name string, passed through unchecked.
     */
    private val illustrationAlignmentConfig by Configurable(
        defaultValue = "BottomEnd",
        key = "earlyPay_cross_sell_illustration_alignment",
        sourceType = ConfigurationSourceType.DynamicContent.instance
    )

    private val ctaActionConfig by Configurable(
        defaultValue = "Get paid faster",
        key = "earlyPay_cross_sell_cta_action",
        sourceType = ConfigurationSourceType.DynamicContent.instance
    )

    /**
     * The type is inferred as Boolean from enabledConfig.
     */
    override val isEnabled
        get() = enabledConfig

    override val disclaimer: String
        get() = disclaimerConfig

    override val subtitle: String
        get() = subtitleConfig

    override val backgroundColor: String
        get() = backgroundColorConfig

    override val title: String
        get() = titleConfig

    override val illustration: String
        get() = illustrationConfig

    override val ctaAction: String
        get() = ctaActionConfig

    override val illustrationAlignment: String
        get() = illustrationAlignmentConfig

    override val titleColor: String
        get() = titleColorConfig
}
