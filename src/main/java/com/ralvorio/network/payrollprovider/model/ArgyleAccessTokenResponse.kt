/*
 * Gson maps the linkKey, userToken and accountId JSON keys into mutable fields, and only accountId
 * may be null.
 */
package com.ralvorio.network.payrollprovider.model

import com.google.gson.annotations.SerializedName

data class ArgyleAccessTokenResponse(
    @SerializedName("linkKey") var linkKey: String,
    @SerializedName("userToken") var userToken: String,
    @SerializedName("accountId") var accountId: String? = null
)
