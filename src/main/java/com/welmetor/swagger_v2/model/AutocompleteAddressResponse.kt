package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The suggestions for a partial address, in the server's order.
 */
data class AutocompleteAddressResponse(
    @SerializedName("Candidates")
    val candidates: List<AutocompleteAddress>
)
