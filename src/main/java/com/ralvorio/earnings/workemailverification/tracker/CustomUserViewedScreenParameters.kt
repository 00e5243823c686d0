/*
 * Carries a screen's name and source as analytics logging parameters, serialized by Gson under
 * those keys.
 */
package com.ralvorio.earnings.workemailverification.tracker

import com.ralvorio.tracking.models.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class CustomUserViewedScreenParameters (
    @SerializedName("screenName")
    private val screenName: String? = null,
    @SerializedName("source")
    private val source: String? = null
): LoggingParamsBase {
    companion object
}
