/*
 * Declares the suspending upload call for one time-sheet photo chunk and its wrapped response.
 */
package com.ralvorio.api

import com.ralvorio.model.UploadTimeSheetRequest
import com.ralvorio.model.UploadTimeSheetResponse
import com.ralvorio.network.infrastructure.ApiResponse

interface TimeSheetApi {
    suspend fun uploadPhotoChunk(request: UploadTimeSheetRequest): ApiResponse<UploadTimeSheetResponse>
}
