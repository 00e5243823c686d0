/*
 * Income kinds sent as JSON strings; Gson matches each constant by its @SerializedName name, not
 * by the private value field.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

enum class BankOrchestrationIncomeTypes(private val value: String) {
    @SerializedName(value = "Payroll")
    Payroll("Payroll"),

    @SerializedName(value = "Unemployment")
    Unemployment("Unemployment"),

    @SerializedName(value = "SocialSecurity")
    SocialSecurity("SocialSecurity")
}
