/*
 * Uploads one chunk of a timesheet photo through TimeSheetApi and reports the outcome as a Try.
 * Each call builds a request from the chunk's location, token, path and image data. On success,
 * the reply's status and message are copied into a response tagged with that chunk's number.
 */
package com.ralvorio.upload.timesheet

import com.ralvorio.api.TimeSheetApi
import com.ralvorio.core.Try
import com.ralvorio.model.UploadTimeSheetRequest
import com.ralvorio.model.UploadTimeSheetResponse
import com.ralvorio.network.util.extensions.toTry

class NativeApiV1TimesheetUploadApi constructor(
    val api: TimeSheetApi,
    val installationId: String,
) : TimesheetUploadApi {

    override suspend fun uploadPhotoChunk(
        userId: String,
        chunk: TimesheetPhotoChunk
    ): Try<UploadTimeSheetResponse> {
        val response = api.uploadPhotoChunk(
                request = UploadTimeSheetRequest(
                    latitude = chunk.latitude,
                    longitude = chunk.longitude,
                    locationMethod = chunk.method,
                    deviceID = installationId,
                    totalNum = chunk.adjustedNumberOfPieces,
                    partNo = chunk.chunkNo,
                    userId = userId,
                    tokenId = chunk.tokenId,
                    fullPath = chunk.fullPath,
                    imageData = chunk.particularChunk
                )
            ).toTry().map {
            // This replaces any chunk number in the server reply with the one that was sent. A
            // failed Try passes through map unchanged.
            UploadTimeSheetResponse(
                status = it.status,
                message = it.message,
                chunkNo = chunk.chunkNo
            )
        }
        return response
    }
}
