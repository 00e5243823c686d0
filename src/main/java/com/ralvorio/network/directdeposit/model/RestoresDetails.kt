/*
 * Carries a Gson-mapped breakdown of restore amounts, each an optional integer count of cents that
 * stays null when its JSON key is absent.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

data class RestoresDetails(
    @SerializedName("earningsAmountCents") val earningsAmountCents: Int? = null,
    @SerializedName("tipsAmountCents") val tipsAmountCents: Int? = null,
    @SerializedName("lsFeesAmountCents") val lsFeesAmountCents: Int? = null,
    @SerializedName("serviceFeeAmountCents") val serviceFeeAmountCents: Int? = null
)
