/*
 * Draws a compact referral-reward card: a small title and an extra-small subtitle on the left,
 * with an illustration at the right edge. The whole card is one tap target that calls onCardClick
 * without a ripple. The outer box stacks the text row and then the illustration box, so the
 * illustration is drawn over the row wherever they overlap.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R

@Composable
internal fun ReferralRewardPendingCard(
  title: String,
  subtitle: String,
  onCardClick: () -> Unit
) {
  // Remembered so clickable keeps the same source across recompositions; with indication set to
  // null, no pressed feedback is drawn.
  val interactionSource = remember { MutableInteractionSource() }

  // Order matters: clip comes before background and clickable, so both the fill and the touch area
  // use the 4dp rounded shape.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(4.dp))
      .background(
        DS.colors.surface.background
          .resolve(), RectangleShape
      )
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onCardClick
      ),
    contentAlignment = Alignment.CenterStart
  ) {
    // The card height comes from this row or the illustration box, whichever is taller, since the
    // outer box sizes to its largest child.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = Global.Spacing.space3)
        .padding(horizontal = Global.Spacing.space4),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the text column the whole padded width, so the text is not narrowed to
      // leave room for the image.
      Column(Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
        DS.Label(
          DSLabel.Properties(
            stringData = rawData(title),
            typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
            color = DS.colors.content.text
          )
        )

        // Set apart from the title by space4 on top; the two labels differ only in text,
        // typography and this padding.
        DS.Label(
          DSLabel.Properties(
            stringData = rawData(subtitle),
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
            color = DS.colors.content.text
          ),
          modifier = Modifier.padding(top = Global.Spacing.space4)
        )
      }
    }

    // A full-width box, so CenterEnd pins the image to the right edge and centers it vertically;
    // with no size modifier, the image keeps its drawable's own size.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
      Image(
        painter = painterResource(R.drawable.empty_illustration_3), contentDescription = stringResource(R.string.referral_footer_card_image_description),
      )
    }
  }
}
