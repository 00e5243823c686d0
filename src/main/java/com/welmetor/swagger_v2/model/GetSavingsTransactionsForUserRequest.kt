/*
 * Request body with a required Long timestampStart and an optional Int pageLimit defaulting to
 * null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class GetSavingsTransactionsForUserRequest(
    @SerializedName("timestampStart")
    val timestampStart: Long,
    @SerializedName("pageLimit")
    val pageLimit: Int? = null
)
