/*
 * Describes one setup category parsed from JSON: a required list of UserSetupSubCategory entries
 * plus an optional category type and completion status. Both nested enums give each constant
 * matching SerializedName and value strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserSetupCategory (

    @SerializedName("subcategories")
    val subcategories: List<UserSetupSubCategory>,
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("status")
    val status: Status? = null

) {

    /**
     * Values: BankAccount,EarningsAccount,Permissions
     */
    enum class Type(val value: kotlin.String) {
        @SerializedName("BankAccount") BankAccount("BankAccount"),
        @SerializedName("EarningsAccount") EarningsAccount("EarningsAccount"),
        @SerializedName("Permissions") Permissions("Permissions");
    }

    /**
     * Values: Complete,InProgress,NeedsAction
     */
    enum class Status(val value: kotlin.String) {
        /**
         * Same three values as UserSetupSubCategory.Status but a separate type, so converting
         * between them needs a mapping by name or value.
         */
        @SerializedName("Complete") Complete("Complete"),
        @SerializedName("InProgress") InProgress("InProgress"),
        @SerializedName("NeedsAction") NeedsAction("NeedsAction");
    }

}
