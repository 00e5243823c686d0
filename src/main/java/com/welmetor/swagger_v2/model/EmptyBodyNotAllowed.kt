/*
 * Gson-mapped body whose single optional field defaults to null when absent.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EmptyBodyNotAllowed (
    @field:SerializedName("SetMeToAnything") val setMeToAnything: String? = null
)
