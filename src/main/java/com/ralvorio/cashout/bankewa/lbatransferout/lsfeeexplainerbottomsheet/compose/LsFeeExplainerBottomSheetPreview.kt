/*
 * Shows the fee explainer sheet in the Compose preview. It passes LsFeeExplainerBottomSheetView
 * fixed sample text and an empty click handler, inside a column painted with the app background
 * colour.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.data.LsFeeExplainerBottomSheetUiState
import com.ralvorio.core.design.compose.ui.theme.BackgroundColor

@Preview
@Composable
fun LsFeeExplainerBottomSheetPreview() {
    // The view sets no background of its own, so this column supplies BackgroundColor behind it.
    Column(
        modifier = Modifier.background(
            color = BackgroundColor,
            shape = RectangleShape,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The view renders title and body exactly as passed, so these strings can be edited here
        // to check how longer text wraps.
        LsFeeExplainerBottomSheetView(
            state = LsFeeExplainerBottomSheetUiState(
                title = "Lightning Speed fee now costs $5.99",
                body = "Due to changes in the District you will see updated fees on transfers." +
                    " The fee will be taken from your Deposit Account balance.",
            ),
            onCtaClick = {},
        )
    }
}
