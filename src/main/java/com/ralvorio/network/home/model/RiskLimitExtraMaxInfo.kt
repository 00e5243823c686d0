/*
 * Holds an extra max state for a risk limit detail, together with a restore count, both nullable.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class RiskLimitExtraMaxInfo(

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("restoreCount")
    val restoreCount: Int? = null
)
