/*
 * Lists the four button presses that the view holder maps to card events.
 */
package com.ralvorio.home.view.levelup.cards.neobankddupgrade

enum class NeobankDDUpgradeInteractionEvent {
    OnHowItWorksPressed,
    OnDismissPressed,
    OnUpdateDirectDepositPressed,
    OnResumeCashOutSetupPressed,
}
