/*
 * Supplies every campaign value through Configurable property delegates, each pairing a value with
 * a key and a configuration source. The on/off flag is read from dynamic content. All other values
 * share one A/B testing source, so that experiment governs the texts, images, link, frequency,
 * colors and regions together.
 */
package com.ralvorio.configvars.quorumcampaign

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class QuorumInAppCampaignConfigVarsImpl : QuorumInAppCampaignConfigVars {
    /**
     * The value here is a lambda returning false, unlike the plain values given to every other
     * field. Because its source is dynamic content, this flag is kept apart from the experiment
     * that feeds the rest.
     */
    override val enabled: Boolean by Configurable(
            { false },
            "dc_quorum_in_app_exp_campaign_enabled",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * One ABTesting source is built once and passed to all remaining delegates, so they read from
     * the same experiment name and flag. Changing it here moves every field except enabled.
     */
    private val testing = ConfigurationSourceType.ABTesting("cashout-e42", true)

    override val promoCardTitle: String by Configurable(
            "Let your voice be heard",
            "promoCardTitle",
            testing
    )

    override val promoCardStoryTitle: String by Configurable(
            "D.C. residents, Cash Out is under attack",
            "promoCardStoryTitle",
            testing
    )

    override val promoCardCta: String by Configurable(
            "We need your help to protect it",
            "promoCardCta",
            testing
    )

    override val imageUrl: String by Configurable(
            "https://cdn.wageful.example/content/mobile/cfpb-campaign/images/capitol-offset.jpg",
            "imageUrl",
            testing
    )

    override val explainerTitle: String by Configurable(
            "Act now to protect Cash Out in D.C.",
            "explainerTitle",
            testing
    )

    override val explainerBody: String by Configurable(
            "Washington, D.C. Attorney General Schwalb recently filed a lawsuit against Wageful, claiming we should be regulated as a lender. This misguided action could limit your ability to access Cash Out, and instead of protecting workers, it risks making it harder and more expensive to access your earned wages when you need them most.\nIf you are a D.C. resident, let AG Schwalb and your local leaders know how Cash Out benefits you and your preference for having choice and flexibility in accessing your hard-earned wages through Wageful. Speak up now before they make the choice for you (it only takes one minute).",
            "explainerBody",
            testing
    )

    override val explainerBodyBolded: String by Configurable(
            "If you are a D.C. resident",
            "explainerBodyBolded",
            testing
    )

    override val explainerCta: String by Configurable(
            "Make your voice heard",
            "explainerCta",
            testing
    )

    override val explainerPageImageUrl: String by Configurable(
            "https://cdn.wageful.example/content/mobile/cfpb-campaign/images/capitol-centered.jpg",
            "explainerPageImageUrl",
            testing
    )

    /**
     * Set to two here; this Int and the Float and Long fields below also come from the shared
     * testing source.
     */
    override val occurrencesPerWeek: Int by Configurable(
            2,
            "occurrencesPerWeek",
            testing
    )

    override val baseCampaignUrl : String by Configurable(
            "https://wageful.quorum.example/campaign/DCworkers",
            "baseCampaignUrl",
            testing
    )

    override val variantKey: String by Configurable(
            "",
            "variantKey",
            testing
    )

    override val bottomGradientStartY: Float by Configurable(
            0.3f,
            "bottomGradientStartY",
            testing
    )

    override val topGradientEndY: Float by Configurable(
            0.3f,
            "topGradientEndY",
            testing
    )

    /**
     * Long rather than Int because hex literals such as 0xE6313030 exceed Int.MAX_VALUE, so Kotlin
     * types them as Long. The same holds for the two color fields after it, and declaring any of
     * them as Int would not compile.
     */
    override val bottomGradientColor: Long by Configurable(
            0xE6313030,
            "bottomGradientColor",
            testing
    )

    override val topGradientColor: Long by Configurable(
            0xFF000000,
            "topGradientColor",
            testing
    )

    override val closeIconTintColor: Long by Configurable(
            0xFFFFFFFF,
            "closeIconTintColor",
            testing
    )

    /**
     * The TypeToken subclass captures List<String> together with its element type, which erasure
     * would otherwise drop. This is the only delegate in the class given an explicit type
     * argument.
     */
    override val domicileRegionToShow: List<String> by Configurable(
            listOf("DC"),
            "domicileRegionToShow",
            testing,
            object : TypeToken<List<String>>() {}.type
    )

    companion object
}
