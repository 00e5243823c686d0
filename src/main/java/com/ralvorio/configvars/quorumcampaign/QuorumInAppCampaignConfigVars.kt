/*
 * Declares the values an in-app campaign reads: an on/off flag, card and explainer texts and
 * images, a campaign link, a weekly count, a variant key, gradient positions and colors, and the
 * regions it is shown in.
 */
package com.ralvorio.configvars.quorumcampaign

interface QuorumInAppCampaignConfigVars {
    val enabled: Boolean
    val promoCardTitle: String
    val promoCardStoryTitle: String
    val promoCardCta: String
    val imageUrl: String
    val explainerTitle: String
    val explainerBody: String
    val explainerBodyBolded: String
    val explainerCta: String
    val explainerPageImageUrl: String
    val baseCampaignUrl: String
    val occurrencesPerWeek: Int
    val variantKey: String

    val bottomGradientStartY: Float
    val topGradientEndY: Float
    val bottomGradientColor: Long
    val topGradientColor: Long
    val closeIconTintColor: Long

    val domicileRegionToShow: List<String>
}
