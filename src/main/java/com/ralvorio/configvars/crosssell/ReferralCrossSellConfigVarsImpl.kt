/*
 * Backs the referral cross-sell settings with Configurable delegates, each pairing a default with
 * a key read from the DynamicContent source. Besides the enabled flag and the
 * CrossSellUiConfigVars overrides, it declares ctaLeftIcon and legalText. Those two are reachable
 * only through this class type.
 */
package com.ralvorio.configvars.crosssell

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class ReferralCrossSellConfigVarsImpl : ReferralCrossSellConfigVars {
    override val enabled: Boolean by Configurable(
        true,
        "referral_cross_sell_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Like most overrides below, leaves the property type to inference from the Configurable
     * delegate.
     */
    override val backgroundColor by Configurable(
        "FFEDFEEF",
        "backgroundColor",
        ConfigurationSourceType.DynamicContent,
    )
    override val title by Configurable(
        "Get even more from Acme",
        "referral_cross_sell_title",
        ConfigurationSourceType.DynamicContent,
    )
    /**
     * The backslash escapes the dollar sign, so the default holds the literal text
     * ${referrer_reward_amount} rather than a Kotlin string template.
     */
    override val subtitle by Configurable(
        "Refer a friend and get \${referrer_reward_amount}",
        "referral_cross_sell_subtitle",
        ConfigurationSourceType.DynamicContent,
    )
    /**
     * Uses the same escaping for ${referred_reward_amount}; the \n puts "Learn more" on its own
     * line.
     */
    override val disclaimer: String by Configurable(
        "Your friend will get \${referred_reward_amount} too.\nLearn more",
        "referral_cross_sell_body",
        ConfigurationSourceType.DynamicContent,
    )
    override val titleColor by Configurable(
        "FF2C8435",
        "referral_cross_sell_title_color",
        ConfigurationSourceType.DynamicContent,
    )
    override val illustration by Configurable(
        "https://assets.example/content/mobile/cross-sell/referral.svg",
        "referral_cross_sell_background_image_url_android",
        ConfigurationSourceType.DynamicContent,
    )
    override val illustrationAlignment by Configurable(
        "BottomCenter",
        "referral_cross_sell_illustration_alignment",
        ConfigurationSourceType.DynamicContent,
    )
    override val ctaAction by Configurable(
        "Share my link",
        "referral_cross_sell_cta_label",
        ConfigurationSourceType.DynamicContent,
    )
    /**
     * Not an override, so code holding only a ReferralCrossSellConfigVars cannot read this or
     * legalText.
     */
    val ctaLeftIcon by Configurable(
        "share-up",
        "referral_cross_sell_cta_left_icon",
        ConfigurationSourceType.DynamicContent,
    )
    val legalText by Configurable(
        "See Acme Referral Bonus Terms for details",
        "referral_cross_sell_disclaimer",
        ConfigurationSourceType.DynamicContent,
    )
}
