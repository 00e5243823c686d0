/*
 * Lists the bank-feed sources that Gson maps to and from JSON strings through each constant's
 * annotation.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

enum class BankOrchestrationBankFeedProviderEnum(private val value: String) {
    /**
     * All is a constant like the others, and nothing in this enum expands it into the other
     * providers.
     */
    @SerializedName("All")
    All("All"),
    @SerializedName("Intuit")
    Intuit("Intuit"),
    @SerializedName("Plaid")
    Plaid("Plaid"),
    @SerializedName("Mx")
    Mx("Mx"),
    @SerializedName("Activehours")
    Activehours("Activehours"),
    @SerializedName("Chime")
    Chime("Chime"),
    @SerializedName("CapitalOne")
    CapitalOne("CapitalOne"),
    @SerializedName("Quovo")
    Quovo("Quovo"),
    @SerializedName("WellsFargo")
    WellsFargo("WellsFargo"),
    @SerializedName("PlaidLink")
    PlaidLink("PlaidLink"),
    @SerializedName("RalvorioBank")
    RalvorioBank("RalvorioBank"),
    @SerializedName("Akoya")
    Akoya("Akoya")
}
