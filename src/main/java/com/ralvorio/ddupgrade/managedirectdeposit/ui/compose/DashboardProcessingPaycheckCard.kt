/*
 * Draws a full-width white card with rounded corners that shows an info icon beside a
 * pending-paycheck message naming the employer. Sizes come from the design system's spacing and
 * global type scales, except the fixed 16 dp icon.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
fun ProcessingPaycheckCard(employerName: String) {
  // The clip is applied before the background so the white fill follows the rounded corners, and
  // the padding comes after it so the content sits inside the white area.
  Box(
    modifier =
      Modifier.fillMaxWidth(1f)
        .clip(RoundedCornerShape(DS.spacing.y.xs))
        .background(color = Color.White)
        .padding(DS.spacing.y.xl),
    contentAlignment = Alignment.TopCenter) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        // The null content description marks the icon as decorative, so only the text carries
        // meaning.
        Image(
          painter = painterResource(id = R.drawable.blue_info_vector),
          contentDescription = null,
          modifier =
            Modifier.padding(top = DS.spacing.y.xxs).size(16.dp))
        Spacer(Modifier.width(DS.spacing.y.xs))
        Text(
          text = stringResource(R.string.mddd_dashboard_pending_paycheck_banner, employerName),
          style =
            TextStyle(
              fontSize = Global.fontSize.size16,
              fontWeight = FontWeight.Medium,
              fontFamily = FontFamily(Font(R.font.soinn_sans)),
              lineHeight = Global.lineHeight.line24))
      }
    }
}
