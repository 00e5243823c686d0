/*
 * Fetches, creates and updates bill reviews through the network API and turns each result into a
 * LiveData value that observers read. Each network method launches a coroutine, awaits one API
 * call and branches on whether the ApiResponse is a Success or an Error. The data goes to that
 * call's own LiveData, and the error goes to an exception LiveData; most calls share
 * networkException. Image handling takes two steps: createNewFile compresses a local file into
 * JPEG bytes and publishes them with the caller's path, and uploadImage then Base64-encodes such
 * bytes and sends them. Because a SupervisorJob backs the scope, a failed request does not cancel
 * the others still running.
 */
package com.landemex.repositories.medicalbilling

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedErrorMessageParameters
import com.landemex.util.extensions.setOnceThenNull
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.AddBillReviewCoveredTipRequest
import com.welmetor.swagger_v2.model.AddBillReviewFeedbackRequest
import com.welmetor.swagger_v2.model.AddBillReviewTipRequest
import com.welmetor.swagger_v2.model.BillReviewPaymentOption
import com.welmetor.swagger_v2.model.BillReviewReport
import com.welmetor.swagger_v2.model.CreateBillReviewRequest
import com.welmetor.swagger_v2.model.CreateBillReviewResponse
import com.welmetor.swagger_v2.model.ListUserBillReviewsResponse
import com.welmetor.swagger_v2.model.UploadImageRequest
import com.welmetor.swagger_v2.model.UploadImageResponse
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.coroutines.CoroutineContext

class MedicalBillingRepositoryImpl(
    private val nativeApi: NativeApi
) : MedicalBillingRepository, CoroutineScope {
    /**
     * The main dispatcher means every launch below starts on the main thread, so the LiveData
     * writes after each await happen there. SupervisorJob keeps one child's failure from
     * cancelling the scope and its other children.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Divisor that turns a byte count into kilobytes of 1024 bytes each for the size check.
     */
    private val BYTES_TO_KB = 1024F
    /**
     * Upload limit in kilobytes, compared against the compressed JPEG size rather than the
     * original file's length.
     */
    private val maxFileUploadSize = 8000

    override val billReviewsResponse = MutableLiveData<ListUserBillReviewsResponse>()
    override val createBillReviewResponse = MutableLiveData<CreateBillReviewResponse>()
    /**
     * Pairs the local image path with the server response so the observer can tell which picked
     * image an upload result belongs to.
     */
    override val uploadImageResponse = MutableLiveData<SingleEvent<Pair<String, UploadImageResponse>>>()
    /**
     * Carries the imageId passed to deleteImage, not the path that was sent to the API.
     */
    override val deleteImageResponse = MutableLiveData<String>()
    /**
     * Holds the path and the compressed JPEG bytes, ready to be handed to uploadImage.
     */
    override val createNewFileResult = MutableLiveData<Pair<String, ByteArray>>()
    override val billDetailsResponse = MutableLiveData<BillReviewReport>()
    override val billReviewFeedbackResponse = MutableLiveData<Unit>()
    override val billReviewCoveredTipResponse = MutableLiveData<SingleEvent<Unit>>()
    override val billReviewTipResponse = MutableLiveData<SingleEvent<Unit>>()
    override val selectedPaymentOptionResponse = MutableLiveData<SingleEvent<BillReviewPaymentOption>>()
    override val updatePaymentOptionResponse = MutableLiveData<SingleEvent<Unit>>()

    /**
     * Shared error channel for most calls here, so an observer can't tell from the value alone
     * which request failed.
     */
    override val networkException = MutableLiveData<RalvorioException>()
    override val billReviewNetworkException = MutableLiveData<RalvorioException>()
    override val uploadImageNetworkException = MutableLiveData<SingleEvent<RalvorioException>>()
    override val deleteImageNetworkException = MutableLiveData<RalvorioException>()

    override val createNewFileError = MutableLiveData<SingleEvent<CreateNewFileErrorStatus>>()

    /**
     * Implementing CoroutineScope through the private scope lets the methods call launch directly
     * with the main dispatcher and the supervisor job.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getBillReviews() {
        launch {
            when (val response = nativeApi.listBillReviews()) {
                is ApiResponse.Success -> {
                    billReviewsResponse.setOnceThenNull(response.data)
                }
                is ApiResponse.Error -> {
                    networkException.setOnceThenNull(response.error)
                }
            }
        }
    }

    override fun getBillReport(billReviewId: String) {
        launch {
            when (val response = nativeApi.getBillReviewReport(billReviewId)) {
                is ApiResponse.Success -> {
                    billDetailsResponse.setOnceThenNull(response.data)
                }
                is ApiResponse.Error -> {
                    networkException.setOnceThenNull(response.error)
                }
            }
        }
    }

    override fun createBillReview(request: CreateBillReviewRequest) {
        launch {
            when (val response =
                nativeApi.createBillReview(request)) {
                is ApiResponse.Success -> {
                    createBillReviewResponse.setOnceThenNull(response.data)
                }
                is ApiResponse.Error -> {
                    // The analytics event is logged before the error is published, so it is
                    // recorded whether or not anything observes networkException.
                    AHTracking.logEvent(
                        AnalyticsEvent.UserSawErrorMessage,
                        UserViewedErrorMessageParameters(
                            UserViewedErrorMessageParameters.ErrorType.HealthAidBillSubmissionFailed
                        )
                    )
                    networkException.setOnceThenNull(response.error)
                }
            }
        }
    }

    override fun uploadImage(bytes: ByteArray, imagePath: String) {
        launch {
            // Base64.DEFAULT wraps its output with line breaks, so the request carries a
            // multi-line string rather than one unbroken line.
            val encodedImage = Base64.encodeToString(
                bytes,
                Base64.DEFAULT
            )

            val uploadImageRequest = UploadImageRequest(encodedImage)

            when (val response =
                nativeApi.uploadBillImage(uploadImageRequest)) {
                is ApiResponse.Success -> {
                    uploadImageResponse.setSingleEvent(Pair(imagePath, response.data))
                }
                is ApiResponse.Error -> {
                    AHTracking.logEvent(
                        AnalyticsEvent.UserSawErrorMessage,
                        UserViewedErrorMessageParameters(
                            UserViewedErrorMessageParameters.ErrorType.HealthAidImageUploadFailed
                        )
                    )
                    uploadImageNetworkException.setSingleEvent(response.error)
                }
            }
        }
    }

    override fun deleteImage(imagePath: String, imageId: String) {
        launch {
            // The server is addressed by imagePath, while observers get imageId back and must
            // match on that.
            when (val response = nativeApi.deleteBillImage(imagePath)) {
                is ApiResponse.Success -> {
                    deleteImageResponse.setOnceThenNull(imageId)
                }
                is ApiResponse.Error -> {
                    deleteImageNetworkException.setOnceThenNull(response.error)
                }
            }
        }
    }

    /**
     * Runs synchronously on the calling thread and writes with setValue, so it has to be called on
     * the main thread, since LiveData.setValue throws from any other thread.
     */
    override fun createNewFile(imagePath: String, file: File) {
        val fileSize = file.length()
        val absolutePath = file.absolutePath
        // An empty file is rejected before decoding and reports FILE_EMPTY, not the GENERAL_ERROR
        // that a failed decode would give.
        if (fileSize == 0L) {
            createNewFileError.setValue(SingleEvent(CreateNewFileErrorStatus.FILE_EMPTY))
            return
        }
        try {
            val bos = ByteArrayOutputStream()
            // decodeFile returns null when the file can't be decoded. The compress call then
            // throws a NullPointerException, which the catch below turns into GENERAL_ERROR.
            val bitmap = BitmapFactory.decodeFile(absolutePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos) // 100 means no compression, the lower you go, the stronger the compression
            bos.flush()
            // The check uses the compressed size, so an original above the limit can still pass
            // once it is compressed at quality 85.
            if (isFileLargerThanMaxSize(bos.toByteArray().size)) {
                createNewFileError.setValue(SingleEvent(CreateNewFileErrorStatus.FILE_TOO_LARGE))
                return
            }
            createNewFileResult.setValue(Pair(imagePath, bos.toByteArray()))
        } catch (e: java.lang.Exception) {
            createNewFileError.setValue(SingleEvent(CreateNewFileErrorStatus.GENERAL_ERROR))
        }
    }

    override fun isFileLargerThanMaxSize(byteArraySize: Int): Boolean {
        // Float division keeps the fraction. For example, 8,192,000 bytes / 1024 = 8000.0, which
        // is not greater than 8000, so it passes; 8,192,001 bytes gives just over 8000 and is
        // rejected.
        return byteArraySize / BYTES_TO_KB > maxFileUploadSize
    }

    override fun submitFeedback(
        comment: String,
        reaction: AddBillReviewFeedbackRequest.Reaction,
        billReviewId: String
    ) {
        // The request takes the reaction first and the comment second. On success the LiveData
        // only receives Unit, which tells observers that the feedback was accepted.
        launch {
            when (val response =
                nativeApi.addBillReviewFeedback(
                    billReviewId,
                    AddBillReviewFeedbackRequest(
                        reaction,
                        comment
                    )
                )) {
                is ApiResponse.Success -> {
                    billReviewFeedbackResponse.setOnceThenNull(response.data)
                }
                is ApiResponse.Error -> {
                    networkException.setOnceThenNull(response.error)
                }
            }
        }
    }

    override fun submitCoveredTip(amount: Cents, billReviewId: String, currency: String) {
        launch {
            // amount.value passes the raw cents count, and the currency code travels separately in
            // the same request.
            val response = nativeApi.addCoveredTip(
                billReviewId,
                AddBillReviewCoveredTipRequest(
                    amount.value,
                    currency
                )
            )
            when (response) {
                is ApiResponse.Success -> {
                    // Unlike the setSingleEvent used by submitTip, postValue queues the event to
                    // the main thread. If two posts land before it runs, only the last one is
                    // delivered.
                    billReviewCoveredTipResponse.postValue(SingleEvent(response.data))
                }
                is ApiResponse.Error -> {
                    networkException.setOnceThenNull(response.error)
                }
            }
        }
    }

    override fun submitTip(amount: Cents, billReviewId: String) {
        launch {
            val response = nativeApi.addTip(
                billReviewId,
                AddBillReviewTipRequest(
                    amount.value
                )
            )
            when (response) {
                is ApiResponse.Success -> {
                    billReviewTipResponse.setSingleEvent(response.data)
                }
                is ApiResponse.Error -> {
                    networkException.setOnceThenNull(response.error)
                }
            }
        }
    }

    override fun getSelectedPaymentOption(billReviewId: String?) {
        // A null id returns without any request, so observers receive neither a result nor an
        // error.
        if (billReviewId == null) return
        launch {
            when (val response =
                nativeApi.getBillReviewPaymentOption(billReviewId)) {
                is ApiResponse.Success -> {
                    selectedPaymentOptionResponse.setSingleEvent(response.data)
                }
                is ApiResponse.Error -> {
                    networkException.setOnceThenNull(response.error)
                }
            }
        }
    }

    override fun updateSelectedPaymentOption(
        billReviewId: String,
        selectedOption: BillReviewPaymentOption.Option
    ) {
        launch {
            // The chosen option is wrapped in a BillReviewPaymentOption as the request body for
            // this review id.
            when (val response = nativeApi.upsertBillReviewPaymentOption(
                billReviewId,
                BillReviewPaymentOption(selectedOption)
            )) {
                is ApiResponse.Success -> {
                    // Success carries only Unit, so observers learn that the update finished but
                    // get no echoed option back.
                    updatePaymentOptionResponse.setSingleEvent(response.data)
                }
                is ApiResponse.Error -> {
                    networkException.setOnceThenNull(response.error)
                }
            }
        }
    }
}
