/*
 * An action of type () -> Unit that does nothing when invoked.
 */
package com.ralvorio.fileupload.timesheet.example

import kotlin.Unit

internal object ExampleTimesheetBottomSheetPreviewAction :
    () -> Unit {
    override fun invoke() = Unit
}
