package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.u6

@Composable
private fun CreditCardStatementDetailsDrawable() {
  // A null contentDescription makes this icon decorative, so accessibility services skip it.
  Icon(
    painter = u6.a(2131232834),
    contentDescription = null
  )
}
