/*
 * Renders the add-file sheet for design-system previews, with both click handlers as no-ops.
 */
package com.ralvorio.support.zendesk.suncochat.ui

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.preview.DS_Preview

@Composable
@DS_Preview
fun AddFileBottomSheetPreview() {
    AddFileBottomSheet(
        onAddFileClick = {},
        onAddImageClick = {},
    )
}
