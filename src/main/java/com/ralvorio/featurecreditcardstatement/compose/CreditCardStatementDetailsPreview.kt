/*
 * Renders the details screen in the IDE preview with a fixed CreditCardStatementDetails built from
 * positional arguments: three strings, an Int, seven Cents amounts and a Boolean. The three empty
 * lambdas fill the screen's callbacks, so taps in the preview do nothing.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementDetails

@Preview(showBackground = true)
@Composable
internal fun CreditCardStatementDetailsPreview() {
  CreditCardStatementDetailsScreen(
    CreditCardStatementDetails(
      "Chase",
      "1234",
      "Thursday, May 03",
      3,
      Cents(3500),
      Cents(65000),
      Cents(6500),
      Cents(10000),
      Cents(0),
      Cents(0),
      Cents(0),
      true
    ),
    { },
    { },
    { }
  )
}
