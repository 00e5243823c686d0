/*
 * Request body asking for prefill data for one confirmationId and product type; under default Gson
 * settings, a null dateOfBirth or socialSecurityNumber is left out of the JSON.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class PrefillDataRequest(
    @SerializedName("confirmationId") val confirmationId: String,
    @SerializedName("productType") val productType: KycProductType,
    @SerializedName("dateOfBirth") val dateOfBirth: String? = null,
    @SerializedName("socialSecurityNumber") val socialSecurityNumber: String? = null
)
