/*
 * The five user-driven outcomes of the card explainer screen, matched exhaustively by the fragment
 * and either forwarded to its host or shown as bottom sheets.
 */
package com.ralvorio.card.screens.cardexplainer

sealed class CardExplainerEvent {

    data object OnSupportClicked : CardExplainerEvent()
    data object OnCloseClicked : CardExplainerEvent()
    data object OnGetStartedClicked : CardExplainerEvent()
    data object DisplayDisclosuresBottomSheet : CardExplainerEvent()
    data object DisplayHowItWorksBottomSheet : CardExplainerEvent()

}
