/*
 * Renders exactly as ContentTxnDetailsPreview does. Any smaller layout comes only from the size
 * inside the given properties, because this lambda passes properties and state through unchanged.
 */
package com.ralvorio.design_system.components.content.content.transaction_details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS

// Preview content showing the small transaction details with the given data.
internal fun ContentTxnDetailsSmallPreview(
    properties: DSContentTransactionDetails.Properties,
    state: DSContentTransactionDetails.State,
): @Composable () -> Unit = {
    with(DS) {

        // Receives no size argument of its own; size comes from properties.
        ContentTransactionDetails(
            properties = properties,
            state = state,
            modifier = Modifier.padding(16.dp),
        )
    }
}
