/*
 * Wraps the non-null list of AccountData read from the JSON key restoreAccounts.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class RestoreAccountsResponse(@SerializedName("restoreAccounts")
                                   val restoreAccounts: List<AccountData>)
