/*
 * Holds the bank name and lastFour strings, both non-null with no defaults.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class BankInfo(
    @SerializedName("name")
    val name: kotlin.String,
    @SerializedName("lastFour")
    val lastFour: kotlin.String,
)
