/*
 * Gson-mapped record of a terms version, held as a BigDecimal, and whether the user accepted that
 * version.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class FeedbackTermsAndServices(
    @SerializedName("Version") private val version: BigDecimal,
    @SerializedName("UserAccepted") private val userAccepted: Boolean
)
