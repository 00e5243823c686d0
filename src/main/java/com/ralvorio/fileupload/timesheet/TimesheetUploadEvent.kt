/*
 * One-off outcomes of a timesheet upload; only UploadFailed carries data, a styleable error text.
 */
package com.ralvorio.fileupload.timesheet

import com.ralvorio.ui.util.style.IStyleableText

sealed class TimesheetUploadEvent {
    object PdfTooLarge : TimesheetUploadEvent()
    object PdfInvalid : TimesheetUploadEvent()
    class UploadFailed(val error: IStyleableText) : TimesheetUploadEvent()
}
