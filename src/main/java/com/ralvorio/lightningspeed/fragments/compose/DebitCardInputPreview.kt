/*
 * Previews the debit card input screen with a card marked available and its bank and last four
 * filled in.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewState

@Preview
@Composable
fun DebitCardInputPreview() {
    val state = UnifiedDebitCardViewState(
        false,
        isDebitCardAvailable = true,
        debitCardInfo = Pair("Bank", "1234"),
        showDebitCardInfoSheet = false
    )

    // All seven callbacks are empty, so interacting with the preview does nothing.
    DebitCardInputScreenContent(
        state,
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
