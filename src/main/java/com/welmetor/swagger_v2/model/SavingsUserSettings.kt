/*
 * Holds a user's savings settings: only isPrivateAccount must be given, while the ids, timestamps
 * and bank account fields default to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SavingsUserSettings (

    @SerializedName("isPrivateAccount")
    val isPrivateAccount: kotlin.Boolean,

    @SerializedName("savingsUserSettingsId")
    val savingsUserSettingsId: kotlin.Int? = null,

    @SerializedName("createdOn")
    val createdOn: kotlin.Long? = null,

    @SerializedName("updatedOn")
    val updatedOn: kotlin.Long? = null,

    @SerializedName("savingsUserId")
    val savingsUserId: kotlin.Long? = null,

    @SerializedName("bankAccountName")
    val bankAccountName: kotlin.String? = null,

    @SerializedName("bankAccountNumber")
    val bankAccountNumber: kotlin.String? = null

)
