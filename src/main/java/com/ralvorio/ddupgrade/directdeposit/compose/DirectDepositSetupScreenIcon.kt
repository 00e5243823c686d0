/*
 * Draws an auto-mirrored left-arrow icon, which flips in right-to-left layouts. It has no content
 * description, so accessibility services announce no label for it.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable

internal object DirectDepositSetupScreenIcon : @Composable () -> Unit{
  @Composable
  override fun invoke() {
    Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
  }
}
