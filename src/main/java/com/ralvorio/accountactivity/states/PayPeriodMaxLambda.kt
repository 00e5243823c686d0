/*
 * Composable content that lays out the pay-period max section in one column: a title, the period
 * max with an optional increase, an explanatory line, a progress bar with the highest possible max
 * under it, a factors title and a two-column grid of sub-factors. The grid is filled by
 * MaxGridBuilder, which renders each sub-factor through MaxGridItemRenderer and sends taps to
 * onMaxSubfactorClicked.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.accountactivity.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.maxes.models.MaxSubFactorsDto

class PayPeriodMaxLambda(
    private val periodMaxContent: String,
    private val periodMaxProgress: Float,
    private val highestPossibleMax: String,
    private val periodMax: String,
    private val periodMaxIncrease: String?,
    private val maxSubfactorDtos: List<MaxSubFactorsDto>,
    private val onMaxSubfactorClicked: (MaxSubFactorsDto) -> Unit
) : @Composable () -> Unit {
    /**
     * The column places 8dp between children, and a Spacer is itself a child, so each 8dp Spacer
     * makes a gap of 8 + 8 + 8 = 24dp between its neighbours.
     */
    @Composable
    override fun invoke() = Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Section title comes from a string resource, so its text follows the device locale.
        RalvorioText(text = stringResource(id = R.string.max_period_title), style = RalvorioTypography.H2)

        // Keeps the max and its increase on one line, top-aligned, starting at the left edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            RalvorioText(text = periodMax, style = RalvorioTypography.H2)
            // The increase appears only when periodMaxIncrease is non-null, prefixed with " + ";
            // for example, a max of 500 and an increase of 50 read as "500 + 50".
            periodMaxIncrease?.let {
                RalvorioText(
                    text = " + $periodMaxIncrease",
                    style = RalvorioTypography.H2,
                    color = RalvorioTheme.colors.basePink
                )
            }
        }

        // Secondary explanatory text in the smaller tertiary style under the max figures.
        RalvorioText(
            text = periodMaxContent,
            style = RalvorioTypography.BodyXs,
            color = RalvorioTheme.colors.contentTertiary
        )

        Spacer(modifier = Modifier.height(8.dp))

        // progress is forwarded unchanged; LinearProgressIndicator treats it as a fraction from 0
        // to 1, so 0.25 fills a quarter of the full-width bar.
        LinearProgressIndicator(
            progress = periodMaxProgress,
            modifier = Modifier
                .fillMaxWidth(),
            color = RalvorioTheme.colors.basePink
        )
        // align(Alignment.End) overrides the column's start alignment, placing the highest
        // possible max under the right end of the bar.
        RalvorioText(text = highestPossibleMax, style = RalvorioTypography.BodyXs, modifier = Modifier.align(
            Alignment.End) )

        // align centers the title box within the column, and textAlign centers its lines if the
        // title wraps.
        RalvorioText(
            text = stringResource(id = R.string.max_factors_title),
            style = RalvorioTypography.BodyM,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Two fixed columns with 16dp gaps both ways; five sub-factors give three rows, the last
        // holding one cell. As a lazy layout inside a Column it needs a bounded height, so a
        // vertically scrolling parent with unbounded height would fail.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = MaxGridBuilder(maxSubfactorDtos, onMaxSubfactorClicked)
        )
    }
}
