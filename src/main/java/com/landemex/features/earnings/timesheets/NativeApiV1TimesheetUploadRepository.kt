/*
 * Uploads one timesheet photo chunk through a Volley request and suspends until the request
 * reports back, turning the response or the error into a Try.
 */
package com.landemex.features.earnings.timesheets

import com.landemex.actions.UploadTimeSheetRequest
import com.landemex.actions.UploadTimeSheetResponse
import com.landemex.core.ActiveHours
import com.android.volley.Response
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NativeApiV1TimesheetUploadRepository : TimesheetUploadRepository {
    override suspend fun uploadPhotoChunk(chunk: TimesheetPhotoChunk): Try<UploadTimeSheetResponse> {
        // The coroutine resumes from whichever listener fires. The error listener wraps the Volley
        // error's message and cause in a RalvorioException, so callers receive a Failure rather
        // than an exception.
        return suspendCoroutine { continuation ->
            val request = UploadTimeSheetRequest(
                UploadTimeSheetRequest.newRequestEntity(
                    chunk.particularChunk,
                    chunk.tokenId,
                    chunk.fullPath,
                    true,
                    chunk.adjustedNumberOfPieces,
                    chunk.chunkNo,
                    chunk.latitude,
                    chunk.longitude,
                    chunk.accuracy,
                    chunk.method
                ),
                chunk.adjustedNumberOfPieces,
                chunk.chunkNo,
                chunk.particularChunk.size,
                Response.Listener<UploadTimeSheetResponse> { response ->
                    continuation.resume(Try.Success(response))
                },
                Response.ErrorListener { err ->
                    continuation.resume(Try.Failure(RalvorioException(err.message, err.cause)))
                }
            )

            // Enqueuing is the last step, so both listeners are already wired before the request
            // can complete.
            ActiveHours.getInstance().addRequestToQueue(request)
        }
    }
}
