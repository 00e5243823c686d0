/*
 * Previews the footer at a zero amount, so that case can be checked next to the non-zero footer
 * previews.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents

@Preview
@Composable
private fun CreditCardStatementFooterZeroPreview() {
  CreditCardStatementFooter(
    Cents(0),
    { },
    { },
    androidx.compose.ui.Modifier
  )
}
