/*
 * Describes a failed client-state request for logging. API version, list size, retry count and
 * HTTP status are required. Originating class, error text, cause, connection state and request
 * JSON default to null.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class ClientStateRequestFailureParams(
        @SerializedName("clientStateVersion")
        val clientStateVersion: ClientStateRequestFailureParams.ClientStateVersion,
        @SerializedName("clientStateListSize")
        val clientStateListSize: Int,
        @SerializedName("retryCount")
        val retryCount: Int,
        @SerializedName("httpStatusCode")
        val httpStatusCode: Int,
        @SerializedName("originatingClass")
        val originatingClass: String? = null,
        @SerializedName("error")
        val error: String? = null,
        @SerializedName("errorCause")
        val errorCause: String? = null,
        @SerializedName("hasConnection")
        val hasConnection: Boolean? = null,
        @SerializedName("zClientStateRequestJson")
        val zClientStateRequestJson: String? = null
) : LoggingParamsBase {
    /**
     * Gson writes the lowercase version tag, which value also holds, instead of the constant name.
     */
    enum class ClientStateVersion(val value: String) {
        @SerializedName("v2") V2("v2"),
        @SerializedName("v3") V3("v3")
    }
}
