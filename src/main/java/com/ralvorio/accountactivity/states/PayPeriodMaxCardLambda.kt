/*
 * Composable content that draws PayPeriodMaxCard from display values and a sub-factor click
 * callback captured at construction.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.maxes.compose.PayPeriodMaxCard

import com.ralvorio.maxes.models.MaxSubFactorsDto

/**
 * Every value is fixed when the object is built, so recomposing invoke shows the same data until a
 * new instance is created; periodMaxIncrease may be null.
 */
class PayPeriodMaxCardLambda(
    private val modifier: Modifier,
    private val periodMax: String,
    private val periodMaxIncrease: String?,
    private val periodMaxContent: String,
    private val periodMaxProgress: Float,
    private val highestPossibleMax: String,
    private val maxSubfactorDtos: List<MaxSubFactorsDto>,
    private val onMaxSubfactorClicked: (MaxSubFactorsDto) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // periodMaxProgress is passed on as is, so any range handling happens inside
        // PayPeriodMaxCard.
        PayPeriodMaxCard(
            modifier = modifier,
            periodMax = periodMax,
            periodMaxIncrease = periodMaxIncrease,
            periodMaxContent = periodMaxContent,
            periodMaxProgress = periodMaxProgress,
            highestPossibleMax = highestPossibleMax,

            maxSubfactorDtos = maxSubfactorDtos,
            onMaxSubfactorClicked = onMaxSubfactorClicked,

            )
    }
}
