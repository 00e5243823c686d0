package com.ralvorio.onboarding.card.dd.config

/**
 * The remote-configurable texts and switches of the explainer, as RalvoRioCardDirectDepositExplainerConfigVarsImpl reads them.
 */
interface RalvoRioCardDirectDepositExplainerConfigVars {
    val explainerPageTitle: String
    val explainerPageSubtitle: String
    val explainerStepOneTitle: String
    val explainerStepOneDescription: String
    val explainerStepTwoTitle: String
    val explainerStepTwoDescription: String
    val explainerStepThreeTitle: String
    val explainerStepThreeDescription: String
    val ctaTitle: String
    val disclaimerText: String
    val disclaimerTextClickableText: String
    val gaDisclaimerText: String
    val gaExplainerPageTitle: String
    val gaExplainerStepOneTitle: String
    val gaExplainerStepOneDescription: String
    val gaExplainerStepTwoTitle: String
    val gaExplainerStepTwoDescription: String
    val gaExplainerStepThreeTitle: String
    val gaExplainerStepThreeDescription: String
}
