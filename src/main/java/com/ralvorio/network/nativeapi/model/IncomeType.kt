/*
 * Gson model whose JSON key "Type" maps to one of two enum constants, or null when absent or
 * unrecognized.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class IncomeType(
    @SerializedName("Type")
    val type: IncomeType.Type? = null
) {

    enum class Type(val value: String) {

        @SerializedName("Payroll")
        Payroll("Payroll"),

        @SerializedName("SocialSecurity")
        SocialSecurity("SocialSecurity")
    }

}
