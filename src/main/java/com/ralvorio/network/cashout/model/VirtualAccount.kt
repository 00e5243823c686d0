/*
 * Describes a virtual account as read from JSON: its urn, blueprint definition id, lifecycle
 * status, ledger account references and an optional nested reference that defaults to null.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class VirtualAccount(
    @SerializedName("urn") val urn: String,
    @SerializedName("blueprintDefinitionId") val blueprintDefinitionId: String,
    @SerializedName("status") val status: VirtualAccountStatus,
    @SerializedName("ledgerAccountReferences") val ledgerAccountReferences: List<LedgerAccountReference>,
    @SerializedName("virtualAccountReference") val virtualAccountReference: VirtualAccountReference? = null,
)
