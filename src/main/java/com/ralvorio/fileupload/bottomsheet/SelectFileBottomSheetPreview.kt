/*
 * Renders the sheet content in the IDE preview, with the PDF row enabled, a sample title and no-op
 * click handlers.
 */
package com.ralvorio.fileupload.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun SelectFileBottomSheetPreview() {
    SelectFileBottomSheetContent(
        pdfEnabled = true,
        pdfTitle = "Bank Transaction",
        imageButtonClick = {},
        cameraButtonClick = {},
        pdfButtonClick = {},
        cancelButtonClick = {}
    )
}
