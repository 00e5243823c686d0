/*
 * Wraps ContentTransactionDetails in a composable lambda that renders the given properties and
 * state. The with(DS) block supplies the DS receiver that the extension function needs.
 */
package com.ralvorio.design_system.components.content.content.transaction_details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS

// Preview content showing the transaction details with the given data.
internal fun ContentTxnDetailsPreview(
    properties: DSContentTransactionDetails.Properties,
    state: DSContentTransactionDetails.State,
): @Composable () -> Unit = {
    with(DS) {

        // The 16 dp padding is applied around the whole component.
        ContentTransactionDetails(
            properties = properties,
            state = state,
            modifier = Modifier.padding(16.dp),
        )
    }
}
