/*
 * Suspending upload of one timesheet photo chunk, with the response wrapped in Try.
 */
package com.landemex.features.earnings.timesheets

import com.landemex.actions.UploadTimeSheetResponse
import com.ralvorio.core.Try

interface TimesheetUploadRepository {

    suspend fun uploadPhotoChunk(chunk: TimesheetPhotoChunk): Try<UploadTimeSheetResponse>
}
