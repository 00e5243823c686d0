/*
 * Describes one attempt to upload bank transaction files. Every field is optional and defaults to
 * null. Gson leaves null fields out unless its instance enables serializeNulls, so callers set
 * only the fields they know.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class UserAttemptedBankTransactionsUploadParameters(
    @SerializedName("failureReason")
    private val failureReason: String? = null,
    @SerializedName("homeScreenState")
    private val homeScreenState: String? = null,
    @SerializedName("homeScreenStateDescription")
    private val homeScreenStateDescription: String? = null,
    @SerializedName("numberOfTotalFiles")
    private val numberOfTotalFiles: Int? = null,
    @SerializedName("numberOfPDFFiles")
    private val numberOfPDFFiles: Int? = null,
    @SerializedName("numberOfImageScreenshots")
    private val numberOfImageScreenshots: Int? = null
) : LoggingParamsBase
