/*
 * Supplies both onboarding page lists from JSON-keyed configuration values that share one A/B
 * testing source. Each private property holds a whole pages wrapper, built from an in-code
 * single-page value and its key. The public getters unwrap that wrapper's pages list on every
 * read, so callers never see the wrapper type.
 */
package com.ralvorio.configvars.unifiedpayrouter

import com.ralvorio.configvars.unifiedpayrouter.model.UPROnboardingPageConfigDto
import com.ralvorio.configvars.unifiedpayrouter.model.UPROnboardingPagesConfigDto
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

object UPROnboardingConfigVarsImpl : UPROnboardingConfigVars {
    /**
     * Shared by both page configs, so both keys are read under the same experiment name.
     */
    private val testing = ConfigurationSourceType.ABTesting("early-bets-payrouter-onboarding", true)
    
    /**
     * The TypeToken hands Configurable the reflection Type of the wrapper, matching the JSON-named
     * key.
     */
    private val onboardingPagesEarlyPayConfig: UPROnboardingPagesConfigDto by
        Configurable(
            UPROnboardingPagesConfigDto(pages = listOf(
                UPROnboardingPageConfigDto(
                    title = "Control where your pay goes",
                    subtitle = "Manage your paycheck, all in one place",
                    illustrationUrl = "https://cdn.payapp.example/content/mobile/unified-pay-router/onboarding/ls_explainer.png"
                )
            )),
            "onboarding_pages_early_pay_json",
            testing,
            object : TypeToken<UPROnboardingPagesConfigDto>() {}.type
        )

    /**
     * Same shape as the early pay config; only the key and the illustration image differ.
     */
    private val onboardingPagesCardConfig: UPROnboardingPagesConfigDto by
        Configurable(
            UPROnboardingPagesConfigDto(pages = listOf(
                UPROnboardingPageConfigDto(
                    title = "Control where your pay goes",
                    subtitle = "Manage your paycheck, all in one place",
                    illustrationUrl = "https://cdn.payapp.example/content/mobile/unified-pay-router/onboarding/card_explainer.png"
                )
            )),
            "onboarding_pages_card_json",
            testing,
            object : TypeToken<UPROnboardingPagesConfigDto>() {}.type
        )

    /**
     * This is a get() body rather than a stored value, so each read goes through the delegate
     * again and returns whatever the delegate gives at that moment.
     */
    override val earlyPayOnboardingPages: List<UPROnboardingPageConfigDto> get() =
        onboardingPagesEarlyPayConfig.pages

    override val cardOnboardingPages: List<UPROnboardingPageConfigDto> get() =
        onboardingPagesCardConfig.pages
}
