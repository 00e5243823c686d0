package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.B5

@Composable
private fun CreditCardStatementDetailsEmptyIcon() {
  // A vector icon with a null contentDescription, so screen readers ignore it.
  Icon(
    imageVector = B5.b(),
    contentDescription = null
  )
}
