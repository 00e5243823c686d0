/*
 * Shows the loading screen in the IDE preview, passing an empty lambda for its only callback.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
internal fun CreditCardStatementLoadingScreenPreview() {
  CreditCardStatementLoadingScreen({ })
}
