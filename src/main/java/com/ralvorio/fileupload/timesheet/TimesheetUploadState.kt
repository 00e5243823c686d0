/*
 * The three stages of a timesheet upload: input, uploading and complete.
 */
package com.ralvorio.fileupload.timesheet

sealed class TimesheetUploadState {
    object Input : TimesheetUploadState()
    object Uploading : TimesheetUploadState()
    object Complete : TimesheetUploadState()
}
