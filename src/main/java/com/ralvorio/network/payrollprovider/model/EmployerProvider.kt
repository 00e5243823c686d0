package com.ralvorio.network.payrollprovider.model

import com.google.gson.annotations.SerializedName

/**
 * One employer found by the payroll provider employer search. Every field defaults to null, so a
 * key missing from the JSON reads as null rather than failing.
 */
data class EmployerProvider (

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("providerType")
    val providerType: EmployerProvider.ProviderType? = null,

    @SerializedName("confidenceScore")
    val confidenceScore: kotlin.Double? = null

) {
    /**
     * The payroll provider that serves the employer; sent by its value. No provider value is
     * named by the app yet, so an unknown one reads as null.
     */
    enum class ProviderType(val value: kotlin.String)
}
