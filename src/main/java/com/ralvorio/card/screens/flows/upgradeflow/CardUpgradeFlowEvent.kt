/*
 * A closed set of navigation and loading events for the card upgrade flow. Every case is a
 * stateless object, so a when over them can be exhaustive.
 */
package com.ralvorio.card.screens.flows.upgradeflow

sealed class CardUpgradeFlowEvent {
    object GoToHowItWorksScreen : CardUpgradeFlowEvent()
    object GoToCardOnTheWay : CardUpgradeFlowEvent()
    object NavigateToProfileSettings : CardUpgradeFlowEvent()
    object CardOnTheWayCTAPressed : CardUpgradeFlowEvent()
    object ShowLoading : CardUpgradeFlowEvent()
    object HideLoading : CardUpgradeFlowEvent()
    object ExitFlow : CardUpgradeFlowEvent()
    object ShowLoadingScreen : CardUpgradeFlowEvent()
    object ShowError : CardUpgradeFlowEvent()
}
