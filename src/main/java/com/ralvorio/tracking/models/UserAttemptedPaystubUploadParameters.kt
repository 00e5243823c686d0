/*
 * Has the same fields and JSON keys as UserAttemptedBankTransactionsUploadParameters, but is a
 * separate type for paystub uploads. All six fields default to null, and Gson drops nulls unless
 * serializeNulls is enabled.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class UserAttemptedPaystubUploadParameters(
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
