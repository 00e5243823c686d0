/*
 * Gson model wrapping a RestoreInfo list with Next and Previous strings and a total outstanding
 * cent amount; all fields are nullable and default to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RestoreInfoCollection (

    @SerializedName("Next")
    val next: kotlin.String? = null,

    @SerializedName("Previous")
    val previous: kotlin.String? = null,

    @SerializedName("TotalOutstandingAmountInCents")
    val totalOutstandingAmountInCents: kotlin.Int? = null,

    @SerializedName("RestoreInfos")
    val restoreInfos: kotlin.collections.List<RestoreInfo>? = null
) {

}
