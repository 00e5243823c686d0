/*
 * Gson maps this object onto bank account details that a deposit risk response carries.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The balance is an Int count of cents, and the account number is a String of its last four
 * digits.
 */
data class DepositRiskBankInfo (

    @SerializedName("balanceLastUpdatedOn")
    val balanceLastUpdatedOn: Long,
    @SerializedName("currentBalanceCents")
    val currentBalanceCents: Int,
    @SerializedName("accountNumberLastFour")
    val accountNumberLastFour: String,
    @SerializedName("institutionName")
    val institutionName: String
)
