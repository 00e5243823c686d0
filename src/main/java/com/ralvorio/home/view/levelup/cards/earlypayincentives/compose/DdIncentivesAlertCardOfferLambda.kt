/*
 * Holds a composable lambda that builds an IncentiveDescription from three template strings and
 * hands it, with fixed values and empty lambdas, to DdIncentivesAlertCard.
 */
package com.ralvorio.home.view.levelup.cards.earlypayincentives.compose

import androidx.compose.runtime.Composable
import com.ralvorio.home.data.levelup.ddupgrade.IncentiveDescription

internal val DdIncentivesAlertCardOfferLambda: @Composable () -> Unit = {
    val description = IncentiveDescription(
        "Finish setting up and earn %s with your third direct deposit of ",
        "%s or more. ",
        "Offer ends %s."
    )
    DdIncentivesAlertCard(
        "\$50",
        "6/30/2025",
        "Your \$50 bonus is waiting",
        description,
        2131956252,
        "\$500",
        {},
        false,
        {}
    )
}
