/*
 * Backs each interface value with a Configurable delegate that pairs a literal value with a key
 * string and a source type. The overrides at the bottom use Kotlin's by delegation, so every read
 * goes through the delegate's getValue rather than a field stored in this class, and each
 * property's type is whatever that getValue returns. Every key but one uses the DynamicContent
 * source, and the holdout flag alone comes from an ABTesting source with its own experiment name.
 */
package com.ralvorio.configvars.previmobile

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class PreviMobileConfigVarsImpl : PreviMobileConfigVars {

    private val enabledConfig = Configurable(
        false,
        "marketplace_previ_mobile_enabled",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The holdout flag is read from an ABTesting source rather than DynamicContent, so it is
     * independent of isEnabled. Both flags start false here, and nothing in this class combines
     * them, leaving callers to decide how the two interact.
     */
    private val holdoutConfig = Configurable(
        false,
        "holdout_enabled",
        ConfigurationSourceType.ABTesting("mktplc-e18-previ-holdout", true)
    )
    private val termsAndConditionsUrlConfig = Configurable(
        "https://help.previ.com/terms-and-conditions",
        "marketplace_previ_mobile_terms_and_conditions_url",
        ConfigurationSourceType.DynamicContent
    )
    private val privacyPolicyUrlConfig = Configurable(
        "https://help.previ.com/privacy-policy",
        "marketplace_previ_mobile_privacy_policy_url",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The dollar signs are escaped so Kotlin keeps them as literal characters instead of treating
     * them as string templates.
     */
    private val promoCardTitleConfig = Configurable(
        "Switch to \$25/mo AT&T and T-Mobile Unlimited Plans",
        "marketplace_previ_mobile_promo_card_title",
        ConfigurationSourceType.DynamicContent
    )
    private val promoCardSubtitleConfig = Configurable(
        "Save up to \$1,050/yr",
        "marketplace_previ_mobile_promo_card_subtitle",
        ConfigurationSourceType.DynamicContent
    )
    private val promoCardCtaConfig = Configurable(
        "Explore",
        "marketplace_previ_mobile_promo_card_cta",
        ConfigurationSourceType.DynamicContent
    )
    private val promoCardNameConfig = Configurable(
        "Previ Offer",
        "marketplace_previ_mobile_promo_card_name",
        ConfigurationSourceType.DynamicContent
    )
    private val disclosuresTextConfig = Configurable(
        "¹Previ Membership Required. Savings claim based on bill comparisons of new Previ Members' current carrier bills versus Previ bill at time of enrollment. Individual results may vary. \$0 annual Previ membership is paid separately at signup for the first year and renews at \$99 annually thereafter.",
        "marketplace_previ_disclosures_text",
        ConfigurationSourceType.DynamicContent
    )
    private val disclosuresLinkTextConfig = Configurable(
        "See full terms here.",
        "marketplace_previ_disclosures_link_text",
        ConfigurationSourceType.DynamicContent
    )
    private val offersCardDescriptionConfig = Configurable(
        "Mobile Phone Plan",
        "marketplace_previ_mobile_offers_card_description",
        ConfigurationSourceType.DynamicContent
    )
    private val enrolledUrlConfig = Configurable(
        "https://benefits.previ.com/login",
        "marketplace_previ_mobile_enrolled_url",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Order matters here, because a by clause captures its delegate object when the property is
     * initialized. These overrides come after every Configurable field, so each one captures a
     * delegate that is already assigned rather than null.
     */
    override val isEnabled by enabledConfig
    override val isHoldoutEnabled by holdoutConfig
    override val termsAndConditionsUrl by termsAndConditionsUrlConfig
    override val promoCardTitle by promoCardTitleConfig
    override val promoCardSubtitle by promoCardSubtitleConfig
    override val promoCardCta by promoCardCtaConfig
    override val promoCardName by promoCardNameConfig
    override val disclosuresText by disclosuresTextConfig
    override val disclosuresLinkText by disclosuresLinkTextConfig
    override val offersCardDescription by offersCardDescriptionConfig
    override val enrolledUrl by enrolledUrlConfig
}
