/*
 * Draws the current paycheck as one rounded horizontal bar split into an optional transferred
 * section and an available section, each sized by a weight from state.chartWidths. The row
 * measures at its minimum intrinsic height, so both columns, which fill the max height, end up as
 * tall as the taller one. Only the available section reacts to taps, and it hands the whole state
 * back through onInteractionEvent.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose

import com.ralvorio.earlypay.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringResourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.earlypayaccountactivity.state.CurrentPaycheckOverview

/**
 * Holds no state of its own: everything shown comes from state, and taps go to the caller instead
 * of being handled here.
 */
@Composable
fun EarningsOverviewChart(
    state: CurrentPaycheckOverview,
    onInteractionEvent: (CurrentPaycheckOverview) -> Unit,
) {
  // Clipping the row to a rounded shape makes the inner columns' colored backgrounds follow the
  // rounded outer corners. Weights are relative, so widths of 1f and 3f give the sections 25% and
  // 75% of the row.
  Row(
      modifier = Modifier
          .fillMaxWidth()
          .height(IntrinsicSize.Min)
          .clip(
              shape = RoundedCornerShape(
                  DS.spacing.scale.medium,
              ),
          ),
  ) {
    // The first box is optional; each box takes its share of the width as a weight.
    if (state.chartWidths.transferredSectionWidth > 0f) {
      // This section is skipped entirely when the transferred width is zero or negative, which
      // leaves the available section the whole row.
      Column(
          modifier = Modifier
              .weight(weight = state.chartWidths.transferredSectionWidth)
              .fillMaxHeight()
              .background(
                  color = DS.tokens.global.color.yellow.shade200.toColor(),
              )
              .padding(all = DS.spacing.scale.medium),
          verticalArrangement = Arrangement.Center,
      ) {
        // A null first element falls back to an empty string, while the second element is passed
        // on as it is, null included.
        DollarAmountLabel(state.earningsTransferredOutAmountCents.first as String? ?: "", state.earningsTransferredOutAmountCents.second as String?)
        StringLabel(
            stringResourceData(R.string.tips_label),
        )
      }
    }
    Column(
        modifier = Modifier
            .weight(weight = state.chartWidths.availableSectionWidth)
            .fillMaxHeight()
            .clickable {
              onInteractionEvent(state)
            }
            .background(
                color = DS.tokens.global.color.yellow.shade400.toColor(),
            )
            .padding(
                all = DS.spacing.scale.medium,
            ),
        verticalArrangement = Arrangement.Center,
    ) {
      DollarAmountLabel(state.availableAmountCents.first as String? ?: "", state.availableAmountCents.second as String?)
      Row(
          verticalAlignment = Alignment.CenterVertically,
      ) {
        StringLabel(
            stringResourceData(R.string.fees_label),
        )
        // The info icon sits beside the fees label in a row centered on the vertical axis.
        DS.Icon(
            DSIcon.Properties(
                size = DSIcon.Size.Small,
                context = Context.Contained,
                icon = DSIcons.AlertsFeedback.infoCircle,
            ),
        )
      }
    }
  }
}

@Composable
private fun EarlyPayAccountActivityEarningsOverviewChartPreview(overview: CurrentPaycheckOverview) {
  // Wraps the chart in the themed surface with a no-op callback, so taps do nothing here.
  themedSurface {
    EarningsOverviewChart(state = overview, onInteractionEvent = {})
  }
}
