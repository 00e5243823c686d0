package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.DataLakeRequest
import com.welmetor.swagger_v2.model.KafkaMessageResponse

/**
 * dataLakeRequestParams is nullable, and unlike the other APIs the response type
 * KafkaMessageResponse is not.
 */
interface DataLakeApi {
    /**
     * Send an event to either S3 or LavaBolt
     * Sends a message to Piper to forward either to S3 or LavaBolt
     * @param contentType
     * @param dataLakeRequestParams
     * @return [ApiResponse<KafkaMessageResponse>]
     */
    suspend fun sendEventToDataLakeApi(
        contentType: String,
        dataLakeRequestParams: DataLakeRequest?
    ): ApiResponse<KafkaMessageResponse>
}
