/*
 * Previews four CreditScoreGauge samples stacked in a column, each under a text label, all on a
 * fixed 300 to 850 range: mid-range, low, at the maximum, and with no score. Each gauge gets 20 dp
 * of padding. Unlike the other previews, the column has no theme wrapper.
 */
package com.ralvorio.creditmonitoring.cards.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Preview
@Composable
private fun CreditScoreMonitorUiPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RalvorioText(
            text = "Min 300, max 850, 500 credit score",
            typography = RalvorioTypography.H3,
        )
        // A value of 500 lies (500 − 300) / 550 ≈ 0.36 of the way from min to max.
        CreditScoreGauge(
            min = 300f,
            max = 850f,
            value = 500f,
            modifier = Modifier.padding(20.dp)
        )

        RalvorioText(
            text = "Min 300, max 850, 200 credit score",
            typography = RalvorioTypography.H3,
        )
        // 350 is (350 − 300) / 550 ≈ 0.09 of the way across, near the low end.
        CreditScoreGauge(
            min = 300f,
            max = 850f,
            value = 350f,
            modifier = Modifier.padding(20.dp)
        )

        RalvorioText(
            text = "Min 300, max 850, 850 credit score",
            typography = RalvorioTypography.H3,
        )
        // A value equal to max exercises the top edge of the range.
        CreditScoreGauge(
            min = 300f,
            max = 850f,
            value = 850f,
            modifier = Modifier.padding(20.dp)
        )

        RalvorioText(
            text = "Min 300, max 850, no credit score",
            typography = RalvorioTypography.H3,
        )
        // The no-score case sets selected, as the home card does; its value of 0f lies below
        // min.
        CreditScoreGauge(
            min = 300f,
            max = 850f,
            value = 0f,
            modifier = Modifier.padding(20.dp),
            selected = true
        )
    }
}
