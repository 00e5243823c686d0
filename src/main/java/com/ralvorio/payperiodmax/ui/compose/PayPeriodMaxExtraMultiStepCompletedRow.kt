/*
 * Draws one white, full-width row for a finished multi-step extra task. The task icon is on the
 * left, a weighted text column in the middle, and a completed reward pill at the right. Title and
 * description are drawn at half opacity. Below them is a bar with one segment per step, all in the
 * same active colour because every step counts as done.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.hasContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.payperiodmax.ui.compose.shared.PayPeriodMaxExtraTaskIcon
import com.ralvorio.payperiodmax.ui.compose.shared.PayPeriodMaxRewardCompletedPill
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem

/**
 * A completed multi-step extra task row.
 *
 * @param rowItem The task data.
 */
@Composable
internal fun MultiStepCompletedRow(rowItem: PayPeriodMaxExtraRowItem.MultiStep) {
  // One colour serves every segment; there is no inactive colour, because a completed row fills
  // all of its steps.
  val segmentActiveColor = Color(0xFF58B76A)
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(Color.White, RectangleShape),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The icon stays enabled even though the task is completed; only the texts are dimmed.
    PayPeriodMaxExtraTaskIcon(
      iconRes = rowItem.iconResId,
      enabled = true,
    )
    Spacer(modifier = Modifier.width(DS.spacing.horizontal.medium))
    // weight(1f) gives this column whatever width the icon, spacer and pill leave over.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The title and the description each get alpha 0.5, marking the task as finished.
      DS.Label(
        DSLabel.Properties(
          stringData = rawData(rowItem.title),
          typography = DSLabel.Typography.Base.Label(
            size = DSLabel.Typography.Base.Label.Size.Medium,
          ),
        ),
        modifier = Modifier.alpha(0.5f),
      )
      // The description is drawn only when hasContent says so, so an empty one leaves no blank
      // line.
      if (rawData(rowItem.description).hasContent()) {
        DS.Label(
          DSLabel.Properties(
            stringData = rawData(rowItem.description),
            typography = DSLabel.Typography.Base.Text(
              size = DSLabel.Typography.Base.Text.Size.XS,
            ),
          ),
          modifier = Modifier.alpha(0.5f),
        )
      }
      // The segment width is fixed in dp, while height, corner and gap come from Global.Spacing;
      // segGap serves both as the space above the bar and as the space between segments.
      val segWidth = 30.dp
      val segHeight = Global.Spacing.small
      val segGap = Global.Spacing.medium
      val segCorner = Global.Spacing.xSmall
      Spacer(modifier = Modifier.height(segGap))

      Row(
        horizontalArrangement = Arrangement.spacedBy(segGap),
        verticalAlignment = Alignment.Top,
      ) {
        // One filled segment per step
        repeat(rowItem.totalSteps) {
          // A totalSteps of 0 gives an empty Row. With 3 steps, three boxes and two gaps are
          // drawn, 3×30.dp + 2×segGap wide. clip comes before background so the fill follows the
          // rounded corners; reversed, the RectangleShape fill would paint square corners.
          Box(
            modifier = Modifier
              .height(segHeight)
              .width(segWidth)
              .clip(RoundedCornerShape(segCorner))
              .background(segmentActiveColor, RectangleShape),
          )
        }
      }
    }
    // Placed after the weighted column, so it stays at the row's end; formatRewardAmount is passed
    // through unchanged.
    PayPeriodMaxRewardCompletedPill(
      rewardAmount = rowItem.formatRewardAmount,
      modifier = Modifier.padding(start = Global.Spacing.xLarge, end = Global.Spacing.large),
    )
  }
}
