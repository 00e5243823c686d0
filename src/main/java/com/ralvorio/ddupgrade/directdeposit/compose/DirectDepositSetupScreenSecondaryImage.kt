/*
 * Draws the same tinted svg_paycheck_v3 drawable as the primary image. It is a separate object, so
 * editing one image does not change the other.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.ddupgrade.R

internal object DirectDepositSetupScreenSecondaryImage : @Composable () -> Unit{
  @Composable
  override fun invoke() {
    Image(painter = painterResource(id = R.drawable.svg_paycheck_v3),
        colorFilter = ColorFilter.tint(color = RalvorioTheme.colors.textPrimary),
        contentDescription = null)
  }
}
