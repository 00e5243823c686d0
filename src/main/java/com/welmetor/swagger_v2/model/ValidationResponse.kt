/*
 * Gson result of a validation check: a valid flag plus an optional failure reason.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ValidationResponse (
    @SerializedName("valid")   val valid: Boolean,
    @SerializedName("validationFailureReason")   val validationFailureReason: String? = null
)
