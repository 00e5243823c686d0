/*
 * Draws the filled close icon with no content description, so accessibility services treat it as
 * decorative.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

internal object DirectDepositSetupScreenNavigationIcon : @Composable () -> Unit{
  @Composable
  override fun invoke() {
    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
  }
}
