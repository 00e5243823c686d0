package com.ralvorio.support.zendesk.suncochat.ui

import androidx.compose.runtime.Composable

@Composable
@PreviewDesignSystem
fun AddFileBottomSheetPreview() {
    // Empty lambdas mean taps do nothing in the preview.
    AddFileBottomSheet(
        onAddFileClick = {},
        onAddImageClick = {},
    )
}
