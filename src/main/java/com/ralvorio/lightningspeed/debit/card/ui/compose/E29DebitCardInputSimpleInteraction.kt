/*
 * Lists the screen events that carry no data, as enum constants.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose

enum class E29DebitCardInputSimpleInteraction : E29DebitCardInputInteraction {
    HelpClicked,
    DismissLearnMore,
    ContinueAddDebitCard,
    SkipForNow
}
