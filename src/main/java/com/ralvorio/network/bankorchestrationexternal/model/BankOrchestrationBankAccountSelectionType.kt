/*
 * Lists the two selection types, each written to JSON as its lowercase @SerializedName string.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

enum class BankOrchestrationBankAccountSelectionType(private val value: String) {

    @SerializedName("manually")
    Manually("manually"),

    @SerializedName("selected")
    Selected("selected")
}
