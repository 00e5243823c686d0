/*
 * Wraps one Boolean flag read from the ShouldEnableUserProvidedPayrollDetail key of a JSON
 * response.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ShouldEnableUserProvidedPayrollDetailResponse(
    @SerializedName("ShouldEnableUserProvidedPayrollDetail")
    val shouldEnableUserProvidedPayrollDetail: Boolean
)
