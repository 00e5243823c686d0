/*
 * Wraps the pay period max content in a Material card, passing every figure, the subfactor list
 * and the click callback through unchanged.
 */
package com.ralvorio.maxes.compose

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.states.PayPeriodMaxLambda
import com.ralvorio.maxes.models.MaxSubFactorsDto

@JvmField
var max_details_menu: Int = 2131623945

/**
 * Card with the pay period max; its body is the compiled card content, PayPeriodMaxLambda.
 */
@Composable
fun PayPeriodMaxCard(
    modifier: Modifier = Modifier,
    periodMax: String,
    periodMaxIncrease: String?,
    periodMaxContent: String,
    periodMaxProgress: Float,
    highestPossibleMax: String,
    maxSubfactorDtos: List<MaxSubFactorsDto>,
    onMaxSubfactorClicked: (MaxSubFactorsDto) -> Unit,
) {
    Card(modifier = modifier) {
        // The arguments are positional and ordered differently from this function's parameters, so
        // they must follow PayPeriodMaxLambda's constructor order; the trailing () invokes the
        // result inside the card.
        PayPeriodMaxLambda(
            periodMaxContent,
            periodMaxProgress,
            highestPossibleMax,
            periodMax,
            periodMaxIncrease,
            maxSubfactorDtos,
            onMaxSubfactorClicked
        )()
    }
}
