/*
 * Default content of the jar-name screen: four preset savings goals with icons, a separate Custom
 * option, header texts, and the custom-name sheet's state, which the ViewModel replaces through
 * copy.
 */
package com.ralvorio.savings.onboarding.jar

import com.ralvorio.design_system.resources.DSIcons

/**
 * Every field has a default, so OnboardingJarNameScreenState() gives the full initial screen, with
 * the custom sheet hidden and no validation result.
 */
internal data class OnboardingJarNameScreenState(
    val nameSuggestions: List<TipJarNameSuggestion> = listOf(
        TipJarNameSuggestion(
            name = "Rainy day funds",
            icon = DSIcons.Weather.umbrella,
        ),
        TipJarNameSuggestion(
            name = "Vacation",
            icon = DSIcons.Weather.sun,
        ),
        TipJarNameSuggestion(
            name = "Pay off debt",
            icon = DSIcons.Finance.creditCard,
        ),
        TipJarNameSuggestion(
            name = "Big purchase",
            icon = DSIcons.Finance.shopGeneric,
        ),
    ),
    val customNameOption: TipJarNameSuggestion = TipJarNameSuggestion(
        name = "Custom",
        icon = DSIcons.Finance.piggyBank,
    ),
    val headerLabel: String = "Choose a savings goal",
    val headerDescription: String = "Select an option below or create your own",
    val customSheetState: CustomNameSheetState = CustomNameSheetState(),
)
