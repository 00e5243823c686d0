package com.ralvorio.maxes.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.maxes.R
import com.ralvorio.maxes.models.MaxSubFactorsDto

/**
 * Exposed to Java as a plain static field with no accessors.
 */
@JvmField
var max_details_menu: Int = 2131623945

/**
 * Card with the pay period max: the amount, the boost on it when there is one, the explaining
 * text, the progress towards the highest possible max and the subfactors, each clickable.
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
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(R.string.pay_period_max_card_title), style = MaterialTheme.typography.subtitle1)
            Text(text = periodMax, style = MaterialTheme.typography.h5)
            if (periodMaxIncrease != null) {
                Text(text = stringResource(R.string.pay_period_max_card_increase, periodMaxIncrease))
            }
            Text(text = periodMaxContent, modifier = Modifier.padding(top = 8.dp))
            LinearProgressIndicator(
                progress = periodMaxProgress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            )
            Text(text = stringResource(R.string.pay_period_max_card_highest_possible, highestPossibleMax))
            Row(modifier = Modifier.padding(top = 8.dp)) {
                maxSubfactorDtos.forEach { subfactor ->
                    Image(
                        painter = painterResource(subfactor.maxSubFactorIconResId),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(32.dp)
                            .clickable { onMaxSubfactorClicked(subfactor) }
                    )
                }
            }
        }
    }
}
