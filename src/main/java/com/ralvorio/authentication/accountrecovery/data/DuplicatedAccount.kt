/*
 * Gson model of a duplicate-account result, with a recoverability check.
 */
package com.ralvorio.authentication.accountrecovery.data

import com.google.gson.annotations.SerializedName

data class DuplicatedAccount(
    @SerializedName("duplicate_account_user_id")
    val duplicateAccountUserId: Int?,
    @SerializedName("recovery_account_details")
    val recoveryAccountDetails: DuplicatedAccountDetails?,
    @SerializedName("status")
    val status: String
) {
    /**
     * Case-insensitive: "RECOVERABLE" gives true; any other status gives false.
     */
    fun isRecoverable() = status.lowercase() == "recoverable"
}
