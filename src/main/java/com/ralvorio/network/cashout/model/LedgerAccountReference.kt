/*
 * Reference to a ledger account by id, name and type, all optional strings that stay null when
 * absent.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class LedgerAccountReference(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null
)
