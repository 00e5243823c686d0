/*
 * The closed set of five taps the card upgrade value prop screen reports. Because it is sealed, a
 * when over it can be exhaustive.
 */
package com.ralvorio.card.screens.cardexplainer.compose

sealed class CardUpgradeValuePropInteractionEvent {
    data object OnClosedClicked : CardUpgradeValuePropInteractionEvent()
    data object OnHowItWorksClicked : CardUpgradeValuePropInteractionEvent()
    data object OnViewDisclosuresClicked : CardUpgradeValuePropInteractionEvent()
    data object OnGetStartedClicked : CardUpgradeValuePropInteractionEvent()
    data object OnSupportClicked : CardUpgradeValuePropInteractionEvent()
}
