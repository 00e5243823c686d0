/*
 * Names product funnels, which Gson matches by each @SerializedName string. For the last two
 * constants that string differs from the Kotlin name, so the annotation alone decides the JSON
 * form.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

enum class ProductFunnel(private val value: String) {
    @SerializedName("EarlyPayMultiProductV1")
    EarlyPayMultiProductV1("EarlyPayMultiProductV1"), // 1

    @SerializedName("EarlyPayEarninPayrollV1")
    EarlyPayRalvorioPayrollV1("EarlyPayEarninPayrollV1"), // 2

    @SerializedName("EarninCardMultiProductV1")
    RalvorioCardMultiProductV1("EarninCardMultiProductV1") // 3
}
