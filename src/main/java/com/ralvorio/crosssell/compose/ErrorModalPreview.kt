/*
 * Shows ErrorModal in the preview pane with a dismiss callback that does nothing.
 */
package com.ralvorio.crosssell.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun ErrorModalPreview() {
    ErrorModal(
        onClickDismiss = {},
    )
}
