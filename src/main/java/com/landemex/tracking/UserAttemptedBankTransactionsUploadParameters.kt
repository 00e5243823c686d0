/*
 * Logging parameters with an optional failureReason, which is null by default when the caller
 * supplies none.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserAttemptedBankTransactionsUploadParameters(
    @SerializedName(value = "failureReason")
    val failureReason: String? = null
) : LoggingParamsBase
