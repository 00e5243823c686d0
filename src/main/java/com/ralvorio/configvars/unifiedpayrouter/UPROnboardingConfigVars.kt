/*
 * Exposes two onboarding page lists, one for the early pay flow and one for the card flow.
 */
package com.ralvorio.configvars.unifiedpayrouter

import com.ralvorio.configvars.unifiedpayrouter.model.UPROnboardingPageConfigDto

interface UPROnboardingConfigVars {
    val earlyPayOnboardingPages: List<UPROnboardingPageConfigDto>
    val cardOnboardingPages: List<UPROnboardingPageConfigDto>
}
