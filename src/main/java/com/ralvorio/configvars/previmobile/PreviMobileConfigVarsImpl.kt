package com.ralvorio.configvars.previmobile

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Each property reads through a Configurable delegate. Its value comes from the named key and
 * source, typed by the given default.
 */
class PreviMobileConfigVarsImpl : PreviMobileConfigVars {

    private val enabledConfig = Configurable(
        defaultValue = false,
        key = "marketplace_previ_mobile_enabled",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    /**
     * This flag comes from an A/B testing experiment rather than dynamic content. The key
     * "holdout_enabled" is read within that experiment, so it cannot clash with same-named keys in
     * other experiments.
     */
    private val holdoutConfig = Configurable(
        defaultValue = false,
        key = "holdout_enabled",
        sourceType = ConfigurationSourceType.ABTesting("mktplc-e18-previ-holdout", true)
    )
    private val termsAndConditionsUrlConfig = Configurable(
        defaultValue = "https://help.previ.com/terms-and-conditions",
        key = "marketplace_previ_mobile_terms_and_conditions_url",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    private val privacyPolicyUrlConfig = Configurable(
        defaultValue = "https://help.previ.com/privacy-policy",
        key = "marketplace_previ_mobile_privacy_policy_url",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    /**
     * The backslash before the dollar sign stops Kotlin from reading it as string interpolation.
     * The same applies to the other dollar amounts below.
     */
    private val promoCardTitleConfig = Configurable(
        defaultValue = "Switch to \$25/mo AT&T and T-Mobile Unlimited Plans",
        key = "marketplace_previ_mobile_promo_card_title",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    private val promoCardSubtitleConfig = Configurable(
        defaultValue = "Save up to \$1,050/yr",
        key = "marketplace_previ_mobile_promo_card_subtitle",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    private val promoCardCtaConfig = Configurable(
        defaultValue = "Explore",
        key = "marketplace_previ_mobile_promo_card_cta",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    private val promoCardNameConfig = Configurable(
        defaultValue = "Previ Offer",
        key = "marketplace_previ_mobile_promo_card_name",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    /**
     * This key and the link text key below have no "mobile" segment. Keep the exact strings,
     * because a renamed key no longer matches the remote value.
     */
    private val disclosuresTextConfig = Configurable(
        defaultValue = "¹Previ Membership Required. Savings claim based on bill comparisons of new Previ Members' current carrier bills versus Previ bill at time of enrollment. Individual results may vary. \$0 annual Previ membership is paid separately at signup for the first year and renews at \$99 annually thereafter.",
        key = "marketplace_previ_disclosures_text",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    private val disclosuresLinkTextConfig = Configurable(
        defaultValue = "See full terms here.",
        key = "marketplace_previ_disclosures_link_text",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    private val offersCardDescriptionConfig = Configurable(
        defaultValue = "Mobile Phone Plan",
        key = "marketplace_previ_mobile_offers_card_description",
        sourceType = ConfigurationSourceType.DynamicContent
    )
    private val enrolledUrlConfig = Configurable(
        defaultValue = "https://benefits.previ.com/login",
        key = "marketplace_previ_mobile_enrolled_url",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Each property's type is inferred from its Configurable default. Changing a default's type
     * breaks the override of the interface property.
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
