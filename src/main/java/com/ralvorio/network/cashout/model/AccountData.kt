/*
 * Gson-mapped account details: an account name and several last-four-digit fragments of account
 * and debit card numbers.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that field
 * null.
 */
data class AccountData(
        @SerializedName("accountName")
        val accountName: String? = null,

        @SerializedName("displayAccountNumberLastFourDigits")
        val displayAccountNumberLastFourDigits: String? = null,

        @SerializedName("accountNumberLastFourDigits")
        val accountNumberLastFourDigits: String? = null,

        @SerializedName("debitCardLastFourDigits")
        val debitCardLastFourDigits: String? = null

)
