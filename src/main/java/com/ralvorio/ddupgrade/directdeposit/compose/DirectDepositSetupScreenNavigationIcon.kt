package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.B5

internal object DirectDepositSetupScreenNavigationIcon : @Composable () -> Unit{
  @Composable
  override fun invoke() {
    // Null contentDescription, so screen readers announce no label for this icon.
    Icon(imageVector = B5.b(), contentDescription = null)
  }
}
