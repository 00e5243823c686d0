/*
 * Declares the branded onboarding variant, its active flag and control name.
 */
package com.ralvorio.configvars.onboarding

interface BrandedOnboardingConfigVars {
    val variant: String
    val isVariantActive: Boolean

    companion object {
        const val VARIANT_CONTROL = "control"
    }
}
