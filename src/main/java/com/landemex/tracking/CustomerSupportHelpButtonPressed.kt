package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Only view is required; source defaults to null and may be left out.
 */
data class CustomerSupportHelpButtonPressed(
    /**
     * Indicates which view this logging param event occurred in
     */
    @SerializedName("view") val view: String,
    /**
     * Optional additional information about the source of this event
     */
    @SerializedName("source") val source: String? = null,
) : LoggingParamsBase
