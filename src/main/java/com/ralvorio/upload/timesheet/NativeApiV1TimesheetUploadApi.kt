package com.ralvorio.upload.timesheet

import com.landemex.features.settings.closeaccount.di.CloseAccountModule
import com.landemex.features.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.ralvorio.accountactivity.states.PayCycleInfo
import com.ralvorio.api.TimeSheetApi
import com.ralvorio.core.Try
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModel
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.model.UploadTimeSheetRequest
import com.ralvorio.model.UploadTimeSheetResponse
import dagger.internal.Preconditions

class NativeApiV1TimesheetUploadApi constructor(
    val api: TimeSheetApi,
    val installationId: String,
) : TimesheetUploadApi {

    override suspend fun uploadPhotoChunk(
        userId: String,
        chunk: TimesheetPhotoChunk
    ): Try<UploadTimeSheetResponse> {
        // asTry wraps the call result in a Try, and map below runs only on success, so failures
        // pass through unchanged.
        val response = CloseAccountSurveyViewModel.asTry(
            api.uploadPhotoChunk(
                request = UploadTimeSheetRequest(
                    latitude = chunk.latitude,
                    longitude = chunk.longitude,
                    method = chunk.method,
                    deviceId = installationId,
                    ctt = chunk.adjustedNumberOfPieces,
                    cno = chunk.chunkNo,
                    userId = userId,
                    tokenId = chunk.tokenId,
                    t = chunk.fullPath,
                    pt = chunk.particularChunk
                )
            )
        ).map {
            // The chunk number comes from the chunk just sent rather than the server, so callers
            // can match each response to its chunk.
            UploadTimeSheetResponse(
                status = it.status,
                message = it.message,
                chunkNo = chunk.chunkNo
            )
        }
        return response
    }

    companion object {
        /**
         * Throws rather than returning null when the module provides no express data.
         */
        @JvmStatic
        fun ralvorioExpressConfigVars(): RalvorioExpressDataModel =
            Preconditions.checkNotNullFromProvides(CloseAccountModule.provideExpressData())

        @JvmStatic
        fun isBasicAccount(prodStatus: ProductStatusModel?): Boolean {
            // A null status fails the first comparison and short-circuits, so the !! is never
            // reached with null.
            return prodStatus?.depositAccountProductStatus?.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled
                    && !PayCycleInfo.isExpressActive(prodStatus) && prodStatus!!.cardProductStatus.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled
        }
    }
}
