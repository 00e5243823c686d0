/*
 * Renders a compact, single-line, white text label that runs the click callback from its
 * properties when tapped.
 */
package com.ralvorio.accountactivitylistitem.views.compose

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PrimaryButton(properties: ActivityPrimaryButtonProperties) {
  // Clickable is applied after the padding, so only the inner text area responds to taps. When
  // onClick is null, a tap still registers but runs nothing.
  Text(
    text = properties.text,
    modifier = Modifier
      .drawBehind { }
      .padding(horizontal = 12.dp, vertical = 6.dp)
      .clickable(onClick = { properties.onClick?.invoke() }),
    color = Color.White,
    fontSize = 12.sp,
    fontWeight = FontWeight.W600,
    fontFamily = FontFamily(Font(2131296260)),
    softWrap = false,
    maxLines = 1,
  )
}
