/*
 * Renders ExampleTimesheetBottomSheetView as a composable lambda, passing the do-nothing preview
 * action as its only argument.
 */
package com.ralvorio.fileupload.timesheet.example

import androidx.compose.runtime.Composable

internal object ExampleTimesheetBottomSheetPreviewContent :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExampleTimesheetBottomSheetView(
            ExampleTimesheetBottomSheetPreviewAction
        )
    }
}
