/*
 * Declares six interaction constants, visible only inside this module; their declaration order
 * fixes each constant's ordinal.
 */
package com.ralvorio.ddupgrade.directdeposit.valueprop

internal enum class EarlyPayUpgradeValuePropV2InteractionEvent {
    OnClosePressed,
    OnHowItWorksPressed,
    OnViewDisclosuresPressed,
    OnContinuePressed,
    OnDisclaimerPressed,
    OnIncentiveBannerPressed,
}
