package com.ralvorio.onboarding.card.livepay.config

/**
 * The remote-configurable texts and switches of the explainer, as LivePayExplainerConfigVarsImpl reads them.
 */
interface LivePayExplainerConfigVars {
    val explainerPageTitle: String
    val explainerPageTitleVariant: String
    val explainerPageSubtitle: String
    val explainerPageSubtitleVariant: String
    val explainerStepOneTitle: String
    val explainerStepOneTitleVariant: String
    val explainerStepOneDescription: String
    val explainerStepOneDescriptionVariant: String
    val explainerStepTwoTitle: String
    val explainerStepTwoTitleVariant: String
    val explainerStepTwoDescription: String
    val explainerStepTwoDescriptionVariant: String
    val explainerStepThreeTitle: String
    val explainerStepThreeTitleVariant: String
    val explainerStepThreeDescription: String
    val explainerStepThreeDescriptionVariant: String
    val ctaTitle: String
    val ctaTitleVariant: String
    val isLivePayExplainerVariantEnabled: Boolean
}
