/*
 * Declares suspending calls to list bill reviews, create one, read a review's report, and upload
 * or delete bill images.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.BillReviewReport
import com.welmetor.swagger_v2.model.CreateBillReviewRequest
import com.welmetor.swagger_v2.model.CreateBillReviewResponse
import com.welmetor.swagger_v2.model.ListUserBillReviewsResponse
import com.welmetor.swagger_v2.model.UploadImageRequest
import com.welmetor.swagger_v2.model.UploadImageResponse
import com.ralvorio.core.Try

interface MedicalBillsRepository {
    suspend fun listBillReviews():Try<ListUserBillReviewsResponse>
    suspend fun createBillReview(createBillReviewRequest: CreateBillReviewRequest): Try<CreateBillReviewResponse>
    suspend fun getBillReviewReport(billReviewId: String): Try<BillReviewReport>
    /**
     * An upload takes a whole UploadImageRequest object.
     */
    suspend fun uploadBillImage(image: UploadImageRequest): Try<UploadImageResponse>
    /**
     * A delete takes only an id String, unlike the request object that uploadBillImage takes.
     */
    suspend fun deleteBillImage(imageId: String): Try<Unit>
}
