/*
 * Declares the bill review operations. Command methods return Unit, and callers observe their
 * outcomes through the LiveData getters declared alongside them. Some streams wrap values in
 * SingleEvent and others emit plain values. Failures surface as RalvorioException streams:
 * separate ones for bill reviews, image upload and image deletion, plus a general
 * getNetworkException.
 */
package com.landemex.repositories.medicalbilling

import androidx.lifecycle.LiveData

import com.landemex.util.livedata.SingleEvent
import com.welmetor.swagger_v2.model.AddBillReviewFeedbackRequest
import com.welmetor.swagger_v2.model.BillReviewPaymentOption
import com.welmetor.swagger_v2.model.BillReviewReport
import com.welmetor.swagger_v2.model.CreateBillReviewRequest
import com.welmetor.swagger_v2.model.CreateBillReviewResponse
import com.welmetor.swagger_v2.model.ListUserBillReviewsResponse
import com.welmetor.swagger_v2.model.UploadImageResponse
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents

import java.io.File

import kotlin.Pair
import kotlin.Unit

interface MedicalBillingRepository {

    fun getBillReviews()

    fun getBillReviewsResponse(): LiveData<ListUserBillReviewsResponse>

    fun createBillReview(request: CreateBillReviewRequest)

    fun getCreateBillReviewResponse(): LiveData<CreateBillReviewResponse>

    fun getBillReport(billReviewId: String)

    fun getBillDetailsResponse(): LiveData<BillReviewReport>

    fun submitFeedback(comment: String, reaction: AddBillReviewFeedbackRequest.Reaction, billReviewId: String)

    /**
     * Emits Unit, so an observer learns only that an outcome arrived, with no payload.
     */
    fun getBillReviewFeedbackResponse(): LiveData<Unit>

    fun getBillReviewNetworkException(): LiveData<RalvorioException>

    fun uploadImage(bytes: ByteArray, imagePath: String)

    fun deleteImage(imagePath: String, imageId: String)

    fun getDeleteImageResponse(): LiveData<String>

    fun getDeleteImageNetworkException(): LiveData<RalvorioException>

    /**
     * Each upload result pairs a string with the UploadImageResponse, wrapped in SingleEvent.
     */
    fun getUploadImageResponse(): LiveData<SingleEvent<Pair<String, UploadImageResponse>>>

    fun getUploadImageNetworkException(): LiveData<SingleEvent<RalvorioException>>

    fun createNewFile(imagePath: String, file: File)

    /**
     * Successful results pair a string with the file contents as a ByteArray.
     */
    fun getCreateNewFileResult(): LiveData<Pair<String, ByteArray>>

    fun getCreateNewFileError(): LiveData<SingleEvent<CreateNewFileErrorStatus>>

    fun getNetworkException(): LiveData<RalvorioException>

    /**
     * billReviewId is nullable here, unlike in updateSelectedPaymentOption, so callers may pass
     * null; implementations decide how to handle it.
     */
    fun getSelectedPaymentOption(billReviewId: String?)

    fun getSelectedPaymentOptionResponse(): LiveData<SingleEvent<BillReviewPaymentOption>>

    fun updateSelectedPaymentOption(
        billReviewId: String,
        selectedOption: BillReviewPaymentOption.Option
    )

    fun getUpdatePaymentOptionResponse(): LiveData<SingleEvent<Unit>>

    /**
     * This is a synchronous check, unlike the LiveData-based operations. Because the size is an
     * Int, it cannot describe inputs beyond Int.MAX_VALUE bytes.
     */
    fun isFileLargerThanMaxSize(byteArraySize: Int): Boolean

    fun getBillReviewTipResponse(): LiveData<SingleEvent<Unit>>

    fun submitTip(
        amount: Cents,
        billReviewId: String
    )

    /**
     * currency defaults to "USD". Kotlin forbids overriding implementations from redeclaring the
     * default, so every caller that omits it gets "USD".
     */
    fun submitCoveredTip(
        amount: Cents,
        billReviewId: String,
        currency: String = "USD"
    )

    fun getBillReviewCoveredTipResponse(): LiveData<SingleEvent<Unit>>

    /**
     * Failure reasons emitted through getCreateNewFileError. GENERAL_ERROR covers failures that
     * are neither an empty file nor an oversized one.
     */
    enum class CreateNewFileErrorStatus {
        FILE_EMPTY,
        FILE_TOO_LARGE,
        GENERAL_ERROR
    }
}
