package com.welmetor.swagger_v2.api

import com.ralvorio.core.utils.JsonSerializer
import com.welmetor.swagger_v2.infrastructure.ApiClient
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.infrastructure.RequestConfig
import com.welmetor.swagger_v2.infrastructure.RequestMethod
import com.welmetor.swagger_v2.model.DataLakeRequest
import com.welmetor.swagger_v2.model.KafkaMessageResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts a batch of events to the data lake endpoint (baseUrl) with the content type the caller
 * names, and reads the offsets it answers with.
 */
open class DataLakeApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) :
    ApiClient(baseUrl, client, serializer), DataLakeApi {

    override suspend fun sendEventToDataLakeApi(
        contentType: String,
        dataLakeRequestParams: DataLakeRequest?
    ): ApiResponse<KafkaMessageResponse> {
        val body = (serializer.serialize(dataLakeRequestParams) ?: "").toRequestBody(contentType.toMediaType())
        val config = RequestConfig(RequestMethod.POST, "", mapOf("Content-Type" to contentType))
        return request(config, body, KafkaMessageResponse::class.java)
    }
}
