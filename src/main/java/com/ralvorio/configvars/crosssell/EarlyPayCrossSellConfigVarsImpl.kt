/*
 * Supplies the Early Pay cross-sell card from two configuration sources. The on/off flag comes
 * from the A/B test "earlypay_crosssell", while every text, color and illustration value comes
 * from dynamic content under keys prefixed earlyPay_cross_sell_. Each override getter reads its
 * delegated Configurable field, so the class caches nothing itself. subtitleColor and ctaColor are
 * not overridden and stay null.
 */
package com.ralvorio.configvars.crosssell

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class EarlyPayCrossSellConfigVarsImpl : EarlyPayCrossSellConfigVars {
    /**
     * Unlike the other fields, this fallback is passed as a lambda. isEnabled below declares no
     * type, so its type is whatever this delegate yields.
     */
    private val enabledConfig by Configurable(
        { false },
        "enabled",
        ConfigurationSourceType.ABTesting("earlypay_crosssell", true)
    )

    private val backgroundColorConfig by Configurable(
        "FFEBF0FF", // Light blue
        "earlyPay_cross_sell_background_color",
        ConfigurationSourceType.DynamicContent
    )

    private val titleConfig by Configurable(
        "Early Pay",
        "earlyPay_cross_sell_title",
        ConfigurationSourceType.DynamicContent
    )

    private val subtitleConfig by Configurable(
        "Want your entire paycheck faster?",
        "earlyPay_cross_sell_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * No code here replaces the {BANK_NAME} and {EARLY_PAY_FEE} placeholders; the string is
     * returned exactly as configured.
     */
    private val disclaimerConfig by Configurable(
        "Get your full pay in {BANK_NAME} up to 2 days earlier \u2014 it\u2019s just {EARLY_PAY_FEE}/paycheck",
        "earlyPay_cross_sell_disclaimer",
        ConfigurationSourceType.DynamicContent
    )

    private val titleColorConfig by Configurable(
        "FF2E40D9", // Blue color
        "earlyPay_cross_sell_title_color",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The %2B is percent-encoding for '+', so keep it encoded when editing the URL.
     */
    private val illustrationConfig by Configurable(
        "https://cdn.example/content/mobile/cross-sell/calendar%2Bcoin.svg",
        "earlyPay_cross_sell_illustration_url",
        ConfigurationSourceType.DynamicContent
    )

    private val illustrationAlignmentConfig by Configurable(
        "BottomEnd",
        "earlyPay_cross_sell_illustration_alignment",
        ConfigurationSourceType.DynamicContent
    )

    private val ctaActionConfig by Configurable(
        "Get paid faster",
        "earlyPay_cross_sell_cta_action",
        ConfigurationSourceType.DynamicContent
    )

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
