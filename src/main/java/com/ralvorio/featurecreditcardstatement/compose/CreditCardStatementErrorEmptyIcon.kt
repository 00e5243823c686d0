package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.B5

@Composable
private fun CreditCardStatementErrorEmptyIcon() {
  // A null contentDescription leaves this vector icon out of the accessibility tree.
  Icon(
    imageVector = B5.b(),
    contentDescription = null
  )
}
