/*
 * Gson model of a savings user's settings. isPrivateAccount is the only required field; the IDs,
 * the Long timestamps createdOn and updatedOn, and the bank account name and number are optional
 * and default to null when the object is built in code.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class SavingsUserSettings (
    @SerializedName("isPrivateAccount")
    val isPrivateAccount: Boolean,
    @SerializedName("savingsUserSettingsId")
    val savingsUserSettingsId: Int? = null,
    @SerializedName("createdOn")
    val createdOn: Long? = null,
    @SerializedName("updatedOn")
    val updatedOn: Long? = null,
    @SerializedName("savingsUserId")
    val savingsUserId: Long? = null,

    @SerializedName("returnCount")
    val returnCount: Int? = null,
    @SerializedName("bankAccountName")
    val bankAccountName: String? = null,
    @SerializedName("bankAccountNumber")
    val bankAccountNumber: String? = null
)
