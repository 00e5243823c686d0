/*
 * Request body with two required Longs: a tip jar id and timestampStart.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class GetSavingsTransactionsForUserByTipJarRequest(
    @SerializedName("tipJarId")
    val tipJarId: Long,

    @SerializedName("timestampStart")
    val timestampStart: Long
)
