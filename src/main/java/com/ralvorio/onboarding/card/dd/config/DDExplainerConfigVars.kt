/*
 * Declares the texts of the direct deposit explainer screen: a page title and subtitle, three
 * titled steps, the call-to-action label and a disclaimer with its clickable part.
 */
package com.ralvorio.onboarding.card.dd.config

interface DDExplainerConfigVars {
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
}
