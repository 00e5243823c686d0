/*
 * Wraps a Gson-parsed list of CreditAlert items under the scores key.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class CreditAlerts(
    @SerializedName("scores")
    val scores: List<CreditAlert>? = null
)
