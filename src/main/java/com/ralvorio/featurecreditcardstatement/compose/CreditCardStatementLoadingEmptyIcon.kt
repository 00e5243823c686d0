package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.B5

@Composable
private fun CreditCardStatementLoadingEmptyIcon() {
  // This vector icon is decorative: a null contentDescription hides it from accessibility
  // services.
  Icon(
    imageVector = B5.b(),
    contentDescription = null
  )
}
