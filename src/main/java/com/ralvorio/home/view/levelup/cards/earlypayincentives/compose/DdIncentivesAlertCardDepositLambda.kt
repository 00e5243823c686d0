/*
 * Holds a composable lambda that renders DdIncentivesTextAlertCard with fixed amount and message
 * strings, plus an empty lambda as its last argument.
 */
package com.ralvorio.home.view.levelup.cards.earlypayincentives.compose

import androidx.compose.runtime.Composable

internal val DdIncentivesAlertCardDepositLambda: @Composable () -> Unit = {
    DdIncentivesTextAlertCard(
        "\$75",
        "Awesome! Your",
        "1st qualifying deposit",
        "just came through. Two more to go to unlock your %s reward.",
        {}
    )
}
