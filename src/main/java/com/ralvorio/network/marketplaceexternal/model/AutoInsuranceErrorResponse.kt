package com.ralvorio.network.marketplaceexternal.model

import com.google.gson.annotations.SerializedName

/**
 * **An error response from the market place API regarding auto insurance.**
 *
 * @param errorMessage The error message of the error response.
 *
 */

data class AutoInsuranceErrorResponse(
    @SerializedName("errorMessage") val errorMessage: String,
)
