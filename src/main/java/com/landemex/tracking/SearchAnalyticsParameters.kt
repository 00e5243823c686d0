package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Something's been searched for
 * @param searchTerm What we are searching for
 */

data class SearchAnalyticsParameters (

    // What we are searching for
    @SerializedName(value = "searchTerm")
    val searchTerm: kotlin.String

) : LoggingParamsBase {
    /**
     * toString includes the raw search term, so logging this object records the searched text.
     */
    override fun toString(): String {
        return "SearchAnalyticsParameters(searchTerm=$searchTerm)"
    }
}
