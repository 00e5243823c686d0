/*
 * Gson-mapped reference to a balance by id, name and type, all nullable strings.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class BalanceReference(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("type")
        val type: String? = null
)
