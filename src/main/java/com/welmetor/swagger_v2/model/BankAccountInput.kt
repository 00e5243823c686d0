/*
 * Carries optional account and routing numbers for Gson to serialize, each paired with an enum
 * recording whether it was entered manually or selected.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BankAccountInput (
    @SerializedName("AccountNumber")
    val accountNumber: String? = null,
    @SerializedName("RoutingNumber")
    val routingNumber: String? = null,
    @SerializedName("AccountSelectionType")
    val accountSelectionType: BankAccountInput.AccountSelectionType? = null,
    @SerializedName("RoutingSelectionType")
    val routingSelectionType: BankAccountInput.RoutingSelectionType? = null
) {
    
    /**
    * Values: manually,selected
    */
    @Suppress("unused")
    enum class AccountSelectionType(val value: String) {
        /**
         * Gson writes these annotated strings. RoutingSelectionType has the same values but is a
         * separate type, so its constants cannot be passed here.
         */
        @SerializedName("manually")
        Manually("manually"),
        @SerializedName("selected")
        Selected("selected")
    }
    
    /**
    * Values: manually,selected
    */
    @Suppress("unused")
    enum class RoutingSelectionType(val value: String) {
        @SerializedName("manually")
        Manually("manually"),
        @SerializedName("selected")
        Selected("selected")
    }
}
