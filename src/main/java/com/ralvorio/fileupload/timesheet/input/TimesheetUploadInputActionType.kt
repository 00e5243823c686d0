/*
 * Closed set of timesheet upload input actions: three stateless singletons and a Preview case that
 * carries a Uri.
 */
package com.ralvorio.fileupload.timesheet.input

import android.net.Uri

sealed class TimesheetUploadInputActionType {
    object None : TimesheetUploadInputActionType()
    object Example : TimesheetUploadInputActionType()
    object AddMore : TimesheetUploadInputActionType()
    class Preview(val uri: Uri) : TimesheetUploadInputActionType()
}
