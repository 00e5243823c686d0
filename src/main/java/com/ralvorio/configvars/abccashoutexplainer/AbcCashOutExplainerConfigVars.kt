/*
 * Declares the read-only texts for a three-step explainer page: a page title and subtitle, a title
 * and description for each step, and a call-to-action label.
 */
package com.ralvorio.configvars.abccashoutexplainer

interface AbcCashOutExplainerConfigVars {
    val explainerPageTitle: String
    val explainerPageSubtitle: String
    val explainerStepOneTitle: String
    val explainerStepOneDescription: String
    val explainerStepTwoTitle: String
    val explainerStepTwoDescription: String
    val explainerStepThreeTitle: String
    val explainerStepThreeDescription: String
    val ctaTitle: String
}
