/*
 * Gson model holding three optional Long amounts from the payroll response. Each stays null when
 * its key is absent.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class PayrollInfluence(
    @SerializedName("stitchedPaycheckAmountRct")
    val stitchedPaycheckAmountRct: Long? = null,
    @SerializedName("preMaxDecreaseInflectionThreshold")
    val preMaxDecreaseInflectionThreshold: Long? = null,
    @SerializedName("nextInflectionThreshold")
    val nextInflectionThreshold: Long? = null
)
