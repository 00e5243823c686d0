/*
 * Sends one photo chunk for a user as a suspending call, returning the response wrapped in Try.
 */
package com.ralvorio.upload.timesheet

import com.ralvorio.core.Try
import com.ralvorio.model.UploadTimeSheetResponse

interface TimesheetUploadApi {
    suspend fun uploadPhotoChunk(
        userId: String,
        chunk: TimesheetPhotoChunk
    ): Try<UploadTimeSheetResponse>
}
