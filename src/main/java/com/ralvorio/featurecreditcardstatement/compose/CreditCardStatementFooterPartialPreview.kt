/*
 * Previews the footer with an amount of Cents(6500) and two no-op callbacks. The bare Modifier
 * companion adds no size or padding changes.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents

@Preview
@Composable
private fun CreditCardStatementFooterPartialPreview() {
  CreditCardStatementFooter(
    Cents(6500),
    { },
    { },
    androidx.compose.ui.Modifier
  )
}
