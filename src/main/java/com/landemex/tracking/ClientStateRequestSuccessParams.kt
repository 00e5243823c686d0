/*
 * Carries the parameters of a client state request logging event as a Gson-mapped data class; each
 * property's JSON key is fixed by its SerializedName, so renaming a property leaves the key
 * unchanged.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class ClientStateRequestSuccessParams(
    @SerializedName("clientStateVersion") val clientStateVersion: ClientStateVersion,
    @SerializedName("clientStateListSize") val clientStateListSize: Int,
    @SerializedName("retryCount") val retryCount: Int,
    @SerializedName("originatingClass") val originatingClass: String? = null,
    @SerializedName("zClientStateRequestJson") val zClientStateRequestJson: String? = null,
    @SerializedName("zClientStateSuccessResponseJson") val zClientStateSuccessResponseJson: String? = null,
) : LoggingParamsBase {
    /**
     * Each constant's SerializedName matches its value, so Gson writes the same lowercase string,
     * e.g. V3 serializes as "v3".
     */
    enum class ClientStateVersion(val value: String) {
        @SerializedName("v2") V2("v2"),
        @SerializedName("v3") V3("v3"),
    }
}
