/*
 * Draws a tappable pill: a 32dp-tall row clipped to rounded corners and filled with the secondary
 * tint background, holding a text label followed by the filter icon inside an IconButton. Only the
 * icon button takes clicks; the label has no click handler. The caller supplies the text and the
 * callback, and the pill keeps no state of its own.
 */
package com.ralvorio.accountactivity.screens.filter.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
fun FilterPill(
  text: String,
  onClick: () -> Unit
) {
  // A 16dp radius on a 32dp-tall row is half the height, so both ends come out fully semicircular.
  val shape = RoundedCornerShape(16.dp)
  // clip comes before background so the fill is painted inside the rounded shape; in the reverse
  // order a square background would show past the corners.
  Row(
    modifier = Modifier
      .clip(shape = shape)
      .background(RalvorioTheme.colors.backgroundSecondaryTint)
      .height(32.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center
  ) {
    // Only start padding is set, so the label's end sits directly against the icon button.
    RalvorioText(
      text = text,
      style = RalvorioTypography.BodyS,
      modifier = Modifier.padding(start = RalvorioTheme.spacing.small),
      color = RalvorioTheme.colors.textPrimary
    )

    IconButton(onClick = onClick) {
      // The tint ColorFilter recolors the drawable to textPrimary to match the label; with a null
      // contentDescription, accessibility services announce no label for the icon.
      Image(
        painter = painterResource(id = R.drawable.ic_ralvorio_filter),
        contentDescription = null,
        colorFilter = ColorFilter.tint(RalvorioTheme.colors.textPrimary)
      )
    }
  }
}
