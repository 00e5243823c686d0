/*
 * Previews the footer with Cents(1000), two no-op callbacks and the empty Modifier, to check its
 * layout at this amount.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents

@Preview
@Composable
private fun CreditCardStatementFooterPreview() {
  CreditCardStatementFooter(
    Cents(1000),
    { },
    { },
    androidx.compose.ui.Modifier
  )
}
