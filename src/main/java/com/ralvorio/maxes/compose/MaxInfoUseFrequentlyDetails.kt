/*
 * Shows the use-frequently details text in the design system's RalvorioText with BodyM typography.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.maxes.R

object MaxInfoUseFrequentlyDetails {

  @Composable
  fun renderUseFrequentlyDetails() {
    // stringResource looks the text up in the current configuration's resources, so the shown
    // string follows the device locale.
    RalvorioText(
      text = stringResource(R.string.max_info_use_frequently_details),
      typography = RalvorioTypography.BodyM
    )
  }
}
