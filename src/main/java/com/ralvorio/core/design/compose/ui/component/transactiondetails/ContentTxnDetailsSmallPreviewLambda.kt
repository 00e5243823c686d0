/*
 * Returns a composable preview lambda for the small variant, which renders
 * ContentTransactionDetails with the given data, 16.dp padding and no repayment slot.
 */
package com.ralvorio.core.design.compose.ui.component.transactiondetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun contentTxnDetailsSmallPreviewLambda(
    properties: DataContentTransactionDetails.Properties,
    state: DataContentTransactionDetails.State,
): @Composable () -> Unit = {
    ContentTransactionDetails(
        properties = properties,
        state = state,
        modifier = Modifier.padding(16.dp),
    )
}
