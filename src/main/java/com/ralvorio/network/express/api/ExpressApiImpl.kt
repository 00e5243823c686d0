package com.ralvorio.network.express.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.express.model.DocumentMetadata
import com.ralvorio.network.express.model.EmailDepositFormResponse
import com.ralvorio.network.express.model.EnrollmentStatusResponse
import com.welmetor.swagger_v2.model.ExpressUserResponse
import com.ralvorio.network.express.model.GetDepositFormInfoRequest
import com.ralvorio.network.express.model.GetExpressUserHomeScreenDataResponseV2
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * Every method builds its own query map, header map and RequestConfig, so no request state is
 * shared between calls. ApiClient.request does the sending.
 */
internal class ExpressApiImpl(
  baseUrl: kotlin.String,
  client: OkHttpClient,
  serializer: JsonSerializer,
) : ExpressApi, ApiClient(baseUrl, client, serializer) {

  /**
   * Generate Deposit Form Data This endpoint can be used to generate the Deposit Form document meta-data
   * @param publicUserId
   * @param body
   * @return [ApiResponse]<[DocumentMetadata]>
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun createDepositFormDocumentMetaData(publicUserId: kotlin.String, body: GetDepositFormInfoRequest): ApiResponse<DocumentMetadata> {
    val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
    val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
    // Typed with the body class because this POST sends body as its payload. The placeholder is
    // swapped in as plain text, so publicUserId "u42" gives "/api/DirectDeposit/v2/u42/setup".
    val localVariableConfig = RequestConfig(
      method = RequestMethod.POST,
      path = "/api/DirectDeposit/v2/{publicUserId}/setup".replace("{" + "publicUserId" + "}", "$publicUserId"),
      headers = localVariableHeaders,
      query = localVariableQuery
    )

    // The type argument picks how the reply is read. Here that is DocumentMetadata, and the
    // endpoint's reply must match it.
    return requestResponse<DocumentMetadata>(
      requestConfig = localVariableConfig,
      body = body,
      type = object : TypeToken<DocumentMetadata>() {}.type
    )
  }

  /**
   * emailDepositFormPdf V2
   *
   * @param publicUserId
   * @param deviceID
   * @param version
   * @param os
   * @return [ApiResponse]<[EmailDepositFormResponse]>
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun emailDepositFormPdfV2(publicUserId: kotlin.String, deviceID: kotlin.String?, version: kotlin.String?, os: kotlin.String?): ApiResponse<EmailDepositFormResponse> {
    val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
      // The client details go as headers, not as query or body. The keys "DeviceID", "version" and
      // "os" are sent exactly as spelled here.
      val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
      deviceID?.let { localVariableHeaders["DeviceID"] = it }
      version?.let { localVariableHeaders["version"] = it }
      os?.let { localVariableHeaders["os"] = it }
    // Nothing is sent as a payload, so the body type is Any? and body is null below. The server
    // gets only the user in the path and whichever of the three headers are given.
    val localVariableConfig = RequestConfig(
      method = RequestMethod.POST,
      path = "/api/DirectDeposit/v2/{publicUserId}/deposit-form.pdf/email".replace("{" + "publicUserId" + "}", "$publicUserId"),
      headers = localVariableHeaders,
      query = localVariableQuery
    )

    return requestResponse<EmailDepositFormResponse>(
      requestConfig = localVariableConfig,
      body = null,
      type = object : TypeToken<EmailDepositFormResponse>() {}.type
    )
  }

  /**
   * getDepositFormDocumentMetaData This endpoint can be used to get the deposit form meta data by user id
   * @param publicUserId Public ID of the enrolled user
   * @return [ApiResponse]<[DocumentMetadata]>
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun getDepositFormDocumentMetaData(publicUserId: kotlin.String): ApiResponse<DocumentMetadata> {
    val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
    val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
    // Plain GET: empty query and header maps, and only the path carries the user. The next three
    // methods follow the same pattern.
    val localVariableConfig = RequestConfig(
      method = RequestMethod.GET,
      path = "/api/enrollment/{publicUserId}/depositFormInfo".replace("{" + "publicUserId" + "}", "$publicUserId"),
      headers = localVariableHeaders,
      query = localVariableQuery
    )

    return requestResponse<DocumentMetadata>(
      requestConfig = localVariableConfig,
      body = null,
      type = object : TypeToken<DocumentMetadata>() {}.type
    )
  }

  /**
   * getEnrollmentStatus
   * This endpoint can be used to retrieve enrollment status
   * @param publicUserId
   * @return [ApiResponse]<[EnrollmentStatusResponse]>
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun getEnrollmentStatus(publicUserId: kotlin.String): ApiResponse<EnrollmentStatusResponse> {
    val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
    val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
    val localVariableConfig = RequestConfig(
      method = RequestMethod.GET,
      path = "/api/enrollment/{publicUserId}/status".replace("{" + "publicUserId" + "}", "$publicUserId"),
      headers = localVariableHeaders,
      query = localVariableQuery
    )

    return requestResponse<EnrollmentStatusResponse>(
      requestConfig = localVariableConfig,
      body = null,
      type = object : TypeToken<EnrollmentStatusResponse>() {}.type
    )
  }

  /**
   * getExpressUser
   * Endpoint to retrieve Express Users information
   * @param publicUserId
   * @return [ApiResponse]<[ExpressUserResponse]>
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun getExpressUser(publicUserId: kotlin.String): ApiResponse<ExpressUserResponse> {
    val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
    val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
    val localVariableConfig = RequestConfig(
      method = RequestMethod.GET,
      path = "/api/user/{publicUserId}".replace("{" + "publicUserId" + "}", "$publicUserId"),
      headers = localVariableHeaders,
      query = localVariableQuery
    )

    return requestResponse<ExpressUserResponse>(
      requestConfig = localVariableConfig,
      body = null,
      type = object : TypeToken<ExpressUserResponse>() {}.type
    )
  }

  /**
   * This endpoint is used to retrieve home screen data.
   * @param publicUserId
   * @return [ApiResponse]<[GetExpressUserHomeScreenDataResponseV2]>
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun getExpressUserHomeScreenDatav2(publicUserId: kotlin.String): ApiResponse<GetExpressUserHomeScreenDataResponseV2> {
    val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
    val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
    val localVariableConfig = RequestConfig(
      method = RequestMethod.GET,
      path = "/api/User/{publicUserId}/v2/home-screen-data".replace("{" + "publicUserId" + "}", "$publicUserId"),
      headers = localVariableHeaders,
      query = localVariableQuery
    )

    return requestResponse<GetExpressUserHomeScreenDataResponseV2>(
      requestConfig = localVariableConfig,
      body = null,
      type = object : TypeToken<GetExpressUserHomeScreenDataResponseV2>() {}.type
    )
  }

}
