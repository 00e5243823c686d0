/*
 * Builds a CreditCardStatementState.Error from four Cents amounts and renders the error screen
 * with it in the IDE preview. The three empty lambdas make every callback a no-op, so the preview
 * needs no view model or navigation.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.featurecreditcardstatement.CreditCardStatementState

@Preview(showBackground = true)
@Composable
internal fun CreditCardStatementErrorPreview() {
  val errorState = CreditCardStatementState.Error(
    Cents(10000),
    Cents(0),
    Cents(0),
    Cents(0)
  )

  CreditCardStatementErrorScreen(
    errorState,
    { },
    { },
    { }
  )
}
