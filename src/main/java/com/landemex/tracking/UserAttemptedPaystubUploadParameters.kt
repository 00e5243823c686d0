/*
 * Logging parameters for a paystub upload attempt, with an optional failure reason under the JSON
 * key "failureReason".
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserAttemptedPaystubUploadParameters(@SerializedName("failureReason")
                                                val failureReason: String? = null) : LoggingParamsBase
