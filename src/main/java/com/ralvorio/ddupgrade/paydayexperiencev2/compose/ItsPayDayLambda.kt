/*
 * Draws the demo title string as one line of text in yellow shade 800, using size 36, weight 600
 * and line height 42 from the bundled roboto family.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
private fun ItsPayDayLambda() {
  ComposeHelpers.checkThemeComposer(DS)
  DS.global
  DS.global
  // Padding of 0.dp adds no space. The color token is resolved here because TextStyle takes a
  // plain color, while the shared view utilities elsewhere take the token itself.
  Text(
    text = stringResource(id =  R.string.payday_experience_v2_demo_title),
    modifier = Modifier.padding(0.dp),
    style = TextStyle(
      fontSize = Global.FontSize.size36,
      fontFamily = FontFamily(Font(R.font.roboto_family)),
      fontWeight = FontWeight(600),
      lineHeight = Global.LineHeight.line42,
      color = Global.Color.Yellow.shade800.resolve()
    )
  )
}
