/*
 * Draws a tappable rounded card with a title row ending in a chevron icon, and an amount line
 * below it. The caller supplies the text, colors, click handler and loading flag, and the card
 * keeps no state of its own beyond the remembered interaction source. The loading flag goes to
 * applyDefaultLoadingEffect on both labels only. The click handler stays attached whatever the
 * flag's value. The caller's modifier is applied first, so its size and placement come before the
 * clip, border and background.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyDefaultLoadingEffect

@Suppress("LongParameterList", "LambdaParameterInRestartableEffect")
@Composable
@JvmName("PayPeriodMaxAmountCard")
fun PayPeriodMaxAmountCard(
  onClick: () -> Unit,
  title: String,
  amount: String,
  backgroundColor: Color,
  isLoading: Boolean,
  borderColor: Color,
  modifier: Modifier,
) {
  // remember keeps one interaction source across recompositions, so the ripple state tied to it
  // survives each redraw of the card.
  val interactionSource = remember { MutableInteractionSource() }

  // Order matters here. The clip comes first, so the ripple drawn by clickable stays inside the
  // rounded shape. The border and background reuse the same space8 corner radius so their edges
  // line up. Padding comes after clickable, so the padded margin is also part of the tap target.
  Box(
    modifier = modifier
      .clip(
        RoundedCornerShape(
          DS.tokens.global.spacing.space8,
        ),
      )
      .border(
        width = 1.5.dp,
        color = borderColor,
        shape = RoundedCornerShape(DS.tokens.global.spacing.space8),
      )
      .background(
        backgroundColor,
        shape = RoundedCornerShape(DS.tokens.global.spacing.space8),
      )
      .clickable(
        interactionSource = interactionSource,
        indication = ripple(),
        onClick = onClick,
      )
      .padding(
        horizontal = 16.dp,
        vertical = DS.tokens.global.spacing.space8,
      ),
  ) {
    Column {
      Row(
        horizontalArrangement = Arrangement.spacedBy(DS.tokens.global.spacing.space4),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // weight(1F) gives the title all the row width left after the icon, which pins the chevron
        // to the right end for both short and long titles.
        DS.Label(
          properties = DSLabel.Properties(
            stringData = rawData(title),
            typography = DSLabel.Typography.Base.Text(
              DSLabel.Typography.Base.Text.Size.XS,
            ),
          ),
          modifier = Modifier
            .weight(1F)
            .applyDefaultLoadingEffect(isLoading),
        )
        // The chevron has no click handler of its own and no loading modifier.
        DS.Icon(
          properties = DSIcon.Properties(
            size = DSIcon.Size.Small,
            context = Context.Contained,
            icon = DSIcons.Arrows.chevronRight,
          ),
        )
      }
      // The amount sits below the title row and uses the Medium label style rather than the XS
      // text style of the title.
      DS.Label(
        properties = DSLabel.Properties(
          stringData = rawData(amount),
          typography = DSLabel.Typography.Base.Label(
            DSLabel.Typography.Base.Label.Size.Medium,
          ),
        ),
        modifier = Modifier
          .applyDefaultLoadingEffect(isLoading),
      )
    }
  }
}
