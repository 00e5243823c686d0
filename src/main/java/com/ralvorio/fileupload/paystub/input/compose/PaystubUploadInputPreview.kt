/*
 * Renders PaystubUploadContent in the IDE preview with every optional section switched on and
 * no-op callbacks, so the fuller layout can be checked without a view model.
 */
package com.ralvorio.fileupload.paystub.input.compose

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.fileupload.data.File
import com.ralvorio.fileupload.data.FileStatus

/**
 * Preview for the upload input screen, wrapped in RalvorioTheme so the colors and type match the
 * app.
 */
@Composable
@Preview
fun PaystubUploadInputPreview() {
    RalvorioTheme {
        // One file in Pending status gives the content a single entry to draw in its file list.
        val fileList = listOf(
            File(
                Uri.parse(""),
                Uri.parse(""),
                FileStatus.Pending,
                false
            )
        )
        // All show flags are true while submitted, dateError and dateValue are null, so the error,
        // the extra field and the confirm dialog render together with no date filled in.
        PaystubUploadContent(
            files = fileList,
            showPremadeScenario = true,
            showExtraField = true,
            showError = true,
            showConfirmDialog = true,
            submitted = null,
            dateError = null,
            dateValue = null,
            onBackCallback = { },
            onRemoveSelectedFileCallback = {},
            onFileAddedCallback = {},
            onAddMoreCallback = { },
            onExampleCallback = { },
            onPayScheduleCallback = {},
            onNextPayDateCallback = {},
            onConfirmCallback = { },
            onSkipCallback = { }
        )
    }
}
