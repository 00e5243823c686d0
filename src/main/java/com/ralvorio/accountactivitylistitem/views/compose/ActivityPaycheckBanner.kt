/*
 * Shows a rounded, light-tinted banner with one line of paycheck text. The message is chosen by
 * the kind of PaycheckBannerProperties passed in. Adjusted and missed pay format both earnings
 * granted and total pay, while an expected paycheck formats only the total.
 */
package com.ralvorio.accountactivitylistitem.views.compose

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.accountactivitylistitem.R
import com.ralvorio.accountactivitylistitem.models.PaycheckBannerProperties

@Composable
fun PaycheckBanner(
  properties: PaycheckBannerProperties,
) {
  // Modifier order matters here. The clip comes before the background, so the fill gets the 8 dp
  // rounded corners. The padding comes after the background, so the 24/12 dp inset stays inside
  // the colored area.
  Box(
    modifier =
      Modifier
        .clip(RoundedCornerShape(8.dp))
        .background(Color(0xFFEBF0FF))
        .padding(horizontal = 24.dp, vertical = 12.dp),
  ) {
    // For PayAdjustment and MissedPaycheck, totalEarningsGranted is the first format argument and
    // totalPayAmount the second. Changing the order would swap the values in the string.
    Text(
      text = when (properties) {
        is PaycheckBannerProperties.PayAdjustment ->
          stringResource(
            R.string.paycheck_banner_adjusted_pay,
            properties.totalEarningsGranted,
            properties.totalPayAmount
          )
        is PaycheckBannerProperties.MissedPaycheck -> stringResource(
          R.string.paycheck_banner_missed_pay,
          properties.totalEarningsGranted,
          properties.totalPayAmount
        )
        is PaycheckBannerProperties.Paycheck -> stringResource(R.string.paycheck_banner_expected_pay, properties.totalPayAmount)
      },
      fontSize = 14.sp,
      fontWeight = FontWeight.W600,
      fontFamily = FontFamily(Font(2131296260)),
    )
  }
}
