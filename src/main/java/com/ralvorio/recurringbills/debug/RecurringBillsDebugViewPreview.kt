/*
 * Feeds RecurringBillsDebugScreen a fixed ISO-8601 UTC pay date and callback objects; remember
 * creates each object once per composition, so recompositions pass the same instances.
 */
package com.ralvorio.recurringbills.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun RecurringBillsDebugViewPreview() {
    RecurringBillsDebugScreen(
        onNavigateToRecurringBillsButtonTapGa = remember { RecurringBillsDebugNoOpAction() },
        onNavigateToRecurringBillsButtonTapAction = remember { RecurringBillsDebugNoOpAction() },
        currentPayDate = "2024-09-26T15:39:48Z",
        onViewInitializedAction = remember { NoOpFiveArgLambda() },
        onPayDateSelectedAction = remember { NoOpStringLambda() },
    )
}
