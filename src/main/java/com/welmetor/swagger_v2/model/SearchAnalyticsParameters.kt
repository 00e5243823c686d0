/*
 * Logging parameters that carry one search term as a LoggingParamsBase.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SearchAnalyticsParameters(
    @SerializedName("searchTerm")
    val searchTerm: String
): com.welmetor.swagger_v2.model.LoggingParamsBase
