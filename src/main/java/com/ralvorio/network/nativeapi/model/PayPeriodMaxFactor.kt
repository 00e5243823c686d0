/*
 * Describes one factor in a pay-period maximum check, read by Gson from camelCase JSON keys: a
 * category, a three-level status, untyped data and subfactors. Every property is nullable with a
 * null default, so an absent key stays null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PayPeriodMaxFactor(
    @SerializedName("factorType") val factorType: FactorType? = null,
    @SerializedName("factorStatus") val factorStatus: FactorStatus? = null,
    @SerializedName("factorData") val factorData: Any? = null,
    @SerializedName("subfactors") val subfactors: List<MaxSubfactor>? = null
) {
    /**
     * Gson matches constants by their SerializedName strings, not by value; a string outside this
     * set is read as null.
     */
    enum class FactorType(val value: String) {
        @SerializedName("MoneyManagement") MoneyManagement("MoneyManagement"),
        @SerializedName("AppUsage") AppUsage("AppUsage"),
        @SerializedName("Bank") Bank("Bank"),
        @SerializedName("Employer") Employer("Employer")
    }

    enum class FactorStatus(val value: String) {
        @SerializedName("Excellent") Excellent("Excellent"),
        @SerializedName("Average") Average("Average"),
        @SerializedName("Fail") Fail("Fail")
    }
}
