/*
 * Pairs a user account's numeric id with its bank account name, as read from JSON.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class UserAccountReference(
    @SerializedName("id") val id: Long,
    @SerializedName("bankAccountName") val bankAccountName: String
)
