/*
 * Destinations the jar amount screen can request; only two carry data, the chosen amount in Cents
 * for the continue action and the terms URL to open.
 */
package com.ralvorio.savingsv2.enterjaramount

import com.ralvorio.core.models.Cents

sealed interface EnterJarAmountNavigationEvent {
    data object GoBack : EnterJarAmountNavigationEvent
    data object GoToHelpCenter : EnterJarAmountNavigationEvent
    data object GoToBankConnectionFlow : EnterJarAmountNavigationEvent
    data class OnCtaClicked(val amount: Cents) : EnterJarAmountNavigationEvent
    data class OpenTerms(val url: String) : EnterJarAmountNavigationEvent
}
