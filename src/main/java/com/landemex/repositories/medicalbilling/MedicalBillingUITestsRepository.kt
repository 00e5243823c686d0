/*
 * Serves medical-billing data for UI tests. Bill-review creation, payment-option, image and file
 * calls pass straight to the wrapped MedicalBillingRepositoryImpl, while feedback, tips, the bill
 * report and the bill-review list get fixed answers. Each fixed answer is a Runnable handed to
 * sendResponseAfterNetworkDelay, which runs it NETWORK_DELAY_FOR_ESPRESSO milliseconds later so it
 * can write one of the LiveData fields this class exposes. The report and the list are built by
 * parsing JSON text with the shared API serializer. Callers watch the LiveData rather than reading
 * return values, so each stubbed result shows up only after the delay, on the thread whose Looper
 * posted it.
 */
package com.landemex.repositories.medicalbilling

import android.os.Handler

import androidx.lifecycle.MutableLiveData

import com.landemex.util.extensions.setOnceThenNull
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.AddBillReviewFeedbackRequest
import com.welmetor.swagger_v2.model.BillReviewPaymentOption
import com.welmetor.swagger_v2.model.BillReviewReport
import com.welmetor.swagger_v2.model.CreateBillReviewRequest
import com.welmetor.swagger_v2.model.CreateBillReviewResponse
import com.welmetor.swagger_v2.model.ListUserBillReviewsResponse
import com.welmetor.swagger_v2.model.UploadImageResponse
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer

import java.io.File

import kotlin.Pair

/**
 * Implements MedicalBillingRepository by holding the real implementation, which is used only for
 * the calls that are not stubbed, so those run the real code paths.
 */
class MedicalBillingUITestsRepository (private val medicalBillingRepositoryImpl: MedicalBillingRepositoryImpl) : MedicalBillingRepository {

    override fun createBillReview(request: CreateBillReviewRequest) {
        medicalBillingRepositoryImpl.createBillReview(request)
    }

    override fun updateSelectedPaymentOption(billReviewId: String, selectedOption: BillReviewPaymentOption.Option) {
        medicalBillingRepositoryImpl.updateSelectedPaymentOption(billReviewId, selectedOption)
    }

    override fun getSelectedPaymentOption(billReviewId: String?) {
        medicalBillingRepositoryImpl.getSelectedPaymentOption(billReviewId)
    }

    override fun uploadImage(bytes: ByteArray, imagePath: String) {
        medicalBillingRepositoryImpl.uploadImage(bytes, imagePath)
    }

    override fun deleteImage(imagePath: String, imageId: String) {
        medicalBillingRepositoryImpl.deleteImage(imagePath, imageId)
    }

    /**
     * The size check is delegated too, so tests apply the same check as the real repository, and
     * its Boolean comes back unchanged.
     */
    override fun isFileLargerThanMaxSize(byteArraySize: Int) = medicalBillingRepositoryImpl.isFileLargerThanMaxSize(byteArraySize)

    override fun createNewFile(imagePath: String, file: File) {
            medicalBillingRepositoryImpl.createNewFile(imagePath, file)
        }

    /**
     * Parses the hard-coded JSON in getBillReport and getBillReviews. It is fetched from ApiModule
     * once, when the repository is constructed.
     */
    private val serializer: JsonSerializer = ApiModule.getSerializer()

    /**
     * Written only by getBillReviews through setOnceThenNull.
     */
    override val billReviewsResponse: MutableLiveData<ListUserBillReviewsResponse> = MutableLiveData()

    override val createBillReviewResponse: MutableLiveData<CreateBillReviewResponse> = MutableLiveData()

    override val uploadImageResponse: MutableLiveData<SingleEvent<Pair<String, UploadImageResponse>>> = MutableLiveData()

    override val selectedPaymentOptionResponse: MutableLiveData<SingleEvent<BillReviewPaymentOption>> = MutableLiveData()

    override val updatePaymentOptionResponse: MutableLiveData<SingleEvent<Unit>> = MutableLiveData()

    override val deleteImageResponse: MutableLiveData<String> = MutableLiveData()

    override val createNewFileResult: MutableLiveData<Pair<String, ByteArray>> = MutableLiveData()

    /**
     * Written only by getBillReport through setOnceThenNull.
     */
    override val billDetailsResponse: MutableLiveData<BillReviewReport?> = MutableLiveData()

    /**
     * submitFeedback writes Unit here, so observers learn only that the submission finished.
     */
    override val billReviewFeedbackResponse: MutableLiveData<Unit> = MutableLiveData()

    /**
     * submitCoveredTip writes a new SingleEvent here through postValue.
     */
    override val billReviewCoveredTipResponse: MutableLiveData<SingleEvent<Unit>> = MutableLiveData()

    /**
     * submitTip writes here through setSingleEvent.
     */
    override val billReviewTipResponse: MutableLiveData<SingleEvent<Unit>> = MutableLiveData()

    /**
     * No method of this class writes this or the other exception fields, so a stubbed call never
     * reports a failure.
     */
    override val networkException: MutableLiveData<RalvorioException?> = MutableLiveData()

    override val billReviewNetworkException: MutableLiveData<RalvorioException?> = MutableLiveData()

    override val uploadImageNetworkException: MutableLiveData<SingleEvent<RalvorioException?>> = MutableLiveData()

    override val deleteImageNetworkException: MutableLiveData<RalvorioException?> = MutableLiveData()

    override val createNewFileError: MutableLiveData<SingleEvent<CreateNewFileErrorStatus>> = MutableLiveData()

    override fun submitFeedback(
        comment: String,
        reaction: AddBillReviewFeedbackRequest.Reaction,
        billReviewId: String
    ) {
        // All three arguments are ignored, and every call gives the same completion after the
        // delay.
        sendResponseAfterNetworkDelay(Runnable {
            billReviewFeedbackResponse.setOnceThenNull(Unit)
        })
    }

    override fun submitCoveredTip(amount: Cents, billReviewId: String, currency: String) {
        // Amount, id and currency are ignored. postValue may be called from any thread and
        // delivers the value on the main thread.
        sendResponseAfterNetworkDelay(Runnable {
            billReviewCoveredTipResponse.postValue(SingleEvent(Unit))
        })
    }

    override fun submitTip(amount: Cents, billReviewId: String) {
        sendResponseAfterNetworkDelay(Runnable {
            // Amount and id are ignored, so every tip succeeds in the same way.
            billReviewTipResponse.setSingleEvent(Unit)
        })
    }

    /**
     * billReviewId is ignored, so every id receives the same report.
     */
    override fun getBillReport(billReviewId: String) {
        sendResponseAfterNetworkDelay(Runnable {
            // Parsing happens inside the Runnable, so each call builds a new report object. The
            // cast throws ClassCastException if the serializer returns another type. The JSON has
            // empty NextSteps, a full payment option whose negotiated balance (600.0) is below the
            // prenegotiated one (700.0), and a null monthly option and financial-aid flag.
            val billReport = serializer.deserialize(
                "{\n" +
                        "      \"Message\": \"Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book. It has survived not only five centuries, but also the leap into electronic typesetting, remaining essentially unchanged. It was popularised in the 1960s with the release of Letraset sheets containing Lorem Ipsum passages, and more recently with desktop publishing software like Aldus PageMaker including versions of Lorem Ipsum.\",\n" +
                        "      \"ActionPlan\": \"Lorem Ipsum is simply dummy text of the printing and typesetting industry. 555 555 0100 has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.\",\n" +
                        "      \"NextSteps\": \"\",\n" +
                        "      \"FeedbackReceived\": false,\n" +
                        "      \"TipReceived\": false,\n" +
                        "      \"FullPaymentOption\": {\n" +
                        "        \"PrenegotiatedBalanceDollars\": 700.0,\n" +
                        "        \"NegotiatedBalanceDollars\": 600.0\n" +
                        "      },\n" +
                        "      \"MonthlyPaymentOption\": null,\n" +
                        "      \"HasFinancialAid\": null,\n" +
                        "      \"NegotiatorInfo\": {\n" +
                        "        \"NegotiatorId\": \"alex.sample@example.com\",\n" +
                        "        \"AliasName\": \"Alex\",\n" +
                        "        \"ProfileImageUrl\": \"https://medical-bills.example/submissions/Alex_bed838bf-b4fe-4fee-b454-40ea0c8ddba0?X-Amz-Expires=300&x-amz-security-token=SECURITY_TOKEN_PLACEHOLDER&X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=ACCESS_KEY_PLACEHOLDER/20200129/us-west-2/s3/aws4_request&X-Amz-Date=20200129T201134Z&X-Amz-SignedHeaders=host;x-amz-security-token&X-Amz-Signature=SIGNATURE_PLACEHOLDER\"\n" +
                        "      }\n" +
                        "    }", BillReviewReport::class.java
            ) as BillReviewReport

            // The report is published only after the delay, so the screen stays in its loading
            // state for that time.
            billDetailsResponse.setOnceThenNull(billReport)
        })
    }

    override fun getBillReviews() {
        sendResponseAfterNetworkDelay(
            Runnable {
                // The list holds three reviews with the Status values InProgress, Complete and
                // Closed, so one screen can show every state. Two entries share the Id 3830 and
                // differ only in status.
                val response = serializer.deserialize(
                    "{\n" +
                            "      \"BillReviews\": [\n" +
                            "        {\n" +
                            "          \"Id\": \"8084\",\n" +
                            "          \"ProviderName\": \"\",\n" +
                            "          \"SubmittedDateUtc\": \"2019-05-01T20:27:00\",\n" +
                            "          \"Status\": \"InProgress\"\n" +
                            "        },\n" +
                            "        {\n" +
                            "          \"Id\": \"3830\",\n" +
                            "          \"ProviderName\": \"\",\n" +
                            "          \"SubmittedDateUtc\": \"2019-04-26T20:17:43\",\n" +
                            "          \"Status\": \"Complete\"\n" +
                            "        },\n" +
                            "        {\n" +
                            "          \"Id\": \"3830\",\n" +
                            "          \"ProviderName\": \"\",\n" +
                            "          \"SubmittedDateUtc\": \"2019-04-26T20:17:43\",\n" +
                            "          \"Status\": \"Closed\"\n" +
                            "        }\n" +
                            "      ]\n" +
                            "    }", ListUserBillReviewsResponse::class.java
                ) as ListUserBillReviewsResponse

                // The whole list is published at once after the delay, with no paging.
                billReviewsResponse.setOnceThenNull(response)
            })

    }

    // Runs the canned response after a fixed delay to simulate network latency.
    private fun sendResponseAfterNetworkDelay(runnable: Runnable) {
        // Handler() binds to the calling thread's Looper, so the call must come from a thread with
        // a Looper (it throws otherwise), and the Runnable later runs on that thread. Each call
        // makes its own Handler and nothing keeps a reference to it, so a pending response can't
        // be cancelled.
        Handler().postDelayed(runnable, NETWORK_DELAY_FOR_ESPRESSO)
    }

    companion object {
        /**
         * The delay in milliseconds passed to postDelayed. With 1000L, each stubbed result arrives
         * one second after the call, and tests watching these fields see nothing until then.
         */
        const val NETWORK_DELAY_FOR_ESPRESSO = 1000L
    }
}
