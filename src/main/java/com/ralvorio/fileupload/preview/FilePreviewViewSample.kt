package com.ralvorio.fileupload.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

// Preview with an empty image list and a no-op back action.
@Preview
@Composable
private fun FilePreviewContentPreview() {
    RalvorioTheme {
        // remember keeps one lambda instance across recompositions, the same way the fragment
        // passes onBack.
        FilePreviewContent(
            FilePreviewState.Data(emptyList()),
            remember { {} },
        )
    }
}
