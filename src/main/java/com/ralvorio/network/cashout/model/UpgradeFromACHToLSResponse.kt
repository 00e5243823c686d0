/*
 * Models the reply to a request to upgrade a cashout from ACH to LS, holding a code and a reason;
 * both default to null when the JSON omits them.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class UpgradeFromACHToLSResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("reason") val reason: Reason? = null) {

  enum class Reason(private val value: String) {
    @SerializedName("NOT_FOUND_CASHOUT") NOTFOUNDCASHOUT("NOT_FOUND_CASHOUT"),
    @SerializedName("CASHOUT_NOT_ELIGIBLE") CASHOUTNOTELIGIBLE("CASHOUT_NOT_ELIGIBLE"),
    @SerializedName("INVALID_TRANSFER_UPGRADE_FEE_CENTS") INVALIDTRANSFERUPGRADEFEECENTS("INVALID_TRANSFER_UPGRADE_FEE_CENTS"),
    @SerializedName("ACCOUNT_IS_NOT_BASIC") ACCOUNTISNOTBASIC("ACCOUNT_IS_NOT_BASIC"),
    @SerializedName("INSTANT_TRANSFER_NOT_ELIGIBLE") INSTANTTRANSFERNOTELIGIBLE("INSTANT_TRANSFER_NOT_ELIGIBLE"),
    @SerializedName("UNKNOWN_ERROR") UNKNOWNERROR("UNKNOWN_ERROR")
  }
}
