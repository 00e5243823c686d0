/*
 * Implements MedicalBillsRepository by forwarding each bill-review and bill-image operation to the
 * matching NativeApi call and converting the result with asTry, so callers receive a Try rather
 * than the raw API result. The injected api is the only state, and the methods need no particular
 * call order.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.BillReviewReport
import com.welmetor.swagger_v2.model.CreateBillReviewRequest
import com.welmetor.swagger_v2.model.CreateBillReviewResponse
import com.welmetor.swagger_v2.model.ListUserBillReviewsResponse
import com.welmetor.swagger_v2.model.UploadImageRequest
import com.welmetor.swagger_v2.model.UploadImageResponse
import com.ralvorio.core.Try

class NativeApiMedicalBillsRepository(private val api: NativeApi) : MedicalBillsRepository {
    override suspend fun listBillReviews(): Try<ListUserBillReviewsResponse> = api.listBillReviews().asTry()

    override suspend fun getBillReviewReport(billReviewId: String): Try<BillReviewReport> = api.getBillReviewReport(billReviewId).asTry()

    override suspend fun createBillReview(createBillReviewRequest: CreateBillReviewRequest): Try<CreateBillReviewResponse> = api.createBillReview(createBillReviewRequest).asTry()

    override suspend fun uploadBillImage(image: UploadImageRequest): Try<UploadImageResponse> = api.uploadBillImage(image).asTry()

    /**
     * Deletion yields Try<Unit>, so success carries no payload and callers only learn whether the
     * call succeeded.
     */
    override suspend fun deleteBillImage(imageId: String): Try<Unit> = api.deleteBillImage(imageId).asTry()
}
