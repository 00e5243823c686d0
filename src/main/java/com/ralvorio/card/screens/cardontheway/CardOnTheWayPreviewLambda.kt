/*
 * Preview entry that renders the card-on-the-way screen for a charged card fee with no arrival
 * date, with every callback wired to a no-op.
 */
package com.ralvorio.card.screens.cardontheway

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.card.screens.termsandconditions.state.CardFeeStatus

/**
 * The no-op callbacks are wrapped in remember, so each recomposition hands the same instances to
 * CardOnTheWayV2Screen.
 */
internal val cardOnTheWayPreviewLambda: @Composable () -> Unit = {
    val initialState = CardUpgradeFlowState(
        bankName = "Chase",
        bankLastFour = "1234",
        cardFeeStatus = CardFeeStatus.Charged,
        expectedArrivalDate = null
    )
    val emptyLambda: () -> Unit = remember { {} }
    val emptyFlowLambda = remember { NoOpCardFeeLambda() }
    val emptyCloseLambda: () -> Unit = remember { {} }
    CardOnTheWayV2Screen(
        initialState,
        emptyLambda,
        emptyFlowLambda,
        emptyCloseLambda
    )
}
