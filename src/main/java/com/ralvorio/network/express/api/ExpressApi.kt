package com.ralvorio.network.express.api

import com.ralvorio.network.express.model.DocumentMetadata
import com.ralvorio.network.express.model.EmailDepositFormResponse
import com.ralvorio.network.express.model.EnrollmentStatusResponse
import com.welmetor.swagger_v2.model.ExpressUserResponse
import com.ralvorio.network.express.model.GetDepositFormInfoRequest
import com.ralvorio.network.express.model.GetExpressUserHomeScreenDataResponseV2
import com.ralvorio.network.infrastructure.ApiResponse

/**
 * Api for contacting the endpoints for Express specific features.
 */
@Suppress("RedundantSuspendModifier")
interface ExpressApi {

  /**
   * Generate Deposit Form Data
   * This endpoint can be used to generate the Deposit Form document meta-data
   * @param publicUserId
   * @param body
   * @return [ApiResponse]<[DocumentMetadata]>
   */
  suspend fun createDepositFormDocumentMetaData(publicUserId: kotlin.String, body: GetDepositFormInfoRequest): ApiResponse<DocumentMetadata>

  /**
   * emailDepositFormPdf V2
   *
   * @param publicUserId
   * @param deviceID
   * @param version
   * @param os
   * @return [ApiResponse]<[EmailDepositFormResponse]>
   */
  suspend fun emailDepositFormPdfV2(publicUserId: kotlin.String, deviceID: kotlin.String?, version: kotlin.String?, os: kotlin.String?): ApiResponse<EmailDepositFormResponse>

  /**
   * getDepositFormDocumentMetaData This endpoint can be used to get the deposit form meta data by user id
   *
   * @param publicUserId Public ID of the enrolled user
   * @return [ApiResponse]<[DocumentMetadata]>
   */
  suspend fun getDepositFormDocumentMetaData(publicUserId: kotlin.String): ApiResponse<DocumentMetadata>

  /**
   * getEnrollmentStatus
   * This endpoint can be used to retrieve enrollment status
   * @param publicUserId
   * @return [ApiResponse]<[EnrollmentStatusResponse]>
   */
  suspend fun getEnrollmentStatus(publicUserId: kotlin.String): ApiResponse<EnrollmentStatusResponse>

  /**
   * getExpressUser
   * Endpoint to retrieve Express Users information
   * @param publicUserId
   * @return [ApiResponse]<[ExpressUserResponse]>
   */
  suspend fun getExpressUser(publicUserId: kotlin.String): ApiResponse<ExpressUserResponse>

  /**
   * This endpoint is used to retrieve home screen data.
   * @param publicUserId
   * @return [ApiResponse]<[GetExpressUserHomeScreenDataResponseV2]>
   */
  suspend fun getExpressUserHomeScreenDatav2(publicUserId: kotlin.String): ApiResponse<GetExpressUserHomeScreenDataResponseV2>
}
