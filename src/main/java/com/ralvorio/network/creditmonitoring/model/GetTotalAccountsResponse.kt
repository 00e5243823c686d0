/*
 * Gson model splitting a user's accounts into separate open and closed lists of the same Account
 * type.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class GetTotalAccountsResponse(
    @SerializedName("openAccounts")
    val openAccounts: List<Account>,
    @SerializedName("closedAccounts")
    val closedAccounts: List<Account>
)
