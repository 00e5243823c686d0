/*
 * Gson model of one change to a direct deposit account setup, where the type says whether it
 * creates, updates or deletes. The account, resource reference and ernBankUpbaid are all optional
 * and default to null.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollMutationOperation(
    @SerializedName("type")
    val type: Type,

    @SerializedName("account")
    val account: RalvoRioPayrollDirectDepositAccountSetup? = null,

    @SerializedName("resource_reference")
    val resourceReference: RalvoRioPayrollDirectDepositAccountSetupResourceReference? = null,

    @SerializedName("ern_bank_upbaid")
    val ernBankUpbaid: String? = null
) {
    enum class Type(private val value: String) {
        @SerializedName("create")
        Create("create"),
        @SerializedName("update")
        Update("update"),
        @SerializedName("delete")
        Delete("delete")
    }
}
